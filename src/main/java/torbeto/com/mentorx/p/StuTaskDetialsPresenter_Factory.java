/*
 * Dagger factory for StuTaskDetialsPresenter. get() builds the presenter from a RetrofitHelper
 * taken from the Provider, then lets the MembersInjector fill any injectable members before
 * returning it.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class StuTaskDetialsPresenter_Factory implements Factory<StuTaskDetialsPresenter> {
  private final MembersInjector<StuTaskDetialsPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StuTaskDetialsPresenter_Factory(
      MembersInjector<StuTaskDetialsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null checks here work only with assertions enabled; without them a null provider surfaces as
    // an exception in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StuTaskDetialsPresenter get() {
    // The constructor runs before member injection, so injected members are not set yet while the
    // constructor runs.
    StuTaskDetialsPresenter instance =
        new StuTaskDetialsPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StuTaskDetialsPresenter> create(
      MembersInjector<StuTaskDetialsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StuTaskDetialsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
