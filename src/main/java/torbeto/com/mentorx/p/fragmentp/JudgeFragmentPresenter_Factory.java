/*
 * Supplies JudgeFragmentPresenter instances to Dagger by constructing each one with a provided
 * RetrofitHelper and then applying members injection.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class JudgeFragmentPresenter_Factory implements Factory<JudgeFragmentPresenter> {
  private final MembersInjector<JudgeFragmentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public JudgeFragmentPresenter_Factory(
      MembersInjector<JudgeFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Enforced only when the JVM runs with assertions on; otherwise a null provider surfaces later
    // as an exception in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public JudgeFragmentPresenter get() {
    // A new instance is made on every call, not cached; injectMembers fills injected fields after
    // construction.
    JudgeFragmentPresenter instance = new JudgeFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience creator matching the constructor's arguments.
   */
  public static Factory<JudgeFragmentPresenter> create(
      MembersInjector<JudgeFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new JudgeFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
