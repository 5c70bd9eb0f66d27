/*
 * Supplies StuTaskSolutionPresenter instances to Dagger. get() takes a RetrofitHelper from the
 * Provider, constructs the presenter with it, runs the MembersInjector on the instance and returns
 * it. create() is a static shortcut to the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class StuTaskSolutionPresenter_Factory implements Factory<StuTaskSolutionPresenter> {
  private final MembersInjector<StuTaskSolutionPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StuTaskSolutionPresenter_Factory(
      MembersInjector<StuTaskSolutionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks only fire with assertions enabled; a null passed otherwise is kept and breaks
    // the first get() call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StuTaskSolutionPresenter get() {
    // A new presenter is made on every call, and the Provider is asked again each time, so sharing
    // an instance is not done here.
    StuTaskSolutionPresenter instance =
        new StuTaskSolutionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StuTaskSolutionPresenter> create(
      MembersInjector<StuTaskSolutionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StuTaskSolutionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
