/*
 * Builds ClassGivePresenter objects on demand. get constructs a fresh presenter around a
 * RetrofitHelper from the provider and then applies member injection; create is a static shortcut
 * for the constructor.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ClassGivePresenter_Factory implements Factory<ClassGivePresenter> {
  private final MembersInjector<ClassGivePresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClassGivePresenter_Factory(
      MembersInjector<ClassGivePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClassGivePresenter get() {
    ClassGivePresenter instance = new ClassGivePresenter(mRetrofitHelperProvider.get());
    // Runs after the constructor, so fields filled by member injection are not yet set while the
    // constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassGivePresenter> create(
      MembersInjector<ClassGivePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClassGivePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
