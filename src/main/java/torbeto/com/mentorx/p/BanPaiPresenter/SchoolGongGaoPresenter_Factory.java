/*
 * Supplies SchoolGongGaoPresenter instances to the Dagger graph. get() creates a fresh presenter
 * around a RetrofitHelper from mRetrofitHelperProvider and then lets membersInjector finish it.
 * Repeated calls never return the same object.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SchoolGongGaoPresenter_Factory implements Factory<SchoolGongGaoPresenter> {
  private final MembersInjector<SchoolGongGaoPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SchoolGongGaoPresenter_Factory(
      MembersInjector<SchoolGongGaoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only with assertions enabled. Without them, a null here fails only when get() first
    // uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SchoolGongGaoPresenter get() {
    // The provider is asked for a RetrofitHelper on every call, so whether helpers are shared
    // depends on how that provider is scoped.
    SchoolGongGaoPresenter instance = new SchoolGongGaoPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SchoolGongGaoPresenter> create(
      MembersInjector<SchoolGongGaoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static entry point that takes the same two arguments as the constructor.
    return new SchoolGongGaoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
