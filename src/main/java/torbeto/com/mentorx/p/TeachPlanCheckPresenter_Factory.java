/*
 * Builds TeachPlanCheckPresenter objects. Each get() takes a RetrofitHelper from the provider,
 * constructs the presenter with it and then applies field injection.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachPlanCheckPresenter_Factory implements Factory<TeachPlanCheckPresenter> {
  private final MembersInjector<TeachPlanCheckPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachPlanCheckPresenter_Factory(
      MembersInjector<TeachPlanCheckPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These guards run only when assertions are enabled; with them off a null argument is simply
    // stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachPlanCheckPresenter get() {
    TeachPlanCheckPresenter instance = new TeachPlanCheckPresenter(mRetrofitHelperProvider.get());
    // Member injection follows construction, so injected fields become available only after the
    // constructor has returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachPlanCheckPresenter> create(
      MembersInjector<TeachPlanCheckPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachPlanCheckPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
