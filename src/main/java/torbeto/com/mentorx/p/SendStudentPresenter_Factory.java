/*
 * Builds SendStudentPresenter objects for Dagger. get() takes a RetrofitHelper from its Provider,
 * passes it to the @Inject constructor, then runs the MembersInjector on the new instance before
 * returning it.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class SendStudentPresenter_Factory implements Factory<SendStudentPresenter> {
  private final MembersInjector<SendStudentPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SendStudentPresenter_Factory(
      MembersInjector<SendStudentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored and
    // fails later, on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SendStudentPresenter get() {
    // Each call builds a new presenter and asks the provider again, so nothing is cached at this
    // level.
    SendStudentPresenter instance =
        new SendStudentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendStudentPresenter> create(
      MembersInjector<SendStudentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SendStudentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
