/*
 * Produces LoginPresenter instances: get() constructs one with a RetrofitHelper taken from the
 * provider and then lets the members injector finish it.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  /**
   * Read on every get(), not once in the constructor, so the provider decides whether the helper
   * is shared.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = new LoginPresenter(mRetrofitHelperProvider.get());
    // Done after the constructor, so any injected member is unavailable inside it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new LoginPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
