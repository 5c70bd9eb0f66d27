/*
 * Creates ExaminationsLookPresenter objects on request. Each one gets a RetrofitHelper through its
 * constructor, and member injection runs on it afterwards; create() is a static shortcut for the
 * constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ExaminationsLookPresenter_Factory
    implements Factory<ExaminationsLookPresenter> {
  private final MembersInjector<ExaminationsLookPresenter> membersInjector;
  /**
   * Queried once per get() call, so whether presenters share a RetrofitHelper depends on how this
   * provider is scoped.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ExaminationsLookPresenter_Factory(
      MembersInjector<ExaminationsLookPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ExaminationsLookPresenter get() {
    ExaminationsLookPresenter instance =
        new ExaminationsLookPresenter(mRetrofitHelperProvider.get());
    // Member injection must come second because it needs an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExaminationsLookPresenter> create(
      MembersInjector<ExaminationsLookPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ExaminationsLookPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
