/*
 * Provides MyFragmentPresenter instances to Dagger, constructing each one from the RetrofitHelper
 * provider and completing it with members injection.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class MyFragmentPresenter_Factory implements Factory<MyFragmentPresenter> {
  private final MembersInjector<MyFragmentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MyFragmentPresenter_Factory(
      MembersInjector<MyFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MyFragmentPresenter get() {
    // Every get returns a new presenter, with injected fields filled by injectMembers after
    // construction.
    MyFragmentPresenter instance = new MyFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<MyFragmentPresenter> create(
      MembersInjector<MyFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MyFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
