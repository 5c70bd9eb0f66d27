package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

/**
 * Dagger factory that creates a new StudentUploadPresenter on each get(), with the helper passed
 * through the constructor and the rest injected afterwards.
 */
public final class StudentUploadPresenter_Factory
    implements Factory<StudentUploadPresenter> {
  private final MembersInjector<StudentUploadPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StudentUploadPresenter_Factory(
      MembersInjector<StudentUploadPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks hold only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StudentUploadPresenter get() {
    StudentUploadPresenter instance = new StudentUploadPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StudentUploadPresenter> create(
      MembersInjector<StudentUploadPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StudentUploadPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
