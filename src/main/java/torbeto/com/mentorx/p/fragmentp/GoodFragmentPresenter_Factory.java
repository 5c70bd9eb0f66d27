/*
 * Dagger factory for GoodFragmentPresenter. get constructs a new presenter from the provider's
 * RetrofitHelper, runs the members injector on it, and returns it.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class GoodFragmentPresenter_Factory implements Factory<GoodFragmentPresenter> {
  private final MembersInjector<GoodFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public GoodFragmentPresenter_Factory(
      MembersInjector<GoodFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts only run with assertions enabled. Otherwise a null dependency is kept and
    // fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public GoodFragmentPresenter get() {
    GoodFragmentPresenter instance = new GoodFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoodFragmentPresenter> create(
      MembersInjector<GoodFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new GoodFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
