/*
 * Dagger factory for ApplyFragmentPresenter. get builds the presenter with a RetrofitHelper taken
 * from the provider, applies member injection to it, and returns it. A new instance is made on
 * each call.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ApplyFragmentPresenter_Factory implements Factory<ApplyFragmentPresenter> {
  private final MembersInjector<ApplyFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ApplyFragmentPresenter_Factory(
      MembersInjector<ApplyFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The asserts guard against null dependencies only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ApplyFragmentPresenter get() {
    ApplyFragmentPresenter instance = new ApplyFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApplyFragmentPresenter> create(
      MembersInjector<ApplyFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ApplyFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
