/*
 * Dagger factory for EditClassJieshaoPersenter. Each get() takes a RetrofitHelper from the
 * provider, builds the presenter with it, and runs the members injector on the new object before
 * returning it.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class EditClassJieshaoPersenter_Factory implements Factory<EditClassJieshaoPersenter> {
  private final MembersInjector<EditClassJieshaoPersenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public EditClassJieshaoPersenter_Factory(
      MembersInjector<EditClassJieshaoPersenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks act only when the JVM runs with assertions enabled. Otherwise a null is
    // stored and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public EditClassJieshaoPersenter get() {
    // A new presenter is built on every call; nothing is cached.
    EditClassJieshaoPersenter instance =
        new EditClassJieshaoPersenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<EditClassJieshaoPersenter> create(
      MembersInjector<EditClassJieshaoPersenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new EditClassJieshaoPersenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
