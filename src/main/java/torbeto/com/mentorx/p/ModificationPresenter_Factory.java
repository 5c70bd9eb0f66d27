/*
 * Supplies ModificationPresenter objects: the constructor receives a RetrofitHelper from the
 * provider, and the members injector then completes the instance before get() returns it.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ModificationPresenter_Factory
    implements Factory<ModificationPresenter> {
  private final MembersInjector<ModificationPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ModificationPresenter_Factory(
      MembersInjector<ModificationPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions are disabled by default in Java, so a null here is stored without complaint
    // unless they are turned on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ModificationPresenter get() {
    ModificationPresenter instance =
        new ModificationPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as the constructor, returned as the Factory interface type.
   */
  public static Factory<ModificationPresenter> create(
      MembersInjector<ModificationPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ModificationPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
