/*
 * Builds CheckEvaluationPresenter instances for dependency injection. Each get() constructs a new
 * presenter with a RetrofitHelper taken from the provider, then lets the members injector fill its
 * other injected members.
 */
package torbeto.com.mentorx.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class CheckEvaluationPresenter_Factory implements Factory<CheckEvaluationPresenter> {
  private final MembersInjector<CheckEvaluationPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CheckEvaluationPresenter_Factory(
      MembersInjector<CheckEvaluationPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // assert runs only when assertions are enabled. Otherwise a null argument is stored and fails
    // with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CheckEvaluationPresenter get() {
    CheckEvaluationPresenter instance =
        new CheckEvaluationPresenter(mRetrofitHelperProvider.get());
    // Member injection needs the finished instance, so it must come after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that simply wraps the two arguments in a new factory.
   */
  public static Factory<CheckEvaluationPresenter> create(
      MembersInjector<CheckEvaluationPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CheckEvaluationPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
