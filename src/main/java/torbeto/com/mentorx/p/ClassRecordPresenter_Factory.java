/*
 * Creates ClassRecordPresenter for dependency injection. get() constructs a new presenter from the
 * provider's RetrofitHelper on every call, then runs the members injector on it before returning.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ClassRecordPresenter_Factory implements Factory<ClassRecordPresenter> {
  private final MembersInjector<ClassRecordPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClassRecordPresenter_Factory(
      MembersInjector<ClassRecordPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Active only when assertions are enabled; otherwise a null is accepted here and the failure
    // moves to the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClassRecordPresenter get() {
    ClassRecordPresenter instance =
        new ClassRecordPresenter(mRetrofitHelperProvider.get());
    // The injector fills fields on the already-built presenter, so this call has to follow the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that builds a new factory from the injector and provider.
   */
  public static Factory<ClassRecordPresenter> create(
      MembersInjector<ClassRecordPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClassRecordPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
