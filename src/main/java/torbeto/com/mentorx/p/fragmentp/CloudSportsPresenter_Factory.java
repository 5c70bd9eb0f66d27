/*
 * Dagger factory for CloudSportsPresenter. Each get call creates a new presenter with a
 * RetrofitHelper from the provider and then applies the members injector to it.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class CloudSportsPresenter_Factory implements Factory<CloudSportsPresenter> {
  private final MembersInjector<CloudSportsPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CloudSportsPresenter_Factory(
      MembersInjector<CloudSportsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null checks here take effect only when Java assertions are switched on. Without them, a null
    // dependency surfaces later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CloudSportsPresenter get() {
    CloudSportsPresenter instance = new CloudSportsPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CloudSportsPresenter> create(
      MembersInjector<CloudSportsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CloudSportsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
