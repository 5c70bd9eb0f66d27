/*
 * Produces HomeFragmentPresenter objects for Dagger, building each from a RetrofitHelper provider
 * and finishing it with a members injector.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final MembersInjector<HomeFragmentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public HomeFragmentPresenter_Factory(
      MembersInjector<HomeFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null checks apply only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // A fresh presenter is built on every get call. Members injection runs after the constructor,
    // so injected fields are not yet set while the constructor runs.
    HomeFragmentPresenter instance = new HomeFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that simply wraps the constructor.
   */
  public static Factory<HomeFragmentPresenter> create(
      MembersInjector<HomeFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new HomeFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
