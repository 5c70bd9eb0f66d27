/*
 * Dagger factory for ExamSingleClassChartPresenter. get asks the provider for a RetrofitHelper,
 * builds the presenter with it, runs the members injector on that instance, and returns it. Each
 * call yields a new presenter. create wraps both dependencies in a new factory.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ExamSingleClassChartPresenter_Factory implements Factory<ExamSingleClassChartPresenter> {
  private final MembersInjector<ExamSingleClassChartPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ExamSingleClassChartPresenter_Factory(
      MembersInjector<ExamSingleClassChartPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled.
    // Otherwise a null fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ExamSingleClassChartPresenter get() {
    ExamSingleClassChartPresenter instance =
        new ExamSingleClassChartPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExamSingleClassChartPresenter> create(
      MembersInjector<ExamSingleClassChartPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ExamSingleClassChartPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
