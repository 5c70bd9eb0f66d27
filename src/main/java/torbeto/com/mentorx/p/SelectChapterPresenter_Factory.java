/*
 * Supplies SelectChapterPresenter instances: each get call builds a new presenter from the
 * RetrofitHelper the provider returns, then runs the members injector on it. Constructor arguments
 * are therefore always set before any injected fields or methods. The static create stores both
 * dependencies without invoking them.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SelectChapterPresenter_Factory implements Factory<SelectChapterPresenter> {
  private final MembersInjector<SelectChapterPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SelectChapterPresenter_Factory(MembersInjector<SelectChapterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts check nothing unless JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SelectChapterPresenter get() {
    SelectChapterPresenter instance = new SelectChapterPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectChapterPresenter> create(
      MembersInjector<SelectChapterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SelectChapterPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
