/*
 * Dagger factory for Found_TongGaoPresenter. get() builds a presenter from the provider's
 * RetrofitHelper, applies the members injector to it, and returns it.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class Found_TongGaoPresenter_Factory implements Factory<Found_TongGaoPresenter> {
  private final MembersInjector<Found_TongGaoPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public Found_TongGaoPresenter_Factory(
      MembersInjector<Found_TongGaoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only check when assertions are enabled. Otherwise a null argument is kept and
    // fails later, when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public Found_TongGaoPresenter get() {
    // A new presenter is made on every call; nothing is cached.
    Found_TongGaoPresenter instance = new Found_TongGaoPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that simply wraps the constructor.
   */
  public static Factory<Found_TongGaoPresenter> create(
      MembersInjector<Found_TongGaoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new Found_TongGaoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
