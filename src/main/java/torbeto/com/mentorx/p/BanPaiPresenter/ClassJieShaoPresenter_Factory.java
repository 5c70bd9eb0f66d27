/*
 * Supplies ClassJieShaoPresenter instances. Every get call creates a new presenter from a
 * RetrofitHelper obtained through the provider, then passes it to the members injector before
 * returning it.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ClassJieShaoPresenter_Factory implements Factory<ClassJieShaoPresenter> {
  private final MembersInjector<ClassJieShaoPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClassJieShaoPresenter_Factory(
      MembersInjector<ClassJieShaoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // With assertions disabled these checks are skipped, so a null injector or provider only
    // surfaces as a NullPointerException when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClassJieShaoPresenter get() {
    ClassJieShaoPresenter instance = new ClassJieShaoPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ClassJieShaoPresenter> create(
      MembersInjector<ClassJieShaoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClassJieShaoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
