/*
 * Dagger factory for CloudPresenter. get constructs a new presenter from the provider's
 * RetrofitHelper, then lets the members injector fill it before returning.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class CloudPresenter_Factory implements Factory<CloudPresenter> {
  private final MembersInjector<CloudPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CloudPresenter_Factory(
      MembersInjector<CloudPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CloudPresenter get() {
    // The constructor must run before injectMembers, since member injection works on an already
    // built object.
    CloudPresenter instance = new CloudPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CloudPresenter> create(
      MembersInjector<CloudPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CloudPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
