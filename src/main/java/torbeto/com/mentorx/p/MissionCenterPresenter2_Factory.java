/*
 * Creates MissionCenterPresenter2 instances: each get() fetches a RetrofitHelper from the
 * provider, hands it to the presenter's constructor and then runs the members injector on the new
 * instance.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class MissionCenterPresenter2_Factory
    implements Factory<MissionCenterPresenter2> {
  private final MembersInjector<MissionCenterPresenter2> membersInjector;
  /**
   * Asked for a helper on every get(); sharing across presenters follows the provider's own
   * scoping.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MissionCenterPresenter2_Factory(
      MembersInjector<MissionCenterPresenter2> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MissionCenterPresenter2 get() {
    MissionCenterPresenter2 instance =
        new MissionCenterPresenter2(mRetrofitHelperProvider.get());
    // Member injection needs the object to exist, so it follows construction and cannot feed the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MissionCenterPresenter2> create(
      MembersInjector<MissionCenterPresenter2> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MissionCenterPresenter2_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
