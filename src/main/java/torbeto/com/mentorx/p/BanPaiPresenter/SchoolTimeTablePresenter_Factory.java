/*
 * Supplies SchoolTimeTablePresenter instances to the Dagger graph. get() builds a new presenter
 * around a RetrofitHelper from mRetrofitHelperProvider, then passes it through membersInjector
 * before returning it, so each call yields a distinct object.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SchoolTimeTablePresenter_Factory implements Factory<SchoolTimeTablePresenter> {
  private final MembersInjector<SchoolTimeTablePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SchoolTimeTablePresenter_Factory(
      MembersInjector<SchoolTimeTablePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Enforced only when the JVM runs with assertions enabled. Without them, a null argument
    // surfaces only inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SchoolTimeTablePresenter get() {
    SchoolTimeTablePresenter instance =
        new SchoolTimeTablePresenter(mRetrofitHelperProvider.get());
    // Runs after the constructor, so members set here are unavailable while the presenter is being
    // constructed.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SchoolTimeTablePresenter> create(
      MembersInjector<SchoolTimeTablePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static entry point that takes the same two arguments as the constructor.
    return new SchoolTimeTablePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
