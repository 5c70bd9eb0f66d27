/*
 * Supplies ChoseClassPresenter for dependency injection. Each get() returns a fresh presenter,
 * built with a RetrofitHelper from the provider and then passed to the members injector.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ChoseClassPresenter_Factory implements Factory<ChoseClassPresenter> {
  private final MembersInjector<ChoseClassPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ChoseClassPresenter_Factory(
      MembersInjector<ChoseClassPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks apply only with assertions enabled; without them a null provider is kept and
    // surfaces as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ChoseClassPresenter get() {
    ChoseClassPresenter instance =
        new ChoseClassPresenter(mRetrofitHelperProvider.get());
    // Runs after construction, since the injector writes into the existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper returning a new factory over the given injector and provider.
   */
  public static Factory<ChoseClassPresenter> create(
      MembersInjector<ChoseClassPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ChoseClassPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
