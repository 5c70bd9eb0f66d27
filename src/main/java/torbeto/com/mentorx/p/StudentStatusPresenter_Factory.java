/*
 * Dagger factory for StudentStatusPresenter. get() pulls a RetrofitHelper from its Provider,
 * constructs the presenter with it, then applies the MembersInjector before handing the instance
 * out; create() just wraps the constructor.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class StudentStatusPresenter_Factory implements Factory<StudentStatusPresenter> {
  private final MembersInjector<StudentStatusPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StudentStatusPresenter_Factory(
      MembersInjector<StudentStatusPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These are plain assert statements, so they check for null only when assertions are enabled
    // at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StudentStatusPresenter get() {
    // No instance is reused: each call constructs a new presenter and injects its members.
    StudentStatusPresenter instance =
        new StudentStatusPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StudentStatusPresenter> create(
      MembersInjector<StudentStatusPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StudentStatusPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
