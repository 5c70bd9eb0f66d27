/*
 * Dagger factory for EditTeacherJieshaoPersenter. get() takes a RetrofitHelper from the provider,
 * builds a new presenter with it, and then runs the members injector on that instance before
 * handing it back.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class EditTeacherJieshaoPersenter_Factory implements Factory<EditTeacherJieshaoPersenter> {
  private final MembersInjector<EditTeacherJieshaoPersenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public EditTeacherJieshaoPersenter_Factory(
      MembersInjector<EditTeacherJieshaoPersenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks are active only when assertions are enabled. Without them, a null provider
    // surfaces later as an error in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public EditTeacherJieshaoPersenter get() {
    // A new instance is built on every call, so two callers never share one presenter through this
    // factory.
    EditTeacherJieshaoPersenter instance =
        new EditTeacherJieshaoPersenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience static method with the same effect as the constructor.
   */
  public static Factory<EditTeacherJieshaoPersenter> create(
      MembersInjector<EditTeacherJieshaoPersenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new EditTeacherJieshaoPersenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
