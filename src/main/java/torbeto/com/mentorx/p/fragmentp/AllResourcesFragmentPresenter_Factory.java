/*
 * Dagger factory for AllResourcesFragmentPresenter. get takes a RetrofitHelper from the provider,
 * passes it to the constructor, then runs the members injector on the new instance before
 * returning it. Every call to get builds a fresh presenter. create is the static entry point that
 * wraps both dependencies in a new factory.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class AllResourcesFragmentPresenter_Factory implements Factory<AllResourcesFragmentPresenter> {
  private final MembersInjector<AllResourcesFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AllResourcesFragmentPresenter_Factory(
      MembersInjector<AllResourcesFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null is stored
    // and only fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AllResourcesFragmentPresenter get() {
    AllResourcesFragmentPresenter instance =
        new AllResourcesFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllResourcesFragmentPresenter> create(
      MembersInjector<AllResourcesFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AllResourcesFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
