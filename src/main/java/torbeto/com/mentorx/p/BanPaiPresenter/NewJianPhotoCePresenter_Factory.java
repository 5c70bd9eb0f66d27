/*
 * Dagger factory for NewJianPhotoCePresenter. Each get() call asks the provider for a
 * RetrofitHelper, constructs a presenter with it, and runs the members injector on the result
 * before returning it.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class NewJianPhotoCePresenter_Factory implements Factory<NewJianPhotoCePresenter> {
  private final MembersInjector<NewJianPhotoCePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public NewJianPhotoCePresenter_Factory(
      MembersInjector<NewJianPhotoCePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when the JVM enables assertions. Otherwise a null slips through
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public NewJianPhotoCePresenter get() {
    // A new presenter is built on every call; this factory does not cache it.
    NewJianPhotoCePresenter instance =
        new NewJianPhotoCePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that does the same as calling the constructor.
   */
  public static Factory<NewJianPhotoCePresenter> create(
      MembersInjector<NewJianPhotoCePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new NewJianPhotoCePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
