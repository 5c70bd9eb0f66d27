/*
 * Supplies SchoolTimeTableFabuPresenter instances to the Dagger graph. get() pulls a
 * RetrofitHelper from mRetrofitHelperProvider, builds a new presenter with it, and runs
 * membersInjector on that presenter before returning it, so each call yields a separate instance.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SchoolTimeTableFabuPresenter_Factory implements Factory<SchoolTimeTableFabuPresenter> {
  private final MembersInjector<SchoolTimeTableFabuPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SchoolTimeTableFabuPresenter_Factory(
      MembersInjector<SchoolTimeTableFabuPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks are active only when assertions are enabled. Otherwise a null is stored
    // and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SchoolTimeTableFabuPresenter get() {
    SchoolTimeTableFabuPresenter instance =
        new SchoolTimeTableFabuPresenter(mRetrofitHelperProvider.get());
    // Injection of members runs after construction, so the constructor cannot rely on anything
    // this step sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SchoolTimeTableFabuPresenter> create(
      MembersInjector<SchoolTimeTableFabuPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static entry point that takes the same two arguments as the constructor.
    return new SchoolTimeTableFabuPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
