/*
 * Builds the dependency graph for fragments and injects a presenter into each fragment type it
 * knows. A Builder must be given a FragmentModule and an AppComponent; build() then runs the
 * private constructor, which wires every provider in two passes. The first wiring step creates a
 * bridge that pulls RetrofitHelper from the AppComponent, and every presenter factory is handed
 * that one bridge. Each presenter provider feeds a BaseFragment members injector, and the
 * per-fragment injectors delegate to those, so several fragment types can share one presenter
 * type. Callers get the component from builder(), then call inject(fragment) per fragment, or
 * getActivity() for the module's cached Activity.
 */
package torbeto.com.mentorx.di.component;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.base.BaseFragment_MembersInjector;
import torbeto.com.mentorx.di.module.FragmentModule;
import torbeto.com.mentorx.di.module.FragmentModule_ProvideActivityFactory;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassFengCaiPresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassFengCaiPresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassGivePresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassGivePresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassJieShaoPresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassJieShaoPresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassTeacherInfoPresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassTeacherInfoPresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.TodayAttenDancePresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.TodayAttenDancePresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.AllResourcesFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.AllResourcesFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.ApplyFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.ApplyFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.CloudPresenter;
import torbeto.com.mentorx.p.fragmentp.CloudPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.CloudSportsPresenter;
import torbeto.com.mentorx.p.fragmentp.CloudSportsPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.ExamSingleClassChartPresenter;
import torbeto.com.mentorx.p.fragmentp.ExamSingleClassChartPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.ExamSingleGradeChartPresenter;
import torbeto.com.mentorx.p.fragmentp.ExamSingleGradeChartPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.GoodFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.GoodFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.GoodResourcesFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.GoodResourcesFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.HomeFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.HomeFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.JudgeFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.JudgeFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.MicroClassFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.MicroClassFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.MultipleChoiceFragmnetPresenter;
import torbeto.com.mentorx.p.fragmentp.MultipleChoiceFragmnetPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.MyFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.MyFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.MyTeachingPlanFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.MyTeachingPlanFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.MyUploadPresenter;
import torbeto.com.mentorx.p.fragmentp.MyUploadPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.PassFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.PassFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.ServiceFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.ServiceFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.SharePresenter;
import torbeto.com.mentorx.p.fragmentp.SharePresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.ShareTeachingPlanFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.ShareTeachingPlanFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.SingleChoiceFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.SingleChoiceFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.StudentUploadPresenter;
import torbeto.com.mentorx.p.fragmentp.StudentUploadPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseContentFPresenter;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseContentFPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseGradeFPresenter;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseGradeFPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseGroupFPresenter;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseGroupFPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.TeachActionFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.TeachActionFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.TeachClassFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.TeachClassFragmentPresenter_Factory;
import torbeto.com.mentorx.p.fragmentp.TreandFragmentPresenter;
import torbeto.com.mentorx.p.fragmentp.TreandFragmentPresenter_Factory;
import torbeto.com.mentorx.u.BanPaiFragment.ClassFengCai_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.ClassGive_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.ClassJieShao_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.ClassTeacherInfo_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.HistoryAttenDance_Fragment;
import torbeto.com.mentorx.u.BanPaiFragment.TodayAttenDance_Fragment;
import torbeto.com.mentorx.u.fragment.AllResourcesFragment;
import torbeto.com.mentorx.u.fragment.ApplyFragment;
import torbeto.com.mentorx.u.fragment.CloudFragment;
import torbeto.com.mentorx.u.fragment.CloudHealthExamFragment;
import torbeto.com.mentorx.u.fragment.CloudPhysicalFragment;
import torbeto.com.mentorx.u.fragment.CloudSportsFragment;
import torbeto.com.mentorx.u.fragment.GoodFragment;
import torbeto.com.mentorx.u.fragment.GoodResourcesFragment;
import torbeto.com.mentorx.u.fragment.HomeFragment;
import torbeto.com.mentorx.u.fragment.JudgeFragment;
import torbeto.com.mentorx.u.fragment.MicroClassFragment;
import torbeto.com.mentorx.u.fragment.MultipleChoiceFragment;
import torbeto.com.mentorx.u.fragment.MyFragment;
import torbeto.com.mentorx.u.fragment.MyTeachingPlanFragment;
import torbeto.com.mentorx.u.fragment.MyUploadFragment;
import torbeto.com.mentorx.u.fragment.PassFragment;
import torbeto.com.mentorx.u.fragment.Search_AllResourcesFragment;
import torbeto.com.mentorx.u.fragment.Search_GoodResourcesFragment;
import torbeto.com.mentorx.u.fragment.Search_MicroClassFragment;
import torbeto.com.mentorx.u.fragment.ServiceFragment;
import torbeto.com.mentorx.u.fragment.ShareFragment;
import torbeto.com.mentorx.u.fragment.ShareTeachingPlanFragment;
import torbeto.com.mentorx.u.fragment.SingleChoiceFragment;
import torbeto.com.mentorx.u.fragment.StudentUploadFragment;
import torbeto.com.mentorx.u.fragment.TActionReleaseContentFragment;
import torbeto.com.mentorx.u.fragment.TActionReleaseGradeFragment;
import torbeto.com.mentorx.u.fragment.TActionReleaseGroupFragment;
import torbeto.com.mentorx.u.fragment.TActionReleaseNameFragment;
import torbeto.com.mentorx.u.fragment.TeachActionFragment;
import torbeto.com.mentorx.u.fragment.TeachClassFragment;
import torbeto.com.mentorx.u.fragment.TrendFragment;
import torbeto.com.mentorx.u.fragmentsimple.ClassesTrendBitmapFragment;
import torbeto.com.mentorx.u.fragmentsimple.GradeTrendBitmapFragment;

/**
 * Implements FragmentComponent by holding one members injector per fragment type and one provider
 * per presenter type. Every field below is assigned exactly once, inside initialize or initialize1
 * during construction, and is only read afterwards. A fragment type that appears twice in the
 * wiring shares the base injector, and so the presenter type, of another fragment.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Fills the BaseFragment members when the presenter type is HomeFragmentPresenter. The numbered
   * siblings below repeat this for other presenter types; the number only tells the generic
   * instantiations apart and carries no order or meaning.
   */
  private MembersInjector<BaseFragment<HomeFragmentPresenter>> baseFragmentMembersInjector;

  /**
   * Supplies HomeFragmentPresenter objects from its factory, given the shared RetrofitHelper
   * provider. Unlike provideActivityProvider it is not wrapped in ScopedProvider, so this
   * component adds no caching of presenters.
   */
  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  /**
   * Fragment-typed view of baseFragmentMembersInjector. Because it delegates to the BaseFragment
   * injector, only members declared on BaseFragment are filled when a HomeFragment is injected;
   * the injector has no knowledge of fields the subclass declares.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<BaseFragment<ApplyFragmentPresenter>> baseFragmentMembersInjector1;

  private Provider<ApplyFragmentPresenter> applyFragmentPresenterProvider;

  private MembersInjector<ApplyFragment> applyFragmentMembersInjector;

  private MembersInjector<BaseFragment<ServiceFragmentPresenter>> baseFragmentMembersInjector2;

  private Provider<ServiceFragmentPresenter> serviceFragmentPresenterProvider;

  private MembersInjector<ServiceFragment> serviceFragmentMembersInjector;

  private MembersInjector<BaseFragment<MyFragmentPresenter>> baseFragmentMembersInjector3;

  private Provider<MyFragmentPresenter> myFragmentPresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private MembersInjector<BaseFragment<AllResourcesFragmentPresenter>> baseFragmentMembersInjector4;

  private Provider<AllResourcesFragmentPresenter> allResourcesFragmentPresenterProvider;

  private MembersInjector<AllResourcesFragment> allResourcesFragmentMembersInjector;

  private MembersInjector<BaseFragment<GoodResourcesFragmentPresenter>>
      baseFragmentMembersInjector5;

  private Provider<GoodResourcesFragmentPresenter> goodResourcesFragmentPresenterProvider;

  private MembersInjector<GoodResourcesFragment> goodResourcesFragmentMembersInjector;

  private MembersInjector<BaseFragment<MicroClassFragmentPresenter>> baseFragmentMembersInjector6;

  private Provider<MicroClassFragmentPresenter> microClassFragmentPresenterProvider;

  private MembersInjector<MicroClassFragment> microClassFragmentMembersInjector;

  private MembersInjector<BaseFragment<TeachClassFragmentPresenter>> baseFragmentMembersInjector7;

  private Provider<TeachClassFragmentPresenter> teachClassFragmentPresenterProvider;

  private MembersInjector<TeachClassFragment> teachClassFragmentMembersInjector;

  private MembersInjector<BaseFragment<MyTeachingPlanFragmentPresenter>>
      baseFragmentMembersInjector8;

  private Provider<MyTeachingPlanFragmentPresenter> myTeachingPlanFragmentPresenterProvider;

  private MembersInjector<MyTeachingPlanFragment> myTeachingPlanFragmentMembersInjector;

  /**
   * The three search fragment injectors have no presenter provider or base injector of their own;
   * they reuse the injectors of the all-resources, good-resources and micro-class fragments, so
   * each search fragment receives the same presenter type as its non-search counterpart.
   */
  private MembersInjector<Search_AllResourcesFragment> search_AllResourcesFragmentMembersInjector;

  private MembersInjector<Search_GoodResourcesFragment> search_GoodResourcesFragmentMembersInjector;

  private MembersInjector<Search_MicroClassFragment> search_MicroClassFragmentMembersInjector;

  private MembersInjector<BaseFragment<MyUploadPresenter>> baseFragmentMembersInjector9;

  private Provider<MyUploadPresenter> myUploadPresenterProvider;

  private MembersInjector<MyUploadFragment> myUploadFragmentMembersInjector;

  private MembersInjector<BaseFragment<CloudPresenter>> baseFragmentMembersInjector10;

  private Provider<CloudPresenter> cloudPresenterProvider;

  private MembersInjector<CloudFragment> cloudFragmentMembersInjector;

  private MembersInjector<BaseFragment<StudentUploadPresenter>> baseFragmentMembersInjector11;

  private Provider<StudentUploadPresenter> studentUploadPresenterProvider;

  private MembersInjector<StudentUploadFragment> studentUploadFragmentMembersInjector;

  private MembersInjector<BaseFragment<SharePresenter>> baseFragmentMembersInjector12;

  private Provider<SharePresenter> sharePresenterProvider;

  private MembersInjector<ShareFragment> shareFragmentMembersInjector;

  private MembersInjector<BaseFragment<TeachActionFragmentPresenter>> baseFragmentMembersInjector13;

  private Provider<TeachActionFragmentPresenter> teachActionFragmentPresenterProvider;

  private MembersInjector<TeachActionFragment> teachActionFragmentMembersInjector;

  private MembersInjector<BaseFragment<TActionReleaseGroupFPresenter>>
      baseFragmentMembersInjector14;

  private Provider<TActionReleaseGroupFPresenter> tActionReleaseGroupFPresenterProvider;

  /**
   * Has no presenter field pair of its own: it reuses baseFragmentMembersInjector14, so a
   * TActionReleaseNameFragment receives a TActionReleaseGroupFPresenter, the same type as
   * TActionReleaseGroupFragment.
   */
  private MembersInjector<TActionReleaseNameFragment> tActionReleaseNameFragmentMembersInjector;

  private MembersInjector<TActionReleaseGroupFragment> tActionReleaseGroupFragmentMembersInjector;

  private MembersInjector<BaseFragment<TActionReleaseGradeFPresenter>>
      baseFragmentMembersInjector15;

  private Provider<TActionReleaseGradeFPresenter> tActionReleaseGradeFPresenterProvider;

  private MembersInjector<TActionReleaseGradeFragment> tActionReleaseGradeFragmentMembersInjector;

  private MembersInjector<BaseFragment<TActionReleaseContentFPresenter>>
      baseFragmentMembersInjector16;

  private Provider<TActionReleaseContentFPresenter> tActionReleaseContentFPresenterProvider;

  private MembersInjector<TActionReleaseContentFragment>
      tActionReleaseContentFragmentMembersInjector;

  private MembersInjector<BaseFragment<ShareTeachingPlanFragmentPresenter>>
      baseFragmentMembersInjector17;

  private Provider<ShareTeachingPlanFragmentPresenter> shareTeachingPlanFragmentPresenterProvider;

  private MembersInjector<ShareTeachingPlanFragment> shareTeachingPlanFragmentMembersInjector;

  private MembersInjector<BaseFragment<GoodFragmentPresenter>> baseFragmentMembersInjector18;

  private Provider<GoodFragmentPresenter> goodFragmentPresenterProvider;

  private MembersInjector<GoodFragment> goodFragmentMembersInjector;

  private MembersInjector<BaseFragment<TreandFragmentPresenter>> baseFragmentMembersInjector19;

  private Provider<TreandFragmentPresenter> treandFragmentPresenterProvider;

  private MembersInjector<TrendFragment> trendFragmentMembersInjector;

  private MembersInjector<BaseFragment<PassFragmentPresenter>> baseFragmentMembersInjector20;

  private Provider<PassFragmentPresenter> passFragmentPresenterProvider;

  private MembersInjector<PassFragment> passFragmentMembersInjector;

  private MembersInjector<BaseFragment<ExamSingleClassChartPresenter>>
      baseFragmentMembersInjector21;

  private Provider<ExamSingleClassChartPresenter> examSingleClassChartPresenterProvider;

  /**
   * Pairs ClassesTrendBitmapFragment with ExamSingleClassChartPresenter; the fragment and
   * presenter names differ, so look here, not at the names, to learn which presenter a fragment
   * gets.
   */
  private MembersInjector<ClassesTrendBitmapFragment> classesTrendBitmapFragmentMembersInjector;

  private MembersInjector<BaseFragment<ExamSingleGradeChartPresenter>>
      baseFragmentMembersInjector22;

  private Provider<ExamSingleGradeChartPresenter> examSingleGradeChartPresenterProvider;

  /**
   * Pairs GradeTrendBitmapFragment with ExamSingleGradeChartPresenter, the grade counterpart of
   * the class pairing just above.
   */
  private MembersInjector<GradeTrendBitmapFragment> gradeTrendBitmapFragmentMembersInjector;

  private MembersInjector<BaseFragment<CloudSportsPresenter>> baseFragmentMembersInjector23;

  private Provider<CloudSportsPresenter> cloudSportsPresenterProvider;

  private MembersInjector<CloudSportsFragment> cloudSportsFragmentMembersInjector;

  /**
   * CloudPhysicalFragment and CloudHealthExamFragment both reuse baseFragmentMembersInjector23, so
   * each of them receives a CloudSportsPresenter like CloudSportsFragment does.
   */
  private MembersInjector<CloudPhysicalFragment> cloudPhysicalFragmentMembersInjector;

  private MembersInjector<CloudHealthExamFragment> cloudHealthExamFragmentMembersInjector;

  private MembersInjector<BaseFragment<SingleChoiceFragmentPresenter>> baseFragmentMembersInjector24;

  private Provider<SingleChoiceFragmentPresenter> singleChoiceFragmentPresenterProvider;

  private MembersInjector<SingleChoiceFragment> singleChoiceFragmentMembersInjector;

  private MembersInjector<BaseFragment<JudgeFragmentPresenter>> baseFragmentMembersInjector25;

  private Provider<JudgeFragmentPresenter> judgeFragmentPresenterProvider;

  private MembersInjector<JudgeFragment> judgeFragmentMembersInjector;

  private MembersInjector<BaseFragment<MultipleChoiceFragmnetPresenter>>
      baseFragmentMembersInjector26;

  private Provider<MultipleChoiceFragmnetPresenter> multipleChoiceFragmnetPresenterProvider;

  private MembersInjector<MultipleChoiceFragment> multipleChoiceFragmentMembersInjector;

  private MembersInjector<BaseFragment<ClassGivePresenter>> baseFragmentMembersInjector27;

  private Provider<ClassGivePresenter> classGivePresenterProvider;

  private MembersInjector<ClassGive_Fragment> classGive_FragmentMembersInjector;

  private MembersInjector<BaseFragment<ClassTeacherInfoPresenter>> baseFragmentMembersInjector28;

  private Provider<ClassTeacherInfoPresenter> classTeacherInfoPresenterProvider;

  private MembersInjector<ClassTeacherInfo_Fragment> classTeacherInfo_FragmentMembersInjector;

  private MembersInjector<BaseFragment<ClassJieShaoPresenter>> baseFragmentMembersInjector29;

  private Provider<ClassJieShaoPresenter> classJieShaoPresenterProvider;

  private MembersInjector<ClassJieShao_Fragment> classJieShao_FragmentMembersInjector;

  private MembersInjector<BaseFragment<ClassFengCaiPresenter>> baseFragmentMembersInjector30;

  private Provider<ClassFengCaiPresenter> classFengCaiPresenterProvider;

  private MembersInjector<ClassFengCai_Fragment> classFengCai_FragmentMembersInjector;

  private MembersInjector<BaseFragment<TodayAttenDancePresenter>> baseFragmentMembersInjector31;

  private Provider<TodayAttenDancePresenter> todayAttenDancePresenterProvider;

  private MembersInjector<TodayAttenDance_Fragment> todayAttenDance_FragmentMembersInjector;

  /**
   * HistoryAttenDance_Fragment reuses baseFragmentMembersInjector31, so it receives a
   * TodayAttenDancePresenter rather than a presenter of its own.
   */
  private MembersInjector<HistoryAttenDance_Fragment> historyAttenDance_FragmentMembersInjector;

  /**
   * Supplies the Activity through a ScopedProvider, so the module's factory runs on the first
   * get() and later calls on this component return that same cached instance.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Bridge to AppComponent.retrofitHelper(); it does no caching of its own, so each get() calls
   * through to the AppComponent. Every presenter factory in this class is built on this one
   * provider.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Only reachable through Builder.build(), which has already checked that both dependencies are
   * set. Wiring is split into two methods that must run in this order, because initialize1 reads
   * retrofitHelperProvider, which only initialize assigns.
   */
  private DaggerFragmentComponent(Builder builder) {
    // Only checked when the JVM runs with assertions enabled; otherwise a null builder fails with
    // a NullPointerException inside initialize instead.
    assert builder != null;
    initialize(builder);
    // If this ran before initialize, every presenter factory created here would capture a null
    // retrofitHelperProvider, because the field value is passed at creation time, not looked up
    // later.
    initialize1(builder);
  }

  /**
   * Entry point for callers; the Builder constructor is private, so this is the only way to obtain
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First half of the wiring. Within it the order also matters: provideActivityProvider and
   * retrofitHelperProvider are set before any presenter factory, and each base injector is created
   * after the presenter provider it receives, so no factory or injector is handed a null field.
   */
  private void initialize(final Builder builder) {
    // The FragmentModule reference is taken from the builder now; replacing the builder's module
    // after build() has no effect on this component.
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // Anonymous Factory that adapts the AppComponent method to the Provider interface the
    // presenter factories expect.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Copied when the Factory object is created during construction, so the AppComponent
          // used is the one the builder held at build() time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            // Each get() asks the AppComponent again; whether it returns a fresh or a shared
            // RetrofitHelper is decided there, not in this class.
            RetrofitHelper provided = appComponent.retrofitHelper();
            // A null from the AppComponent is turned into an immediate NullPointerException here,
            // so a presenter is never constructed with a missing RetrofitHelper.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The noOp members injector means no field injection is run on the presenter itself; its only
    // dependency supplied from this component is the RetrofitHelper provider. The same pattern
    // repeats for every presenter below.
    this.homeFragmentPresenterProvider =
        HomeFragmentPresenter_Factory.create(
            MembersInjectors.<HomeFragmentPresenter>noOp(), retrofitHelperProvider);

    // Combines a no-op injector for BaseFragment's own supertypes with the presenter provider, so
    // injecting a BaseFragment of this presenter type can draw a presenter from
    // homeFragmentPresenterProvider.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<HomeFragmentPresenter>>noOp(),
            homeFragmentPresenterProvider);

    // delegatingTo returns an injector typed for the subclass that forwards to the base injector;
    // HomeFragment therefore gets exactly what BaseFragment's injector fills.
    this.homeFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
    this.applyFragmentPresenterProvider =
        ApplyFragmentPresenter_Factory.create(
            MembersInjectors.<ApplyFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ApplyFragmentPresenter>>noOp(),
            applyFragmentPresenterProvider);

    // Same delegation for ApplyFragment; the pattern of presenter provider, base injector, then
    // fragment injector repeats for each presenter type in the rest of this method.
    this.applyFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector1);
    this.serviceFragmentPresenterProvider =
        ServiceFragmentPresenter_Factory.create(
            MembersInjectors.<ServiceFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ServiceFragmentPresenter>>noOp(),
            serviceFragmentPresenterProvider);

    this.serviceFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector2);
    this.myFragmentPresenterProvider =
        MyFragmentPresenter_Factory.create(
            MembersInjectors.<MyFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyFragmentPresenter>>noOp(), myFragmentPresenterProvider);

    this.myFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector3);
    this.allResourcesFragmentPresenterProvider =
        AllResourcesFragmentPresenter_Factory.create(
            MembersInjectors.<AllResourcesFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector4 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<AllResourcesFragmentPresenter>>noOp(),
            allResourcesFragmentPresenterProvider);

    this.allResourcesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector4);
    this.goodResourcesFragmentPresenterProvider =
        GoodResourcesFragmentPresenter_Factory.create(
            MembersInjectors.<GoodResourcesFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector5 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<GoodResourcesFragmentPresenter>>noOp(),
            goodResourcesFragmentPresenterProvider);

    this.goodResourcesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector5);
    this.microClassFragmentPresenterProvider =
        MicroClassFragmentPresenter_Factory.create(
            MembersInjectors.<MicroClassFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector6 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MicroClassFragmentPresenter>>noOp(),
            microClassFragmentPresenterProvider);

    this.microClassFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector6);
    this.teachClassFragmentPresenterProvider =
        TeachClassFragmentPresenter_Factory.create(
            MembersInjectors.<TeachClassFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector7 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TeachClassFragmentPresenter>>noOp(),
            teachClassFragmentPresenterProvider);

    this.teachClassFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector7);
    this.myTeachingPlanFragmentPresenterProvider =
        MyTeachingPlanFragmentPresenter_Factory.create(
            MembersInjectors.<MyTeachingPlanFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector8 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyTeachingPlanFragmentPresenter>>noOp(),
            myTeachingPlanFragmentPresenterProvider);

    // Assigned before the three search injectors below only by position; those reuse injectors 4,
    // 5 and 6, which were all created earlier in this method, so none of them sees a null.
    this.myTeachingPlanFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector8);
    // Search_AllResourcesFragment is injected through the all-resources base injector, so it gets
    // an AllResourcesFragmentPresenter.
    this.search_AllResourcesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector4);
    // Search_GoodResourcesFragment shares the good-resources base injector and so receives a
    // GoodResourcesFragmentPresenter.
    this.search_GoodResourcesFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector5);
    // Search_MicroClassFragment shares the micro-class base injector and so receives a
    // MicroClassFragmentPresenter.
    this.search_MicroClassFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector6);
    this.myUploadPresenterProvider =
        MyUploadPresenter_Factory.create(
            MembersInjectors.<MyUploadPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector9 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MyUploadPresenter>>noOp(), myUploadPresenterProvider);

    this.myUploadFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector9);
    this.cloudPresenterProvider =
        CloudPresenter_Factory.create(
            MembersInjectors.<CloudPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector10 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<CloudPresenter>>noOp(), cloudPresenterProvider);

    this.cloudFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector10);
    this.studentUploadPresenterProvider =
        StudentUploadPresenter_Factory.create(
            MembersInjectors.<StudentUploadPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector11 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<StudentUploadPresenter>>noOp(),
            studentUploadPresenterProvider);

    this.studentUploadFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector11);
    this.sharePresenterProvider =
        SharePresenter_Factory.create(
            MembersInjectors.<SharePresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector12 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<SharePresenter>>noOp(), sharePresenterProvider);

    this.shareFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector12);
    this.teachActionFragmentPresenterProvider =
        TeachActionFragmentPresenter_Factory.create(
            MembersInjectors.<TeachActionFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector13 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TeachActionFragmentPresenter>>noOp(),
            teachActionFragmentPresenterProvider);

    this.teachActionFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector13);
    this.tActionReleaseGroupFPresenterProvider =
        TActionReleaseGroupFPresenter_Factory.create(
            MembersInjectors.<TActionReleaseGroupFPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector14 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TActionReleaseGroupFPresenter>>noOp(),
            tActionReleaseGroupFPresenterProvider);

    // TActionReleaseNameFragment has no presenter of its own here; it is routed through the group
    // presenter's base injector.
    this.tActionReleaseNameFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector14);
    // Same base injector as the line above; both release-name and release-group fragments end up
    // with a TActionReleaseGroupFPresenter.
    this.tActionReleaseGroupFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector14);
    this.tActionReleaseGradeFPresenterProvider =
        TActionReleaseGradeFPresenter_Factory.create(
            MembersInjectors.<TActionReleaseGradeFPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector15 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TActionReleaseGradeFPresenter>>noOp(),
            tActionReleaseGradeFPresenterProvider);

    this.tActionReleaseGradeFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector15);
    this.tActionReleaseContentFPresenterProvider =
        TActionReleaseContentFPresenter_Factory.create(
            MembersInjectors.<TActionReleaseContentFPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector16 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TActionReleaseContentFPresenter>>noOp(),
            tActionReleaseContentFPresenterProvider);

    this.tActionReleaseContentFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector16);
    this.shareTeachingPlanFragmentPresenterProvider =
        ShareTeachingPlanFragmentPresenter_Factory.create(
            MembersInjectors.<ShareTeachingPlanFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector17 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ShareTeachingPlanFragmentPresenter>>noOp(),
            shareTeachingPlanFragmentPresenterProvider);

    this.shareTeachingPlanFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector17);
  }

  /**
   * Second half of the wiring. It depends on retrofitHelperProvider having been set by initialize,
   * and every assignment here otherwise only uses fields created earlier in this same method.
   */
  private void initialize1(final Builder builder) {
    this.goodFragmentPresenterProvider =
        GoodFragmentPresenter_Factory.create(
            MembersInjectors.<GoodFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector18 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<GoodFragmentPresenter>>noOp(), goodFragmentPresenterProvider);

    // GoodFragment is a separate wiring from GoodResourcesFragment above; the two use different
    // presenter types.
    this.goodFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector18);
    this.treandFragmentPresenterProvider =
        TreandFragmentPresenter_Factory.create(
            MembersInjectors.<TreandFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector19 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TreandFragmentPresenter>>noOp(), treandFragmentPresenterProvider);

    // TrendFragment is wired to TreandFragmentPresenter; the spelling differs from the fragment
    // name, so search by this pairing when tracing the trend screen.
    this.trendFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector19);
    this.passFragmentPresenterProvider =
        PassFragmentPresenter_Factory.create(
            MembersInjectors.<PassFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector20 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<PassFragmentPresenter>>noOp(), passFragmentPresenterProvider);

    this.passFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector20);
    this.examSingleClassChartPresenterProvider =
        ExamSingleClassChartPresenter_Factory.create(
            MembersInjectors.<ExamSingleClassChartPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector21 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ExamSingleClassChartPresenter>>noOp(),
            examSingleClassChartPresenterProvider);

    // ClassesTrendBitmapFragment uses the class chart presenter, matched by the field pairing, not
    // by name.
    this.classesTrendBitmapFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector21);
    this.examSingleGradeChartPresenterProvider =
        ExamSingleGradeChartPresenter_Factory.create(
            MembersInjectors.<ExamSingleGradeChartPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector22 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ExamSingleGradeChartPresenter>>noOp(),
            examSingleGradeChartPresenterProvider);

    // GradeTrendBitmapFragment uses the grade chart presenter, mirroring the class pairing above.
    this.gradeTrendBitmapFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector22);
    this.cloudSportsPresenterProvider =
        CloudSportsPresenter_Factory.create(
            MembersInjectors.<CloudSportsPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector23 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<CloudSportsPresenter>>noOp(), cloudSportsPresenterProvider);

    // First of three fragment injectors built on baseFragmentMembersInjector23.
    this.cloudSportsFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector23);
    // CloudPhysicalFragment reuses the cloud sports base injector, so it receives a
    // CloudSportsPresenter.
    this.cloudPhysicalFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector23);
    // CloudHealthExamFragment also reuses the cloud sports base injector and receives a
    // CloudSportsPresenter.
    this.cloudHealthExamFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector23);
    this.singleChoiceFragmentPresenterProvider =
        SingleChoiceFragmentPresenter_Factory.create(
            MembersInjectors.<SingleChoiceFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector24 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<SingleChoiceFragmentPresenter>>noOp(),
            singleChoiceFragmentPresenterProvider);

    this.singleChoiceFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector24);
    this.judgeFragmentPresenterProvider =
        JudgeFragmentPresenter_Factory.create(
            MembersInjectors.<JudgeFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector25 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<JudgeFragmentPresenter>>noOp(), judgeFragmentPresenterProvider);

    this.judgeFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector25);
    this.multipleChoiceFragmnetPresenterProvider =
        MultipleChoiceFragmnetPresenter_Factory.create(
            MembersInjectors.<MultipleChoiceFragmnetPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector26 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<MultipleChoiceFragmnetPresenter>>noOp(),
            multipleChoiceFragmnetPresenterProvider);

    // The presenter type is spelled MultipleChoiceFragmnetPresenter while the fragment is
    // MultipleChoiceFragment; the pairing here is what joins them.
    this.multipleChoiceFragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector26);
    this.classGivePresenterProvider =
        ClassGivePresenter_Factory.create(
            MembersInjectors.<ClassGivePresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector27 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ClassGivePresenter>>noOp(), classGivePresenterProvider);

    this.classGive_FragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector27);
    this.classTeacherInfoPresenterProvider =
        ClassTeacherInfoPresenter_Factory.create(
            MembersInjectors.<ClassTeacherInfoPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector28 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ClassTeacherInfoPresenter>>noOp(),
            classTeacherInfoPresenterProvider);

    this.classTeacherInfo_FragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector28);
    this.classJieShaoPresenterProvider =
        ClassJieShaoPresenter_Factory.create(
            MembersInjectors.<ClassJieShaoPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector29 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ClassJieShaoPresenter>>noOp(), classJieShaoPresenterProvider);

    this.classJieShao_FragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector29);
    this.classFengCaiPresenterProvider =
        ClassFengCaiPresenter_Factory.create(
            MembersInjectors.<ClassFengCaiPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector30 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<ClassFengCaiPresenter>>noOp(), classFengCaiPresenterProvider);

    this.classFengCai_FragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector30);
    this.todayAttenDancePresenterProvider =
        TodayAttenDancePresenter_Factory.create(
            MembersInjectors.<TodayAttenDancePresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector31 =
        BaseFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment<TodayAttenDancePresenter>>noOp(),
            todayAttenDancePresenterProvider);

    // First of two fragment injectors built on baseFragmentMembersInjector31.
    this.todayAttenDance_FragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector31);
    // HistoryAttenDance_Fragment shares the today-attendance base injector, so it receives a
    // TodayAttenDancePresenter.
    this.historyAttenDance_FragmentMembersInjector =
        MembersInjectors.delegatingTo(baseFragmentMembersInjector31);
  }

  /**
   * Returns the module's Activity through the ScopedProvider: the first call runs the module
   * factory and caches the result, and later calls on this component return that cached instance.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject method hands the fragment to the injector wired for its type; the fragment must be
   * passed in by its caller, since this component never creates fragments.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(ApplyFragment applyFragment) {
    applyFragmentMembersInjector.injectMembers(applyFragment);
  }

  @Override
  public void inject(ServiceFragment serviceFragment) {
    serviceFragmentMembersInjector.injectMembers(serviceFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  @Override
  public void inject(AllResourcesFragment allResourcesFragment) {
    allResourcesFragmentMembersInjector.injectMembers(allResourcesFragment);
  }

  @Override
  public void inject(GoodResourcesFragment goodResourcesFragment) {
    goodResourcesFragmentMembersInjector.injectMembers(goodResourcesFragment);
  }

  @Override
  public void inject(MicroClassFragment microClassFragment) {
    microClassFragmentMembersInjector.injectMembers(microClassFragment);
  }

  @Override
  public void inject(TeachClassFragment teachClassFragment) {
    teachClassFragmentMembersInjector.injectMembers(teachClassFragment);
  }

  /**
   * The parameter name has a doubled Fragment suffix but refers to a single
   * MyTeachingPlanFragment.
   */
  @Override
  public void inject(MyTeachingPlanFragment myTeachingPlanFragmentFragment) {
    myTeachingPlanFragmentMembersInjector.injectMembers(myTeachingPlanFragmentFragment);
  }

  /**
   * Injects through the all-resources base injector, the same path as AllResourcesFragment.
   */
  @Override
  public void inject(Search_AllResourcesFragment search_allResourcesFragment) {
    search_AllResourcesFragmentMembersInjector.injectMembers(search_allResourcesFragment);
  }

  @Override
  public void inject(Search_GoodResourcesFragment search_goodResourcesFragment) {
    search_GoodResourcesFragmentMembersInjector.injectMembers(search_goodResourcesFragment);
  }

  @Override
  public void inject(Search_MicroClassFragment search_microClassFragment) {
    search_MicroClassFragmentMembersInjector.injectMembers(search_microClassFragment);
  }

  @Override
  public void inject(MyUploadFragment myUploadFragment) {
    myUploadFragmentMembersInjector.injectMembers(myUploadFragment);
  }

  @Override
  public void inject(CloudFragment cloudFragment) {
    cloudFragmentMembersInjector.injectMembers(cloudFragment);
  }

  @Override
  public void inject(StudentUploadFragment studentUploadFragment) {
    studentUploadFragmentMembersInjector.injectMembers(studentUploadFragment);
  }

  @Override
  public void inject(ShareFragment shareFragment) {
    shareFragmentMembersInjector.injectMembers(shareFragment);
  }

  @Override
  public void inject(TeachActionFragment teachActionFragment) {
    teachActionFragmentMembersInjector.injectMembers(teachActionFragment);
  }

  /**
   * Injects through the release-group base injector, so this fragment receives a
   * TActionReleaseGroupFPresenter.
   */
  @Override
  public void inject(TActionReleaseNameFragment tActionReleaseNameFragment) {
    tActionReleaseNameFragmentMembersInjector.injectMembers(tActionReleaseNameFragment);
  }

  @Override
  public void inject(TActionReleaseGroupFragment tActionReleaseGroupFragment) {
    tActionReleaseGroupFragmentMembersInjector.injectMembers(tActionReleaseGroupFragment);
  }

  @Override
  public void inject(TActionReleaseGradeFragment tActionReleaseGradeFragment) {
    tActionReleaseGradeFragmentMembersInjector.injectMembers(tActionReleaseGradeFragment);
  }

  @Override
  public void inject(TActionReleaseContentFragment tActionReleaseContentFragment) {
    tActionReleaseContentFragmentMembersInjector.injectMembers(tActionReleaseContentFragment);
  }

  @Override
  public void inject(ShareTeachingPlanFragment shareTeachingPlanFragment) {
    shareTeachingPlanFragmentMembersInjector.injectMembers(shareTeachingPlanFragment);
  }

  @Override
  public void inject(GoodFragment goodFragment) {
    goodFragmentMembersInjector.injectMembers(goodFragment);
  }

  @Override
  public void inject(TrendFragment trendFragment) {
    trendFragmentMembersInjector.injectMembers(trendFragment);
  }

  @Override
  public void inject(PassFragment passFragment) {
    passFragmentMembersInjector.injectMembers(passFragment);
  }

  /**
   * Injects through the class chart base injector, giving this fragment an
   * ExamSingleClassChartPresenter.
   */
  @Override
  public void inject(ClassesTrendBitmapFragment classesTrendBitmapFragment) {
    classesTrendBitmapFragmentMembersInjector.injectMembers(classesTrendBitmapFragment);
  }

  @Override
  public void inject(GradeTrendBitmapFragment gradeTrendBitmapFragment) {
    gradeTrendBitmapFragmentMembersInjector.injectMembers(gradeTrendBitmapFragment);
  }

  @Override
  public void inject(CloudSportsFragment cloudSportsFragment) {
    cloudSportsFragmentMembersInjector.injectMembers(cloudSportsFragment);
  }

  /**
   * Injects through the cloud sports base injector, the same path as CloudSportsFragment and
   * CloudHealthExamFragment.
   */
  @Override
  public void inject(CloudPhysicalFragment cloudPhysicalFragment) {
    cloudPhysicalFragmentMembersInjector.injectMembers(cloudPhysicalFragment);
  }

  @Override
  public void inject(CloudHealthExamFragment cloudHealthExamFragment) {
    cloudHealthExamFragmentMembersInjector.injectMembers(cloudHealthExamFragment);
  }

  @Override
  public void inject(SingleChoiceFragment singleChoiceFragment) {
    singleChoiceFragmentMembersInjector.injectMembers(singleChoiceFragment);
  }

  @Override
  public void inject(JudgeFragment judgeFragment) {
    judgeFragmentMembersInjector.injectMembers(judgeFragment);
  }

  @Override
  public void inject(MultipleChoiceFragment multipleChoiceFragment) {
    multipleChoiceFragmentMembersInjector.injectMembers(multipleChoiceFragment);
  }

  @Override
  public void inject(ClassGive_Fragment classGive_fragment) {
    classGive_FragmentMembersInjector.injectMembers(classGive_fragment);
  }

  @Override
  public void inject(ClassTeacherInfo_Fragment classTeacherInfo_fragment) {
    classTeacherInfo_FragmentMembersInjector.injectMembers(classTeacherInfo_fragment);
  }

  @Override
  public void inject(ClassJieShao_Fragment classJieShao_fragment) {
    classJieShao_FragmentMembersInjector.injectMembers(classJieShao_fragment);
  }

  @Override
  public void inject(ClassFengCai_Fragment classFengCai_fragment) {
    classFengCai_FragmentMembersInjector.injectMembers(classFengCai_fragment);
  }

  @Override
  public void inject(TodayAttenDance_Fragment todayAttenDance_fragment) {
    todayAttenDance_FragmentMembersInjector.injectMembers(todayAttenDance_fragment);
  }

  /**
   * Injects through the today-attendance base injector, giving this fragment a
   * TodayAttenDancePresenter.
   */
  @Override
  public void inject(HistoryAttenDance_Fragment historyAttenDance_fragment) {
    historyAttenDance_FragmentMembersInjector.injectMembers(historyAttenDance_fragment);
  }

  /**
   * Collects the two required dependencies before the component exists. Each setter rejects null
   * immediately, and build() rejects any dependency that was never set, so construction never
   * starts with a missing dependency.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    /**
     * Private so that builder() is the only way to get an instance.
     */
    private Builder() {}

    /**
     * Checks both dependencies, then constructs the component; each call builds a new, independent
     * component, so two calls on one builder give separate Activity caches.
     */
    public FragmentComponent build() {
      // A missing FragmentModule is reported here with IllegalStateException, distinct from the
      // NullPointerException the setter throws for an explicit null.
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      // Checked after the module, so when both are missing the error names fragmentModule.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once; calling it again replaces the stored module, and only the value
     * present at build() is used.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    /**
     * Rejects null at once; the AppComponent stored at build() time is the one the RetrofitHelper
     * bridge captures.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
