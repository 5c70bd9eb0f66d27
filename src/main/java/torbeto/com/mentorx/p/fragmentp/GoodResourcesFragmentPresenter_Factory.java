/*
 * Builds GoodResourcesFragmentPresenter instances for Dagger through its Factory interface,
 * pairing a RetrofitHelper provider with a members injector.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class GoodResourcesFragmentPresenter_Factory
    implements Factory<GoodResourcesFragmentPresenter> {
  private final MembersInjector<GoodResourcesFragmentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public GoodResourcesFragmentPresenter_Factory(
      MembersInjector<GoodResourcesFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null argument is stored
    // and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public GoodResourcesFragmentPresenter get() {
    // Each get call creates a new presenter from the provider's current RetrofitHelper, then runs
    // members injection on it before returning.
    GoodResourcesFragmentPresenter instance =
        new GoodResourcesFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<GoodResourcesFragmentPresenter> create(
      MembersInjector<GoodResourcesFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new GoodResourcesFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
