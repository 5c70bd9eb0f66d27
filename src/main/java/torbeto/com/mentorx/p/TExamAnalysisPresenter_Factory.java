/*
 * Builds TExamAnalysisPresenter objects for Dagger. Each get() takes a RetrofitHelper from the
 * provider, passes it to the constructor, then runs the members injector on the new object before
 * returning it. create() is a static shortcut to the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TExamAnalysisPresenter_Factory implements Factory<TExamAnalysisPresenter> {
  private final MembersInjector<TExamAnalysisPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TExamAnalysisPresenter_Factory(
      MembersInjector<TExamAnalysisPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, a null
    // argument is stored here and only fails once get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TExamAnalysisPresenter get() {
    TExamAnalysisPresenter instance =
        new TExamAnalysisPresenter(mRetrofitHelperProvider.get());
    // Members injection needs a built object, so it must come after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TExamAnalysisPresenter> create(
      MembersInjector<TExamAnalysisPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TExamAnalysisPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
