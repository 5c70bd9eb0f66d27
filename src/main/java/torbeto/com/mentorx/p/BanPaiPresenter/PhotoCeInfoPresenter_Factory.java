/*
 * Supplies PhotoCeInfoPresenter instances to the Dagger graph. Each get() builds a new presenter
 * with a RetrofitHelper from the provider, runs membersInjector on it, and returns it, so no
 * instance is shared between calls.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class PhotoCeInfoPresenter_Factory implements Factory<PhotoCeInfoPresenter> {
  private final MembersInjector<PhotoCeInfoPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public PhotoCeInfoPresenter_Factory(
      MembersInjector<PhotoCeInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public PhotoCeInfoPresenter get() {
    PhotoCeInfoPresenter instance = new PhotoCeInfoPresenter(mRetrofitHelperProvider.get());
    // Member injection runs after the constructor returns, so members it sets are not yet
    // available inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhotoCeInfoPresenter> create(
      MembersInjector<PhotoCeInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static entry point that takes the same two arguments as the constructor.
    return new PhotoCeInfoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
