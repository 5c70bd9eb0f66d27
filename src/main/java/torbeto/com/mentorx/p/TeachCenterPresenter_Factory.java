/*
 * Creates TeachCenterPresenter objects on each get() call. It constructs the presenter with a
 * RetrofitHelper taken from its provider, then applies the members injector to the new object.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class TeachCenterPresenter_Factory implements Factory<TeachCenterPresenter> {
  private final MembersInjector<TeachCenterPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachCenterPresenter_Factory(
      MembersInjector<TeachCenterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions guard the arguments only when assertions are enabled at runtime; with them off a
    // null would be kept.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachCenterPresenter get() {
    TeachCenterPresenter instance = new TeachCenterPresenter(mRetrofitHelperProvider.get());
    // Member injection must follow construction because it needs an existing instance to set
    // fields on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachCenterPresenter> create(
      MembersInjector<TeachCenterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachCenterPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
