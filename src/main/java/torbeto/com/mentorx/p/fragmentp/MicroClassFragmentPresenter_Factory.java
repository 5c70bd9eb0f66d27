/*
 * Creates MicroClassFragmentPresenter instances for Dagger through the Factory interface, using a
 * RetrofitHelper provider and a members injector.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class MicroClassFragmentPresenter_Factory
    implements Factory<MicroClassFragmentPresenter> {
  private final MembersInjector<MicroClassFragmentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MicroClassFragmentPresenter_Factory(
      MembersInjector<MicroClassFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Java asserts, active only when assertions are enabled; without them, nulls pass through and
    // fail later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MicroClassFragmentPresenter get() {
    // Each get builds a separate presenter from the provider's RetrofitHelper. Members injection
    // runs afterward, so injected fields are populated only after the constructor returns.
    MicroClassFragmentPresenter instance =
        new MicroClassFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<MicroClassFragmentPresenter> create(
      MembersInjector<MicroClassFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MicroClassFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
