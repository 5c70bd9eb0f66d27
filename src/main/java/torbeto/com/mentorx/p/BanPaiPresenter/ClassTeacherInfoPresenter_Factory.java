/*
 * Creates ClassTeacherInfoPresenter instances for injection. get builds a new presenter with the
 * RetrofitHelper the provider returns and runs member injection on it before handing it out, so
 * each call returns a distinct instance.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ClassTeacherInfoPresenter_Factory implements Factory<ClassTeacherInfoPresenter> {
  private final MembersInjector<ClassTeacherInfoPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClassTeacherInfoPresenter_Factory(
      MembersInjector<ClassTeacherInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These assertions guard the arguments only when enabled; otherwise a null fails later inside
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClassTeacherInfoPresenter get() {
    ClassTeacherInfoPresenter instance =
        new ClassTeacherInfoPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassTeacherInfoPresenter> create(
      MembersInjector<ClassTeacherInfoPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Same result as calling the constructor directly.
    return new ClassTeacherInfoPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
