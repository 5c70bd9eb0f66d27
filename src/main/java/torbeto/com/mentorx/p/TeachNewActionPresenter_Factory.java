/*
 * Creates TeachNewActionPresenter objects on each get() call. It passes the provider's
 * RetrofitHelper to the constructor, then runs member injection on the result.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachNewActionPresenter_Factory implements Factory<TeachNewActionPresenter> {
  private final MembersInjector<TeachNewActionPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachNewActionPresenter_Factory(
      MembersInjector<TeachNewActionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These assertions take effect only when assertions are enabled; otherwise null arguments are
    // accepted silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachNewActionPresenter get() {
    TeachNewActionPresenter instance = new TeachNewActionPresenter(mRetrofitHelperProvider.get());
    // The injector fills fields only after the constructor has finished, so the constructor cannot
    // rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachNewActionPresenter> create(
      MembersInjector<TeachNewActionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachNewActionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
