/*
 * Produces ClassTongGaoInfoPresenter instances. get constructs a new presenter from the provider's
 * RetrofitHelper and then lets the members injector complete it; create offers the same wiring as
 * a static method.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ClassTongGaoInfoPresenter_Factory implements Factory<ClassTongGaoInfoPresenter> {
  private final MembersInjector<ClassTongGaoInfoPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClassTongGaoInfoPresenter_Factory(
      MembersInjector<ClassTongGaoInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks are active only with assertions enabled. Without them a null argument is
    // accepted here and fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClassTongGaoInfoPresenter get() {
    ClassTongGaoInfoPresenter instance =
        new ClassTongGaoInfoPresenter(mRetrofitHelperProvider.get());
    // Member injection follows construction, so anything it sets is unavailable inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassTongGaoInfoPresenter> create(
      MembersInjector<ClassTongGaoInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClassTongGaoInfoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
