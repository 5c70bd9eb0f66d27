/*
 * Supplies TActionReleaseContentFPresenter to Dagger. get() builds a presenter with the
 * RetrofitHelper currently returned by mRetrofitHelperProvider, applies membersInjector to it and
 * returns it. No instance is kept between calls, and the static create() wraps the same two
 * dependencies.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TActionReleaseContentFPresenter_Factory
    implements Factory<TActionReleaseContentFPresenter> {
  private final MembersInjector<TActionReleaseContentFPresenter>
      membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TActionReleaseContentFPresenter_Factory(
      MembersInjector<TActionReleaseContentFPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TActionReleaseContentFPresenter get() {
    TActionReleaseContentFPresenter instance =
        new TActionReleaseContentFPresenter(mRetrofitHelperProvider.get());
    // Field injection needs an existing object, so it must follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TActionReleaseContentFPresenter> create(
      MembersInjector<TActionReleaseContentFPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TActionReleaseContentFPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
