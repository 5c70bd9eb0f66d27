/*
 * Creates StudentConditionPresenter for Dagger. Its get() takes a RetrofitHelper from the
 * Provider, passes it to the @Inject constructor, and then runs the MembersInjector on the result,
 * so constructor injection always happens first.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class StudentConditionPresenter_Factory implements Factory<StudentConditionPresenter> {
  private final MembersInjector<StudentConditionPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StudentConditionPresenter_Factory(
      MembersInjector<StudentConditionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions must be enabled for these null checks to run; otherwise a null is stored without
    // complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StudentConditionPresenter get() {
    // Every get() returns a fresh presenter built with whatever RetrofitHelper the provider hands
    // out at that moment.
    StudentConditionPresenter instance =
        new StudentConditionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StudentConditionPresenter> create(
      MembersInjector<StudentConditionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StudentConditionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
