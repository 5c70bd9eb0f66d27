/*
 * Dagger Factory for ShareTeachingPlanFragmentPresenter. Every get() creates a new presenter from
 * the RetrofitHelper returned by mRetrofitHelperProvider. It then lets membersInjector fill any
 * injectable fields before returning the instance. The static create() is a shortcut to the same
 * constructor.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ShareTeachingPlanFragmentPresenter_Factory
    implements Factory<ShareTeachingPlanFragmentPresenter> {
  private final MembersInjector<ShareTeachingPlanFragmentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ShareTeachingPlanFragmentPresenter_Factory(
      MembersInjector<ShareTeachingPlanFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Both asserts guard their argument only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ShareTeachingPlanFragmentPresenter get() {
    ShareTeachingPlanFragmentPresenter instance =
        new ShareTeachingPlanFragmentPresenter(mRetrofitHelperProvider.get());
    // Field injection happens after construction, so the constructor cannot rely on injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShareTeachingPlanFragmentPresenter> create(
      MembersInjector<ShareTeachingPlanFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ShareTeachingPlanFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
