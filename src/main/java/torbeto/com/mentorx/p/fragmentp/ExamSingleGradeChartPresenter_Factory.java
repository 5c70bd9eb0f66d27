/*
 * Dagger factory for ExamSingleGradeChartPresenter. get obtains a RetrofitHelper from the
 * provider, constructs the presenter with it, applies member injection, and returns the result. A
 * new instance is created on every call. create builds a factory from the two dependencies.
 */
package torbeto.com.mentorx.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentorx.http.RetrofitHelper;

public final class ExamSingleGradeChartPresenter_Factory implements Factory<ExamSingleGradeChartPresenter> {
  private final MembersInjector<ExamSingleGradeChartPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ExamSingleGradeChartPresenter_Factory(
      MembersInjector<ExamSingleGradeChartPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The null checks depend on assertions being enabled. Without them, a null provider is stored
    // and only fails when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ExamSingleGradeChartPresenter get() {
    ExamSingleGradeChartPresenter instance =
        new ExamSingleGradeChartPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExamSingleGradeChartPresenter> create(
      MembersInjector<ExamSingleGradeChartPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ExamSingleGradeChartPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
