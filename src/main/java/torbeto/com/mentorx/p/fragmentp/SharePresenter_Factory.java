/*
 * Builds SharePresenter objects for Dagger. Each get() takes a RetrofitHelper from the provider
 * and passes it to the constructor. It then runs the members injector on the new object before
 * returning it, so every call yields a new presenter.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final MembersInjector<SharePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SharePresenter_Factory(
      MembersInjector<SharePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when Java assertions are enabled. Without them a null argument is
    // stored and shows up later as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SharePresenter get() {
    SharePresenter instance = new SharePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SharePresenter> create(
      MembersInjector<SharePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SharePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
