/*
 * Wires activity screens to their presenters. Builder collects an ActivityModule and an
 * AppComponent, and the private constructor then runs initialize, initialize1 and initialize2 in
 * that order to fill the provider and injector fields. Each inject overload passes its activity to
 * one of those injectors. Every presenter provider takes the same retrofitHelperProvider, which
 * asks the AppComponent for a RetrofitHelper on each get(). Each presenter type has one
 * BaseActivity injector, and the activity injectors only forward to it, so several activity types
 * can share one. The module's activity is wrapped in ScopedProvider and reused for the life of the
 * component.
 */
package torbeto.com.mentorx.di.component;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.base.BaseActivity_MembersInjector;
import torbeto.com.mentorx.di.module.ActivityModule;
import torbeto.com.mentorx.di.module.ActivityModule_ProvideActivityFactory;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassTongGaoInfoPresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.ClassTongGaoInfoPresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.EditClassJieshaoPersenter;
import torbeto.com.mentorx.p.BanPaiPresenter.EditClassJieshaoPersenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.EditTeacherJieshaoPersenter;
import torbeto.com.mentorx.p.BanPaiPresenter.EditTeacherJieshaoPersenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.Found_TongGaoPresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.Found_TongGaoPresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.NewJianPhotoCePresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.NewJianPhotoCePresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.PhotoCeInfoPresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.PhotoCeInfoPresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolGongGaoPresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolGongGaoPresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolTimeTableFabuPresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolTimeTableFabuPresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolTimeTablePresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.SchoolTimeTablePresenter_Factory;
import torbeto.com.mentorx.p.BanPaiPresenter.ZhiToadyTablePresenter;
import torbeto.com.mentorx.p.BanPaiPresenter.ZhiToadyTablePresenter_Factory;
import torbeto.com.mentorx.p.CheckEvaluationPresenter;
import torbeto.com.mentorx.p.CheckEvaluationPresenter_Factory;
import torbeto.com.mentorx.p.ClassRecordPresenter;
import torbeto.com.mentorx.p.ClassRecordPresenter_Factory;
import torbeto.com.mentorx.p.ComponentEvluatePresenter;
import torbeto.com.mentorx.p.ComponentEvluatePresenter_Factory;
import torbeto.com.mentorx.p.CreateMissionPresenter;
import torbeto.com.mentorx.p.CreateMissionPresenter_Factory;
import torbeto.com.mentorx.p.CreateQuestionPresenter;
import torbeto.com.mentorx.p.CreateQuestionPresenter_Factory;
import torbeto.com.mentorx.p.CreateTestSubjectPresenter;
import torbeto.com.mentorx.p.CreateTestSubjectPresenter_Factory;
import torbeto.com.mentorx.p.Exam_anylizePresenter;
import torbeto.com.mentorx.p.Exam_anylizePresenter_Factory;
import torbeto.com.mentorx.p.ExaminationsLookPresenter;
import torbeto.com.mentorx.p.ExaminationsLookPresenter_Factory;
import torbeto.com.mentorx.p.ExaminationsPresenter;
import torbeto.com.mentorx.p.ExaminationsPresenter_Factory;
import torbeto.com.mentorx.p.LoginPresenter;
import torbeto.com.mentorx.p.LoginPresenter_Factory;
import torbeto.com.mentorx.p.MessageCountPresenter;
import torbeto.com.mentorx.p.MessageCountPresenter_Factory;
import torbeto.com.mentorx.p.MissionCenterPresenter2;
import torbeto.com.mentorx.p.MissionCenterPresenter2_Factory;
import torbeto.com.mentorx.p.ModificationPresenter;
import torbeto.com.mentorx.p.ModificationPresenter_Factory;
import torbeto.com.mentorx.p.PublicResourcesPresenter;
import torbeto.com.mentorx.p.PublicResourcesPresenter_Factory;
import torbeto.com.mentorx.p.QuestionLibraryPresenter;
import torbeto.com.mentorx.p.QuestionLibraryPresenter_Factory;
import torbeto.com.mentorx.p.ReadMissionPresenter;
import torbeto.com.mentorx.p.ReadMissionPresenter_Factory;
import torbeto.com.mentorx.p.ReadStuPresenter;
import torbeto.com.mentorx.p.ReadStuPresenter_Factory;
import torbeto.com.mentorx.p.ResourcesPresenter;
import torbeto.com.mentorx.p.ResourcesPresenter_Factory;
import torbeto.com.mentorx.p.SearchPresenter;
import torbeto.com.mentorx.p.SearchPresenter_Factory;
import torbeto.com.mentorx.p.SearchResourcePresenter;
import torbeto.com.mentorx.p.SearchResourcePresenter_Factory;
import torbeto.com.mentorx.p.SearchTeacherPresenter;
import torbeto.com.mentorx.p.SearchTeacherPresenter_Factory;
import torbeto.com.mentorx.p.SelectChapterPresenter;
import torbeto.com.mentorx.p.SelectChapterPresenter_Factory;
import torbeto.com.mentorx.p.SelectClassPresenter;
import torbeto.com.mentorx.p.SelectClassPresenter_Factory;
import torbeto.com.mentorx.p.SendRecordPresenter;
import torbeto.com.mentorx.p.SendRecordPresenter_Factory;
import torbeto.com.mentorx.p.SendStudentPresenter;
import torbeto.com.mentorx.p.SendStudentPresenter_Factory;
import torbeto.com.mentorx.p.StuTaskDetialsPresenter;
import torbeto.com.mentorx.p.StuTaskDetialsPresenter_Factory;
import torbeto.com.mentorx.p.StuTaskSolutionPresenter;
import torbeto.com.mentorx.p.StuTaskSolutionPresenter_Factory;
import torbeto.com.mentorx.p.StudentConditionPresenter;
import torbeto.com.mentorx.p.StudentConditionPresenter_Factory;
import torbeto.com.mentorx.p.StudentStatusPresenter;
import torbeto.com.mentorx.p.StudentStatusPresenter_Factory;
import torbeto.com.mentorx.p.TExamAnalysisPresenter;
import torbeto.com.mentorx.p.TExamAnalysisPresenter_Factory;
import torbeto.com.mentorx.p.TaskDetailsPresenter;
import torbeto.com.mentorx.p.TaskDetailsPresenter_Factory;
import torbeto.com.mentorx.p.TeachActionContentPresenter;
import torbeto.com.mentorx.p.TeachActionContentPresenter_Factory;
import torbeto.com.mentorx.p.TeachActionListPresenter;
import torbeto.com.mentorx.p.TeachActionListPresenter_Factory;
import torbeto.com.mentorx.p.TeachCenterPresenter;
import torbeto.com.mentorx.p.TeachCenterPresenter_Factory;
import torbeto.com.mentorx.p.TeachGroupPresenter;
import torbeto.com.mentorx.p.TeachGroupPresenter_Factory;
import torbeto.com.mentorx.p.TeachGroupSettingPresenter;
import torbeto.com.mentorx.p.TeachGroupSettingPresenter_Factory;
import torbeto.com.mentorx.p.TeachNewActionPresenter;
import torbeto.com.mentorx.p.TeachNewActionPresenter_Factory;
import torbeto.com.mentorx.p.TeachPlanCheckPresenter;
import torbeto.com.mentorx.p.TeachPlanCheckPresenter_Factory;
import torbeto.com.mentorx.p.TeachPlanLibPresenter;
import torbeto.com.mentorx.p.TeachPlanLibPresenter_Factory;
import torbeto.com.mentorx.p.UploadPresenter;
import torbeto.com.mentorx.p.UploadPresenter_Factory;
import torbeto.com.mentorx.p.VideoPlayerPrsenter;
import torbeto.com.mentorx.p.VideoPlayerPrsenter_Factory;
import torbeto.com.mentorx.p.fragmentp.ResourcesDetailPresenter;
import torbeto.com.mentorx.p.fragmentp.ResourcesDetailPresenter_Factory;
import torbeto.com.mentorx.u.BanPaiUI.ChangeTongGaoActivity;
import torbeto.com.mentorx.u.BanPaiUI.ClassCard_ClassInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ClassTongGaoInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.EditClassJieshao_Activity;
import torbeto.com.mentorx.u.BanPaiUI.EditTeacherJieshao_Activity;
import torbeto.com.mentorx.u.BanPaiUI.Found_TongGaoActivity;
import torbeto.com.mentorx.u.BanPaiUI.NewJianPhotoCe_Activity;
import torbeto.com.mentorx.u.BanPaiUI.PhotoCeInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.SchoolGongGaoInfo_Activity;
import torbeto.com.mentorx.u.BanPaiUI.SchoolGongGao_Activity;
import torbeto.com.mentorx.u.BanPaiUI.SchoolTimeTableFabu_Activity2;
import torbeto.com.mentorx.u.BanPaiUI.SchoolTimeTable_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ZhiToadyTableFaBu_Activity;
import torbeto.com.mentorx.u.BanPaiUI.ZhiToadyTable_Activity;
import torbeto.com.mentorx.u.CheckEvaluationActivity;
import torbeto.com.mentorx.u.CheckMissionActivity;
import torbeto.com.mentorx.u.ChoseClassActivity;
import torbeto.com.mentorx.u.ClassRecordActivity;
import torbeto.com.mentorx.u.ComponentEvaluateActivity;
import torbeto.com.mentorx.u.CreateMissionActivity;
import torbeto.com.mentorx.u.CreatePlanActivity;
import torbeto.com.mentorx.u.CreateQuestionActivity;
import torbeto.com.mentorx.u.EditEvaluateActivity;
import torbeto.com.mentorx.u.EvaScoreActivity;
import torbeto.com.mentorx.u.EvaluateDetailActivity;
import torbeto.com.mentorx.u.EvaluationDetailActivity;
import torbeto.com.mentorx.u.Exam_anylizeActivity;
import torbeto.com.mentorx.u.ExaminationLookActivity;
import torbeto.com.mentorx.u.ExaminationsActivity;
import torbeto.com.mentorx.u.HealthyActivity;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.LoginActivity;
import torbeto.com.mentorx.u.MessageCountActivity;
import torbeto.com.mentorx.u.ModificationActivity;
import torbeto.com.mentorx.u.PublicResourcesActivity;
import torbeto.com.mentorx.u.QuestionLibraryActivity;
import torbeto.com.mentorx.u.ReadMissionActivity;
import torbeto.com.mentorx.u.ReadStuMissionActivity;
import torbeto.com.mentorx.u.ResetEvaluateActivity;
import torbeto.com.mentorx.u.ResourcesActivity;
import torbeto.com.mentorx.u.ResourcesDetailActivity;
import torbeto.com.mentorx.u.ScoreActivity;
import torbeto.com.mentorx.u.SearchActivity;
import torbeto.com.mentorx.u.SearchNewActivity;
import torbeto.com.mentorx.u.SearchResourceActivity;
import torbeto.com.mentorx.u.SearchTeacherActivity;
import torbeto.com.mentorx.u.SelectShareTeachPlanActivity;
import torbeto.com.mentorx.u.SendRecordActivity;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.u.StudentConditionActivity;
import torbeto.com.mentorx.u.StudentStatusActivity;
import torbeto.com.mentorx.u.SwitchChoiceActivity;
import torbeto.com.mentorx.u.TExamAnalysisActivity;
import torbeto.com.mentorx.u.TeachActionContentActivity;
import torbeto.com.mentorx.u.TeachActionListActivity;
import torbeto.com.mentorx.u.TeachCenterActivity;
import torbeto.com.mentorx.u.TeachGroupActivity;
import torbeto.com.mentorx.u.TeachGroupSettingActivity;
import torbeto.com.mentorx.u.TeachNewActionActivity;
import torbeto.com.mentorx.u.TeachPlanCheckActivity;
import torbeto.com.mentorx.u.TeachPlanLibActivity;
import torbeto.com.mentorx.u.UploadActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.u.renwuActivity.CreateTestSubjectActivity;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.u.renwuActivity.SelectChapterActivity;
import torbeto.com.mentorx.u.renwuActivity.SelectClassActivity;
import torbeto.com.mentorx.u.renwuActivity.StuTaskDetailsActivity;
import torbeto.com.mentorx.u.renwuActivity.StuTaskSolutionActivity;
import torbeto.com.mentorx.u.renwuActivity.TaskDetailsActivity;

/**
 * Implements ActivityComponent through a private constructor, so an instance comes only from
 * builder() followed by the two setters and build(). Every field is written once during
 * construction and afterwards only read, by getActivity and the inject overloads. None of the
 * inject overloads checks its argument, so a null activity goes straight to the injector.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Holds the ActivityModule's activity behind ScopedProvider. The first get() runs the module
     * factory, and later calls return that same object. getActivity is the only method that reads
     * this field.
     */
    private Provider<Activity> provideActivityProvider;
    /**
     * Feeds every presenter factory in this class. It is a plain Factory rather than a
     * ScopedProvider, so each get() goes back to the AppComponent instead of keeping a copy here.
     */
    private Provider<RetrofitHelper> retrofitHelperProvider;
    /**
     * Supplies LoginPresenter to baseActivityMembersInjector. Like every presenter provider in
     * this class, it is not wrapped in ScopedProvider, unlike provideActivityProvider.
     */
    private Provider<LoginPresenter> loginPresenterProvider;
    /**
     * Injects BaseActivity members for activities typed on LoginPresenter. Each numbered
     * baseActivityMembersInjector field below plays the same role for one presenter type, numbered
     * 1 to 51 in the order they are built.
     */
    private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector;
    /**
     * Typed on the concrete activity so that inject(LoginActivity) can call it, but it only
     * forwards to baseActivityMembersInjector.
     */
    private MembersInjector<LoginActivity> loginActivityMembersInjector;
    private Provider<ClassRecordPresenter> classRecordPresenterProvider;
    private MembersInjector<BaseActivity<ClassRecordPresenter>> baseActivityMembersInjector1;
    /**
     * Forwards to baseActivityMembersInjector1, so a ClassRecordActivity receives a
     * ClassRecordPresenter and nothing else.
     */
    private MembersInjector<ClassRecordActivity> classRecordActivityMembersInjector;
    private Provider<StudentStatusPresenter> studentStatusPresenterProvider;
    private MembersInjector<BaseActivity<StudentStatusPresenter>> baseActivityMembersInjector2;
    private MembersInjector<StudentStatusActivity> studentStatusActivityMembersInjector;
    private Provider<CheckEvaluationPresenter> checkEvaluationPresenterProvider;
    private MembersInjector<BaseActivity<CheckEvaluationPresenter>> baseActivityMembersInjector3;
    /**
     * Shares baseActivityMembersInjector3 with the checkEvaluation, resetEvaluate, score,
     * switchChoice and evaScore injectors. That makes six activity types that all receive a
     * CheckEvaluationPresenter, the widest sharing of any injector here.
     */
    private MembersInjector<EvaluationDetailActivity> evaluationDetailActivityMembersInjector;
    private MembersInjector<CheckEvaluationActivity> checkEvaluationActivityMembersInjector;
    private Provider<ResourcesPresenter> resourcesPresenterProvider;
    private MembersInjector<BaseActivity<ResourcesPresenter>> baseActivityMembersInjector4;
    private MembersInjector<ResourcesActivity> resourcesActivityMembersInjector;
    private Provider<TeachCenterPresenter> teachCenterPresenterProvider;
    private MembersInjector<BaseActivity<TeachCenterPresenter>> baseActivityMembersInjector5;
    private MembersInjector<TeachCenterActivity> teachCenterActivityMembersInjector;
    private Provider<TeachActionListPresenter> teachActionListPresenterProvider;
    private MembersInjector<BaseActivity<TeachActionListPresenter>> baseActivityMembersInjector6;
    private MembersInjector<TeachActionListActivity> teachActionListActivityMembersInjector;
    private Provider<TeachActionContentPresenter> teachActionContentPresenterProvider;
    private MembersInjector<BaseActivity<TeachActionContentPresenter>> baseActivityMembersInjector7;
    private MembersInjector<TeachActionContentActivity> teachActionContentActivityMembersInjector;
    private Provider<TeachNewActionPresenter> teachNewActionPresenterProvider;
    private MembersInjector<BaseActivity<TeachNewActionPresenter>> baseActivityMembersInjector8;
    private MembersInjector<TeachNewActionActivity> teachNewActionActivityMembersInjector;
    private Provider<TeachGroupPresenter> teachGroupPresenterProvider;
    private MembersInjector<BaseActivity<TeachGroupPresenter>> baseActivityMembersInjector9;
    private MembersInjector<TeachGroupActivity> teachGroupActivityMembersInjector;
    private Provider<TeachGroupSettingPresenter> teachGroupSettingPresenterProvider;
    private MembersInjector<BaseActivity<TeachGroupSettingPresenter>> baseActivityMembersInjector10;
    private MembersInjector<TeachGroupSettingActivity> teachGroupSettingActivityMembersInjector;
    private Provider<TExamAnalysisPresenter> tExamAnalysisPresenterProvider;
    private MembersInjector<BaseActivity<TExamAnalysisPresenter>> baseActivityMembersInjector11;
    private MembersInjector<TExamAnalysisActivity> tExamAnalysisActivityMembersInjector;
    private Provider<TeachPlanCheckPresenter> teachPlanCheckPresenterProvider;
    private MembersInjector<BaseActivity<TeachPlanCheckPresenter>> baseActivityMembersInjector12;
    private MembersInjector<TeachPlanCheckActivity> teachPlanCheckActivityMembersInjector;
    private Provider<TeachPlanLibPresenter> teachPlanLibPresenterProvider;
    private MembersInjector<BaseActivity<TeachPlanLibPresenter>> baseActivityMembersInjector13;
    private MembersInjector<TeachPlanLibActivity> teachPlanLibActivityMembersInjector;
    private Provider<ComponentEvluatePresenter> componentEvluatePresenterProvider;
    private MembersInjector<BaseActivity<ComponentEvluatePresenter>> baseActivityMembersInjector14;
    private MembersInjector<ComponentEvaluateActivity> componentEvaluateActivityMembersInjector;
    private Provider<PublicResourcesPresenter> publicResourcesPresenterProvider;
    private MembersInjector<BaseActivity<PublicResourcesPresenter>> baseActivityMembersInjector15;
    private MembersInjector<PublicResourcesActivity> publicResourcesActivityMembersInjector;
    private Provider<SearchResourcePresenter> searchResourcePresenterProvider;
    private MembersInjector<BaseActivity<SearchResourcePresenter>> baseActivityMembersInjector16;
    private MembersInjector<SearchResourceActivity> searchResourceActivityMembersInjector;
    private Provider<ResourcesDetailPresenter> resourcesDetailPresenterProvider;
    private MembersInjector<BaseActivity<ResourcesDetailPresenter>> baseActivityMembersInjector17;
    private MembersInjector<ResourcesDetailActivity> resourcesDetailActivityMembersInjector;
    /**
     * Has no presenter of its own type. initialize1 points it at baseActivityMembersInjector14, so
     * EvaluateDetailActivity is given a ComponentEvluatePresenter.
     */
    private MembersInjector<EvaluateDetailActivity> evaluateDetailActivityMembersInjector;
    private Provider<SendStudentPresenter> sendStudentPresenterProvider;
    private MembersInjector<BaseActivity<SendStudentPresenter>> baseActivityMembersInjector18;
    private MembersInjector<SendStudentActivity> sendStudentActivityMembersInjector;
    private Provider<SearchPresenter> searchPresenterProvider;
    private MembersInjector<BaseActivity<SearchPresenter>> baseActivityMembersInjector19;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;
    /**
     * Reuses baseActivityMembersInjector19, so SearchNewActivity and SearchActivity both get a
     * SearchPresenter.
     */
    private MembersInjector<SearchNewActivity> searchNewActivityMembersInjector;
    private Provider<UploadPresenter> uploadPresenterProvider;
    private MembersInjector<BaseActivity<UploadPresenter>> baseActivityMembersInjector20;
    private MembersInjector<UploadActivity> uploadActivityMembersInjector;
    private Provider<SendRecordPresenter> sendRecordPresenterProvider;
    private MembersInjector<BaseActivity<SendRecordPresenter>> baseActivityMembersInjector21;
    private MembersInjector<SendRecordActivity> sendRecordActivityMembersInjector;
    /**
     * Reuses baseActivityMembersInjector3, the CheckEvaluationPresenter injector, instead of
     * having a chain of its own.
     */
    private MembersInjector<ResetEvaluateActivity> resetEvaluateActivityMembersInjector;
    /**
     * Reuses baseActivityMembersInjector14, the ComponentEvluatePresenter injector, as the
     * evaluateDetail and healthy injectors also do.
     */
    private MembersInjector<EditEvaluateActivity> editEvaluateActivityMembersInjector;
    private Provider<QuestionLibraryPresenter> questionLibraryPresenterProvider;
    private MembersInjector<BaseActivity<QuestionLibraryPresenter>> baseActivityMembersInjector22;
    private MembersInjector<QuestionLibraryActivity> questionLibraryActivityMembersInjector;
    /**
     * Reuses baseActivityMembersInjector18, so SelectShareTeachPlanActivity gets a
     * SendStudentPresenter rather than a presenter named after itself.
     */
    private MembersInjector<SelectShareTeachPlanActivity> selectShareTeachPlanActivityMembersInjector;
    private MembersInjector<ScoreActivity> scoreActivityMembersInjector;
    private Provider<MissionCenterPresenter2> missionCenterPresenter2Provider;
    private MembersInjector<BaseActivity<MissionCenterPresenter2>> baseActivityMembersInjector23;
    private MembersInjector<MissionCenterActivity2> missionCenterActivity2MembersInjector;
    private Provider<TaskDetailsPresenter> taskDetailsPresenterProvider;
    private MembersInjector<BaseActivity<TaskDetailsPresenter>> baseActivityMembersInjector24;
    private MembersInjector<TaskDetailsActivity> taskDetailsActivityMembersInjector;
    private Provider<CreateTestSubjectPresenter> createTestSubjectPresenterProvider;
    private MembersInjector<BaseActivity<CreateTestSubjectPresenter>> baseActivityMembersInjector25;
    private MembersInjector<CreateTestSubjectActivity> createTestSubjectActivityMembersInjector;
    private Provider<ReadMissionPresenter> readMissionPresenterProvider;
    private MembersInjector<BaseActivity<ReadMissionPresenter>> baseActivityMembersInjector26;
    /**
     * Forwards to baseActivityMembersInjector26, which is built on ReadMissionPresenter. The
     * readMission and classCard_ClassInfo injectors use the same one.
     */
    private MembersInjector<CheckMissionActivity> checkMissionActivityMembersInjector;
    private Provider<SelectChapterPresenter> selectChapterPresenterProvider;
    private MembersInjector<BaseActivity<SelectChapterPresenter>> baseActivityMembersInjector27;
    private MembersInjector<SelectChapterActivity> selectChapterActivityMembersInjector;
    private Provider<SelectClassPresenter> selectClassPresenterProvider;
    private MembersInjector<BaseActivity<SelectClassPresenter>> baseActivityMembersInjector28;
    private MembersInjector<SelectClassActivity> selectClassActivityMembersInjector;
    private Provider<StuTaskDetialsPresenter> stuTaskDetialsPresenterProvider;
    private MembersInjector<BaseActivity<StuTaskDetialsPresenter>> baseActivityMembersInjector29;
    private MembersInjector<StuTaskDetailsActivity> stuTaskDetailsActivityMembersInjector;
    private Provider<StuTaskSolutionPresenter> stuTaskSolutionPresenterProvider;
    private MembersInjector<BaseActivity<StuTaskSolutionPresenter>> baseActivityMembersInjector30;
    private MembersInjector<StuTaskSolutionActivity> stuTaskSolutionActivityMembersInjector;
    /**
     * This field and evaScoreActivityMembersInjector both reuse baseActivityMembersInjector3.
     * readMissionActivityMembersInjector, just after them, reuses baseActivityMembersInjector26.
     */
    private MembersInjector<SwitchChoiceActivity> switchChoiceActivityMembersInjector;
    private MembersInjector<EvaScoreActivity> evaScoreActivityMembersInjector;
    private MembersInjector<ReadMissionActivity> readMissionActivityMembersInjector;
    private Provider<MessageCountPresenter> messageCountPresenterProvider;
    private MembersInjector<BaseActivity<MessageCountPresenter>> baseActivityMembersInjector31;
    private MembersInjector<MessageCountActivity> messageCountActivityMembersInjector;
    private Provider<SearchTeacherPresenter> searchTeacherPresenterProvider;
    private MembersInjector<BaseActivity<SearchTeacherPresenter>> baseActivityMembersInjector32;
    private MembersInjector<SearchTeacherActivity> searchTeacherActivityMembersInjector;
    private Provider<ModificationPresenter> modificationPresenterProvider;
    private MembersInjector<BaseActivity<ModificationPresenter>> baseActivityMembersInjector33;
    private MembersInjector<ModificationActivity> modificationActivityMembersInjector;
    private Provider<ReadStuPresenter> readStuPresenterProvider;
    private MembersInjector<BaseActivity<ReadStuPresenter>> baseActivityMembersInjector34;
    private MembersInjector<ReadStuMissionActivity> readStuMissionActivityMembersInjector;
    private Provider<VideoPlayerPrsenter> videoPlayerPrsenterProvider;
    private MembersInjector<BaseActivity<VideoPlayerPrsenter>> baseActivityMembersInjector35;
    private MembersInjector<VideoPlayerActivity> videoPlayerActivityMembersInjector;
    /**
     * Reuses baseActivityMembersInjector35, so ImagsDeatilActivity is given a VideoPlayerPrsenter.
     */
    private MembersInjector<ImagsDeatilActivity> imagsDeatilActivityMembersInjector;
    private Provider<ExaminationsPresenter> examinationsPresenterProvider;
    private MembersInjector<BaseActivity<ExaminationsPresenter>> baseActivityMembersInjector36;
    private MembersInjector<ExaminationsActivity> examinationsActivityMembersInjector;
    private Provider<StudentConditionPresenter> studentConditionPresenterProvider;
    private MembersInjector<BaseActivity<StudentConditionPresenter>> baseActivityMembersInjector37;
    private MembersInjector<StudentConditionActivity> studentConditionActivityMembersInjector;
    private Provider<ExaminationsLookPresenter> examinationsLookPresenterProvider;
    private MembersInjector<BaseActivity<ExaminationsLookPresenter>> baseActivityMembersInjector38;
    private MembersInjector<ExaminationLookActivity> examinationLookActivityMembersInjector;
    private Provider<Exam_anylizePresenter> exam_anylizePresenterProvider;
    private MembersInjector<BaseActivity<Exam_anylizePresenter>> baseActivityMembersInjector39;
    private MembersInjector<Exam_anylizeActivity> exam_anylizeActivityMembersInjector;
    private Provider<CreateMissionPresenter> createMissionPresenterProvider;
    private MembersInjector<BaseActivity<CreateMissionPresenter>> baseActivityMembersInjector40;
    private MembersInjector<CreateMissionActivity> createMissionActivityMembersInjector;
    /**
     * Reuses baseActivityMembersInjector40, the CreateMissionPresenter injector. The healthy
     * injector declared next goes back to baseActivityMembersInjector14.
     */
    private MembersInjector<CreatePlanActivity> createPlanActivityMembersInjector;
    private MembersInjector<HealthyActivity> healthyActivityMembersInjector;
    private Provider<CreateQuestionPresenter> createQuestionPresenterProvider;
    private MembersInjector<BaseActivity<CreateQuestionPresenter>> baseActivityMembersInjector41;
    private MembersInjector<CreateQuestionActivity> createQuestionActivityMembersInjector;
    /**
     * Reuses baseActivityMembersInjector26, the ReadMissionPresenter injector built in
     * initialize1.
     */
    private MembersInjector<ClassCard_ClassInfo_Activity> classCard_ClassInfo_ActivityMembersInjector;
    private Provider<SchoolTimeTablePresenter> schoolTimeTablePresenterProvider;
    private MembersInjector<BaseActivity<SchoolTimeTablePresenter>> baseActivityMembersInjector42;
    private MembersInjector<SchoolTimeTable_Activity> schoolTimeTable_ActivityMembersInjector;
    private Provider<ZhiToadyTablePresenter> zhiToadyTablePresenterProvider;
    private MembersInjector<BaseActivity<ZhiToadyTablePresenter>> baseActivityMembersInjector43;
    private MembersInjector<ZhiToadyTable_Activity> zhiToadyTable_ActivityMembersInjector;
    private Provider<SchoolGongGaoPresenter> schoolGongGaoPresenterProvider;
    private MembersInjector<BaseActivity<SchoolGongGaoPresenter>> baseActivityMembersInjector44;
    private MembersInjector<SchoolGongGao_Activity> schoolGongGao_ActivityMembersInjector;
    /**
     * Shares baseActivityMembersInjector44 with the SchoolGongGao_Activity injector, so both
     * activities get a SchoolGongGaoPresenter.
     */
    private MembersInjector<SchoolGongGaoInfo_Activity> schoolGongGaoInfo_ActivityMembersInjector;
    private Provider<SchoolTimeTableFabuPresenter> schoolTimeTableFabuPresenterProvider;
    private MembersInjector<BaseActivity<SchoolTimeTableFabuPresenter>> baseActivityMembersInjector45;
    private MembersInjector<SchoolTimeTableFabu_Activity2> schoolTimeTableFabu_Activity2MembersInjector;
    /**
     * Shares baseActivityMembersInjector43 with the ZhiToadyTable_Activity injector, so both get a
     * ZhiToadyTablePresenter.
     */
    private MembersInjector<ZhiToadyTableFaBu_Activity> zhiToadyTableFaBu_ActivityMembersInjector;
    private Provider<NewJianPhotoCePresenter> newJianPhotoCePresenterProvider;
    private MembersInjector<BaseActivity<NewJianPhotoCePresenter>> baseActivityMembersInjector46;
    private MembersInjector<NewJianPhotoCe_Activity> newJianPhotoCe_ActivityMembersInjector;
    private Provider<PhotoCeInfoPresenter> photoCeInfoPresenterProvider;
    private MembersInjector<BaseActivity<PhotoCeInfoPresenter>> baseActivityMembersInjector47;
    private MembersInjector<PhotoCeInfo_Activity> photoCeInfo_ActivityMembersInjector;
    private Provider<ClassTongGaoInfoPresenter> classTongGaoInfoPresenterProvider;
    private MembersInjector<BaseActivity<ClassTongGaoInfoPresenter>> baseActivityMembersInjector48;
    /**
     * Built on baseActivityMembersInjector48, whose presenter type is ClassTongGaoInfoPresenter.
     * classTongGaoInfo_ActivityMembersInjector shares the same base injector.
     */
    private MembersInjector<ChangeTongGaoActivity> changeTongGaoActivityMembersInjector;
    private Provider<Found_TongGaoPresenter> found_TongGaoPresenterProvider;
    private MembersInjector<BaseActivity<Found_TongGaoPresenter>> baseActivityMembersInjector49;
    private MembersInjector<Found_TongGaoActivity> found_TongGaoActivityMembersInjector;
    private MembersInjector<ClassTongGaoInfo_Activity> classTongGaoInfo_ActivityMembersInjector;
    private Provider<EditClassJieshaoPersenter> editClassJieshaoPersenterProvider;
    private MembersInjector<BaseActivity<EditClassJieshaoPersenter>> baseActivityMembersInjector50;
    private MembersInjector<EditClassJieshao_Activity> editClassJieshao_ActivityMembersInjector;
    private Provider<EditTeacherJieshaoPersenter> editTeacherJieshaoPersenterProvider;
    private MembersInjector<BaseActivity<EditTeacherJieshaoPersenter>> baseActivityMembersInjector51;
    private MembersInjector<EditTeacherJieshao_Activity> editTeacherJieshao_ActivityMembersInjector;

    /**
     * Runs the three initialize methods in this fixed order because later ones read fields set by
     * earlier ones. initialize1 reuses retrofitHelperProvider and baseActivityMembersInjector3 and
     * 14. initialize2 reads videoPlayerPrsenterProvider, which initialize1 sets last. Reordering
     * them would hand null providers or injectors to the factories and to delegatingTo. The assert
     * only fires when assertions are enabled, and the one caller, Builder.build, always passes
     * itself.
     */
    private DaggerActivityComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
        initialize1(builder);
        initialize2(builder);
    }

    /**
     * Returns an empty Builder. Both activityModule and appComponent must be set before build(),
     * or build throws IllegalStateException naming the first missing one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets up the activity and RetrofitHelper providers first, because every presenter factory
     * takes retrofitHelperProvider. It then builds the presenter, base injector and activity
     * injector chains from LoginPresenter through SearchResourcePresenter. The raw
     * (MembersInjector) casts on noOp() let one untyped no-op fill the supertype slot for each
     * generic BaseActivity, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // builder.activityModule is non-null here because build() checks it before calling the
        // constructor. ScopedProvider makes the module's activity a single instance per component.
        this.provideActivityProvider =
                ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
        // An inline Factory adapts the AppComponent's retrofitHelper() accessor into a Provider
        // that the presenter factories can take.
        this.retrofitHelperProvider =
                new Factory<RetrofitHelper>() {
                    // Copies the parent component out of the builder when this factory is made, so
                    // later setter calls on the same Builder do not affect this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RetrofitHelper get() {
                        // Asks the AppComponent on every get(). No value is cached in this
                        // factory, so sharing of one RetrofitHelper across presenters depends
                        // entirely on the AppComponent.
                        RetrofitHelper provided = appComponent.retrofitHelper();
                        // A null RetrofitHelper is rejected on each get(), so the failure surfaces
                        // as a NullPointerException at the point a presenter is requested, with
                        // the message below.
                        if (provided == null) {
                            throw new NullPointerException(
                                    "Cannot return null from a non-@Nullable component method");
                        }
                        return provided;
                    }
                };
        // The presenter's members injector is a no-op, so nothing is injected into it after it is
        // built. The only dependency passed here is retrofitHelperProvider.
        this.loginPresenterProvider =
                LoginPresenter_Factory.create(
                        MembersInjectors.<LoginPresenter>noOp(), retrofitHelperProvider);
        // The no-op first argument covers BaseActivity's own supertype. The second argument
        // supplies the presenter that this injector places into a BaseActivity<LoginPresenter>.
        this.baseActivityMembersInjector =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), loginPresenterProvider);
        // delegatingTo accepts an injector for a supertype, so this assignment compiles only while
        // LoginActivity is a BaseActivity<LoginPresenter>. Changing that activity's presenter type
        // means choosing a different base injector here.
        this.loginActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector);
        // Follows the same three-step pattern as login: a presenter factory on
        // retrofitHelperProvider, a BaseActivity injector on that factory, then the activity
        // injector forwarding to it. A new screen needs all three plus an inject override, or can
        // reuse an existing base injector of the matching presenter type.
        this.classRecordPresenterProvider =
                ClassRecordPresenter_Factory.create(
                        MembersInjectors.<ClassRecordPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector1 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), classRecordPresenterProvider);
        this.classRecordActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector1);
        // StudentStatusPresenter gets its own provider and base injector, and only
        // StudentStatusActivity uses them.
        this.studentStatusPresenterProvider =
                StudentStatusPresenter_Factory.create(
                        MembersInjectors.<StudentStatusPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector2 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), studentStatusPresenterProvider);
        this.studentStatusActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector2);
        // This provider ends up feeding six activity types through baseActivityMembersInjector3.
        this.checkEvaluationPresenterProvider =
                CheckEvaluationPresenter_Factory.create(
                        MembersInjectors.<CheckEvaluationPresenter>noOp(), retrofitHelperProvider);
        // The same injector object is referenced from six activity injector fields, across
        // initialize and initialize1.
        this.baseActivityMembersInjector3 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        checkEvaluationPresenterProvider);
        // This field and the next both forward to baseActivityMembersInjector3, so
        // EvaluationDetailActivity and CheckEvaluationActivity must both extend
        // BaseActivity<CheckEvaluationPresenter>.
        this.evaluationDetailActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector3);
        this.checkEvaluationActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector3);
        // A chain with a single user: ResourcesPresenter feeds baseActivityMembersInjector4, which
        // feeds ResourcesActivity.
        this.resourcesPresenterProvider =
                ResourcesPresenter_Factory.create(
                        MembersInjectors.<ResourcesPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector4 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), resourcesPresenterProvider);
        this.resourcesActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector4);
        // baseActivityMembersInjector5 serves only TeachCenterActivity.
        this.teachCenterPresenterProvider =
                TeachCenterPresenter_Factory.create(
                        MembersInjectors.<TeachCenterPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector5 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), teachCenterPresenterProvider);
        this.teachCenterActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector5);
        // The TeachActionList, TeachActionContent and TeachNewAction chains below are independent.
        // Each presenter type has its own factory and base injector, numbers 6, 7 and 8.
        this.teachActionListPresenterProvider =
                TeachActionListPresenter_Factory.create(
                        MembersInjectors.<TeachActionListPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector6 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), teachActionListPresenterProvider);
        this.teachActionListActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector6);
        this.teachActionContentPresenterProvider =
                TeachActionContentPresenter_Factory.create(
                        MembersInjectors.<TeachActionContentPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector7 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        teachActionContentPresenterProvider);
        this.teachActionContentActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector7);
        this.teachNewActionPresenterProvider =
                TeachNewActionPresenter_Factory.create(
                        MembersInjectors.<TeachNewActionPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector8 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), teachNewActionPresenterProvider);
        this.teachNewActionActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector8);
        // The TeachGroup and TeachGroupSetting screens use separate presenters and base injectors,
        // numbers 9 and 10.
        this.teachGroupPresenterProvider =
                TeachGroupPresenter_Factory.create(
                        MembersInjectors.<TeachGroupPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector9 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), teachGroupPresenterProvider);
        this.teachGroupActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector9);
        this.teachGroupSettingPresenterProvider =
                TeachGroupSettingPresenter_Factory.create(
                        MembersInjectors.<TeachGroupSettingPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector10 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        teachGroupSettingPresenterProvider);
        this.teachGroupSettingActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector10);
        // TExamAnalysisPresenter's chain uses baseActivityMembersInjector11. It is separate from
        // Exam_anylizePresenter's chain, which initialize2 sets up as
        // baseActivityMembersInjector39.
        this.tExamAnalysisPresenterProvider =
                TExamAnalysisPresenter_Factory.create(
                        MembersInjectors.<TExamAnalysisPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector11 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        tExamAnalysisPresenterProvider);
        this.tExamAnalysisActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector11);
        // The TeachPlanCheck and TeachPlanLib chains, numbers 12 and 13, are not reused by any
        // other activity.
        this.teachPlanCheckPresenterProvider =
                TeachPlanCheckPresenter_Factory.create(
                        MembersInjectors.<TeachPlanCheckPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector12 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        teachPlanCheckPresenterProvider);
        this.teachPlanCheckActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector12);
        this.teachPlanLibPresenterProvider =
                TeachPlanLibPresenter_Factory.create(
                        MembersInjectors.<TeachPlanLibPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector13 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), teachPlanLibPresenterProvider);
        this.teachPlanLibActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector13);
        // ComponentEvluatePresenter's base injector, number 14, is reused later by the
        // evaluateDetail, editEvaluate and healthy injectors, so it must exist before initialize1
        // and initialize2 run.
        this.componentEvluatePresenterProvider =
                ComponentEvluatePresenter_Factory.create(
                        MembersInjectors.<ComponentEvluatePresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector14 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        componentEvluatePresenterProvider);
        this.componentEvaluateActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector14);
        // PublicResourcesPresenter and SearchResourcePresenter each get their own base injector,
        // numbers 15 and 16.
        this.publicResourcesPresenterProvider =
                PublicResourcesPresenter_Factory.create(
                        MembersInjectors.<PublicResourcesPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector15 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        publicResourcesPresenterProvider);
        this.publicResourcesActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector15);
        this.searchResourcePresenterProvider =
                SearchResourcePresenter_Factory.create(
                        MembersInjectors.<SearchResourcePresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector16 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), searchResourcePresenterProvider);
        // Last assignment in this method. initialize1 continues the numbering at
        // baseActivityMembersInjector17.
        this.searchResourceActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector16);
    }

    /**
     * Continues the chains from ResourcesDetailPresenter through ReadStuPresenter and creates
     * videoPlayerPrsenterProvider, leaving its base injector to initialize2. It reads
     * retrofitHelperProvider and baseActivityMembersInjector3 and 14 from initialize, so it must
     * run after it.
     */
    @SuppressWarnings("unchecked")
    private void initialize1(final Builder builder) {
        // ResourcesDetailPresenter sits in a different package from the other presenters but is
        // wired the same way, with a no-op members injector and retrofitHelperProvider.
        this.resourcesDetailPresenterProvider =
                ResourcesDetailPresenter_Factory.create(
                        MembersInjectors.<ResourcesDetailPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector17 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        resourcesDetailPresenterProvider);
        this.resourcesDetailActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector17);
        // No new presenter here: evaluateDetail reuses the ComponentEvluatePresenter injector set
        // in initialize.
        this.evaluateDetailActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector14);
        this.sendStudentPresenterProvider =
                SendStudentPresenter_Factory.create(
                        MembersInjectors.<SendStudentPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector18 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), sendStudentPresenterProvider);
        this.sendStudentActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector18);
        // SearchPresenter's base injector, number 19, is shared by SearchActivity and
        // SearchNewActivity just below.
        this.searchPresenterProvider =
                SearchPresenter_Factory.create(
                        MembersInjectors.<SearchPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector19 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), searchPresenterProvider);
        this.searchActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector19);
        this.searchNewActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector19);
        // The UploadPresenter and SendRecordPresenter chains, numbers 20 and 21, each serve one
        // activity.
        this.uploadPresenterProvider =
                UploadPresenter_Factory.create(
                        MembersInjectors.<UploadPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector20 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), uploadPresenterProvider);
        this.uploadActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector20);
        this.sendRecordPresenterProvider =
                SendRecordPresenter_Factory.create(
                        MembersInjectors.<SendRecordPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector21 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), sendRecordPresenterProvider);
        this.sendRecordActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector21);
        // ResetEvaluateActivity reuses baseActivityMembersInjector3 from initialize, so it
        // receives a CheckEvaluationPresenter.
        this.resetEvaluateActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector3);
        // EditEvaluateActivity reuses baseActivityMembersInjector14, the ComponentEvluatePresenter
        // injector.
        this.editEvaluateActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector14);
        // QuestionLibraryPresenter gets base injector 22, used only by QuestionLibraryActivity.
        this.questionLibraryPresenterProvider =
                QuestionLibraryPresenter_Factory.create(
                        MembersInjectors.<QuestionLibraryPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector22 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        questionLibraryPresenterProvider);
        this.questionLibraryActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector22);
        // Points at baseActivityMembersInjector18, set earlier in this method. Order of statements
        // within a method matters as well as the order between methods: moving this line above the
        // SendStudent chain would pass null to delegatingTo.
        this.selectShareTeachPlanActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector18);
        // ScoreActivity joins the CheckEvaluationPresenter group through
        // baseActivityMembersInjector3.
        this.scoreActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector3);
        // The MissionCenter, TaskDetails and CreateTestSubject chains, numbers 23 to 25, each
        // serve the one activity of matching name.
        this.missionCenterPresenter2Provider =
                MissionCenterPresenter2_Factory.create(
                        MembersInjectors.<MissionCenterPresenter2>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector23 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        missionCenterPresenter2Provider);
        this.missionCenterActivity2MembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector23);
        this.taskDetailsPresenterProvider =
                TaskDetailsPresenter_Factory.create(
                        MembersInjectors.<TaskDetailsPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector24 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), taskDetailsPresenterProvider);
        this.taskDetailsActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector24);
        this.createTestSubjectPresenterProvider =
                CreateTestSubjectPresenter_Factory.create(
                        MembersInjectors.<CreateTestSubjectPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector25 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        createTestSubjectPresenterProvider);
        this.createTestSubjectActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector25);
        // ReadMissionPresenter's injector, number 26, serves checkMission here, and later
        // readMission and classCard_ClassInfo.
        this.readMissionPresenterProvider =
                ReadMissionPresenter_Factory.create(
                        MembersInjectors.<ReadMissionPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector26 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), readMissionPresenterProvider);
        // CheckMissionActivity is fed by ReadMissionPresenter, not by a presenter named after it,
        // so it must extend BaseActivity<ReadMissionPresenter>.
        this.checkMissionActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector26);
        this.selectChapterPresenterProvider =
                SelectChapterPresenter_Factory.create(
                        MembersInjectors.<SelectChapterPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector27 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), selectChapterPresenterProvider);
        this.selectChapterActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector27);
        // SelectChapter, SelectClass, StuTaskDetials and StuTaskSolution chains, numbers 27 to 30,
        // are each used by a single activity.
        this.selectClassPresenterProvider =
                SelectClassPresenter_Factory.create(
                        MembersInjectors.<SelectClassPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector28 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), selectClassPresenterProvider);
        this.selectClassActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector28);
        this.stuTaskDetialsPresenterProvider =
                StuTaskDetialsPresenter_Factory.create(
                        MembersInjectors.<StuTaskDetialsPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector29 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), stuTaskDetialsPresenterProvider);
        this.stuTaskDetailsActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector29);
        this.stuTaskSolutionPresenterProvider =
                StuTaskSolutionPresenter_Factory.create(
                        MembersInjectors.<StuTaskSolutionPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector30 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        stuTaskSolutionPresenterProvider);
        this.stuTaskSolutionActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector30);
        // SwitchChoiceActivity and EvaScoreActivity both reuse baseActivityMembersInjector3.
        this.switchChoiceActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector3);
        this.evaScoreActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector3);
        // ReadMissionActivity reuses baseActivityMembersInjector26, set earlier in this method.
        this.readMissionActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector26);
        // The MessageCount, SearchTeacher, Modification and ReadStu chains, numbers 31 to 34,
        // close out this method's full chains.
        this.messageCountPresenterProvider =
                MessageCountPresenter_Factory.create(
                        MembersInjectors.<MessageCountPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector31 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), messageCountPresenterProvider);
        this.messageCountActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector31);
        this.searchTeacherPresenterProvider =
                SearchTeacherPresenter_Factory.create(
                        MembersInjectors.<SearchTeacherPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector32 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), searchTeacherPresenterProvider);
        this.searchTeacherActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector32);
        this.modificationPresenterProvider =
                ModificationPresenter_Factory.create(
                        MembersInjectors.<ModificationPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector33 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        modificationPresenterProvider);
        this.modificationActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector33);
        this.readStuPresenterProvider =
                ReadStuPresenter_Factory.create(
                        MembersInjectors.<ReadStuPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector34 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), readStuPresenterProvider);
        this.readStuMissionActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector34);
        // Created last in this method. Its base injector and activity injectors are built at the
        // start of initialize2, which therefore has to run after this method.
        this.videoPlayerPrsenterProvider =
                VideoPlayerPrsenter_Factory.create(
                        MembersInjectors.<VideoPlayerPrsenter>noOp(), retrofitHelperProvider);
    }

    /**
     * Finishes the video player chain and builds chains 35 to 51, ending with
     * EditTeacherJieshaoPersenter. Several activity injectors here forward to base injectors made
     * in earlier methods (14 and 26) or earlier in this one (35, 40, 43, 44 and 48).
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Builder builder) {
        // Uses videoPlayerPrsenterProvider from the end of initialize1. If initialize2 ran first,
        // this injector would receive null.
        this.baseActivityMembersInjector35 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), videoPlayerPrsenterProvider);
        this.videoPlayerActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector35);
        // ImagsDeatilActivity shares the VideoPlayerPrsenter injector, so it must extend
        // BaseActivity<VideoPlayerPrsenter>.
        this.imagsDeatilActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector35);
        // The Examinations, StudentCondition, ExaminationsLook and Exam_anylize chains, numbers 36
        // to 39, each serve the one matching activity.
        this.examinationsPresenterProvider =
                ExaminationsPresenter_Factory.create(
                        MembersInjectors.<ExaminationsPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector36 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), examinationsPresenterProvider);
        this.examinationsActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector36);
        this.studentConditionPresenterProvider =
                StudentConditionPresenter_Factory.create(
                        MembersInjectors.<StudentConditionPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector37 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        studentConditionPresenterProvider);
        this.studentConditionActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector37);
        this.examinationsLookPresenterProvider =
                ExaminationsLookPresenter_Factory.create(
                        MembersInjectors.<ExaminationsLookPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector38 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        examinationsLookPresenterProvider);
        this.examinationLookActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector38);
        this.exam_anylizePresenterProvider =
                Exam_anylizePresenter_Factory.create(
                        MembersInjectors.<Exam_anylizePresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector39 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), exam_anylizePresenterProvider);
        this.exam_anylizeActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector39);
        // CreateMissionPresenter's base injector, number 40, is shared by CreateMissionActivity
        // and CreatePlanActivity.
        this.createMissionPresenterProvider =
                CreateMissionPresenter_Factory.create(
                        MembersInjectors.<CreateMissionPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector40 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), createMissionPresenterProvider);
        this.createMissionActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector40);
        this.createPlanActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector40);
        // HealthyActivity reaches back to baseActivityMembersInjector14 from initialize, so it
        // gets a ComponentEvluatePresenter.
        this.healthyActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector14);
        this.createQuestionPresenterProvider =
                CreateQuestionPresenter_Factory.create(
                        MembersInjectors.<CreateQuestionPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector41 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), createQuestionPresenterProvider);
        this.createQuestionActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector41);
        // ClassCard_ClassInfo_Activity uses ReadMissionPresenter's injector, number 26, from
        // initialize1.
        this.classCard_ClassInfo_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector26);
        // SchoolTimeTable and ZhiToadyTable each get their own presenter and base injector,
        // numbers 42 and 43.
        this.schoolTimeTablePresenterProvider =
                SchoolTimeTablePresenter_Factory.create(
                        MembersInjectors.<SchoolTimeTablePresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector42 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        schoolTimeTablePresenterProvider);
        this.schoolTimeTable_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector42);
        this.zhiToadyTablePresenterProvider =
                ZhiToadyTablePresenter_Factory.create(
                        MembersInjectors.<ZhiToadyTablePresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector43 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), zhiToadyTablePresenterProvider);
        this.zhiToadyTable_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector43);
        this.schoolGongGaoPresenterProvider =
                SchoolGongGaoPresenter_Factory.create(
                        MembersInjectors.<SchoolGongGaoPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector44 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), schoolGongGaoPresenterProvider);
        this.schoolGongGao_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector44);
        // Both SchoolGongGao activities forward to baseActivityMembersInjector44.
        this.schoolGongGaoInfo_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector44);
        // SchoolTimeTableFabu_Activity2 has its own presenter chain, number 45.
        this.schoolTimeTableFabuPresenterProvider =
                SchoolTimeTableFabuPresenter_Factory.create(
                        MembersInjectors.<SchoolTimeTableFabuPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector45 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        schoolTimeTableFabuPresenterProvider);
        this.schoolTimeTableFabu_Activity2MembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector45);
        // ZhiToadyTableFaBu_Activity reuses baseActivityMembersInjector43 instead of having a
        // chain of its own.
        this.zhiToadyTableFaBu_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector43);
        // The NewJianPhotoCe and PhotoCeInfo chains, numbers 46 and 47, each serve one activity.
        this.newJianPhotoCePresenterProvider =
                NewJianPhotoCePresenter_Factory.create(
                        MembersInjectors.<NewJianPhotoCePresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector46 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), newJianPhotoCePresenterProvider);
        this.newJianPhotoCe_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector46);
        this.photoCeInfoPresenterProvider =
                PhotoCeInfoPresenter_Factory.create(
                        MembersInjectors.<PhotoCeInfoPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector47 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), photoCeInfoPresenterProvider);
        this.photoCeInfo_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector47);
        this.classTongGaoInfoPresenterProvider =
                ClassTongGaoInfoPresenter_Factory.create(
                        MembersInjectors.<ClassTongGaoInfoPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector48 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), classTongGaoInfoPresenterProvider);
        // ChangeTongGaoActivity is fed by ClassTongGaoInfoPresenter through
        // baseActivityMembersInjector48.
        this.changeTongGaoActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector48);
        this.found_TongGaoPresenterProvider =
                Found_TongGaoPresenter_Factory.create(
                        MembersInjectors.<Found_TongGaoPresenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector49 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(), found_TongGaoPresenterProvider);
        this.found_TongGaoActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector49);
        // Set after the Found_TongGao chain but reads baseActivityMembersInjector48, which was
        // built before it.
        this.classTongGaoInfo_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector48);
        // EditClassJieshao and EditTeacherJieshao each have a separate presenter and base
        // injector, numbers 50 and 51.
        this.editClassJieshaoPersenterProvider =
                EditClassJieshaoPersenter_Factory.create(
                        MembersInjectors.<EditClassJieshaoPersenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector50 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        editClassJieshaoPersenterProvider);
        this.editClassJieshao_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector50);
        this.editTeacherJieshaoPersenterProvider =
                EditTeacherJieshaoPersenter_Factory.create(
                        MembersInjectors.<EditTeacherJieshaoPersenter>noOp(), retrofitHelperProvider);
        this.baseActivityMembersInjector51 =
                BaseActivity_MembersInjector.create(
                        (MembersInjector)MembersInjectors.noOp(),
                        editTeacherJieshaoPersenterProvider);
        // Final assignment of construction. After it, every field declared in this class has been
        // set, so any inject overload can run.
        this.editTeacherJieshao_ActivityMembersInjector =
                MembersInjectors.delegatingTo(baseActivityMembersInjector51);
    }

    /**
     * Returns the activity cached by ScopedProvider. The first call triggers the ActivityModule
     * factory, and later calls return that same object.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Hands the activity to the LoginPresenter-backed injector. A repeated call for the same
     * activity simply runs injection again through the same injector.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginActivityMembersInjector.injectMembers(loginActivity);
    }

    /**
     * Goes through baseActivityMembersInjector1, whose presenter comes from
     * classRecordPresenterProvider.
     */
    @Override
    public void inject(ClassRecordActivity classRecordActivity) {
        classRecordActivityMembersInjector.injectMembers(classRecordActivity);
    }

    @Override
    public void inject(StudentStatusActivity studentStatusActivity) {
        studentStatusActivityMembersInjector.injectMembers(studentStatusActivity);
    }

    /**
     * Resolves to baseActivityMembersInjector3, the same path as CheckEvaluationActivity below.
     */
    @Override
    public void inject(EvaluationDetailActivity evaluationDetailActivity) {
        evaluationDetailActivityMembersInjector.injectMembers(evaluationDetailActivity);
    }

    @Override
    public void inject(CheckEvaluationActivity checkEvaluationActivity) {
        checkEvaluationActivityMembersInjector.injectMembers(checkEvaluationActivity);
    }

    /**
     * Goes through baseActivityMembersInjector4 and ResourcesPresenter.
     */
    @Override
    public void inject(ResourcesActivity resourcesActivity) {
        resourcesActivityMembersInjector.injectMembers(resourcesActivity);
    }

    @Override
    public void inject(TeachCenterActivity teachCenterActivity) {
        teachCenterActivityMembersInjector.injectMembers(teachCenterActivity);
    }

    @Override
    public void inject(TeachActionListActivity teachActionListActivity) {
        teachActionListActivityMembersInjector.injectMembers(teachActionListActivity);
    }

    @Override
    public void inject(TeachActionContentActivity teachActionContentActivity) {
        teachActionContentActivityMembersInjector.injectMembers(teachActionContentActivity);
    }

    @Override
    public void inject(TeachNewActionActivity teachNewActionActivity) {
        teachNewActionActivityMembersInjector.injectMembers(teachNewActionActivity);
    }

    @Override
    public void inject(TeachGroupActivity teachGroupActivity) {
        teachGroupActivityMembersInjector.injectMembers(teachGroupActivity);
    }

    @Override
    public void inject(TeachGroupSettingActivity teachGroupSettingActivity) {
        teachGroupSettingActivityMembersInjector.injectMembers(teachGroupSettingActivity);
    }

    @Override
    public void inject(TExamAnalysisActivity tExamAnalysisActivity) {
        tExamAnalysisActivityMembersInjector.injectMembers(tExamAnalysisActivity);
    }

    @Override
    public void inject(TeachPlanCheckActivity teachPlanCheckActivity) {
        teachPlanCheckActivityMembersInjector.injectMembers(teachPlanCheckActivity);
    }

    @Override
    public void inject(TeachPlanLibActivity teachPlanLibActivity) {
        teachPlanLibActivityMembersInjector.injectMembers(teachPlanLibActivity);
    }

    /**
     * Goes through baseActivityMembersInjector14, which evaluate detail, edit evaluate and healthy
     * injection also use.
     */
    @Override
    public void inject(ComponentEvaluateActivity comevaluteActivity) {
        componentEvaluateActivityMembersInjector.injectMembers(comevaluteActivity);
    }

    @Override
    public void inject(PublicResourcesActivity publicResourcesActivity) {
        publicResourcesActivityMembersInjector.injectMembers(publicResourcesActivity);
    }

    @Override
    public void inject(SearchResourceActivity searchResourceActivity) {
        searchResourceActivityMembersInjector.injectMembers(searchResourceActivity);
    }

    /**
     * Goes through the ResourcesDetailPresenter chain built first in initialize1.
     */
    @Override
    public void inject(ResourcesDetailActivity resourcesDetailActivity) {
        resourcesDetailActivityMembersInjector.injectMembers(resourcesDetailActivity);
    }

    /**
     * Has no chain of its own: injection runs through baseActivityMembersInjector14 and gives a
     * ComponentEvluatePresenter.
     */
    @Override
    public void inject(EvaluateDetailActivity evaluateDetailActivity) {
        evaluateDetailActivityMembersInjector.injectMembers(evaluateDetailActivity);
    }

    @Override
    public void inject(SendStudentActivity sendStudentActivity) {
        sendStudentActivityMembersInjector.injectMembers(sendStudentActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
        searchActivityMembersInjector.injectMembers(searchActivity);
    }

    /**
     * Runs the same base injector as inject(SearchActivity), baseActivityMembersInjector19.
     */
    @Override
    public void inject(SearchNewActivity search_newActivity) {
        searchNewActivityMembersInjector.injectMembers(search_newActivity);
    }

    @Override
    public void inject(UploadActivity uploadActivity) {
        uploadActivityMembersInjector.injectMembers(uploadActivity);
    }

    @Override
    public void inject(SendRecordActivity sendRecordActivity) {
        sendRecordActivityMembersInjector.injectMembers(sendRecordActivity);
    }

    /**
     * Runs through baseActivityMembersInjector3, giving a CheckEvaluationPresenter.
     */
    @Override
    public void inject(ResetEvaluateActivity resetEvaActivity) {
        resetEvaluateActivityMembersInjector.injectMembers(resetEvaActivity);
    }

    /**
     * Runs through baseActivityMembersInjector14, giving a ComponentEvluatePresenter.
     */
    @Override
    public void inject(EditEvaluateActivity editEvaluateActivity) {
        editEvaluateActivityMembersInjector.injectMembers(editEvaluateActivity);
    }

    @Override
    public void inject(QuestionLibraryActivity pubQuestionLibraryActivity) {
        questionLibraryActivityMembersInjector.injectMembers(pubQuestionLibraryActivity);
    }

    /**
     * Runs through baseActivityMembersInjector18, giving a SendStudentPresenter.
     */
    @Override
    public void inject(SelectShareTeachPlanActivity selectShareTeachClassActivity) {
        selectShareTeachPlanActivityMembersInjector.injectMembers(selectShareTeachClassActivity);
    }

    /**
     * Runs through baseActivityMembersInjector3, giving a CheckEvaluationPresenter.
     */
    @Override
    public void inject(ScoreActivity scoreActivity) {
        scoreActivityMembersInjector.injectMembers(scoreActivity);
    }

    @Override
    public void inject(MissionCenterActivity2 missionCenterActivity) {
        missionCenterActivity2MembersInjector.injectMembers(missionCenterActivity);
    }

    @Override
    public void inject(TaskDetailsActivity taskDetailsActivity) {
        taskDetailsActivityMembersInjector.injectMembers(taskDetailsActivity);
    }

    @Override
    public void inject(CreateTestSubjectActivity createTestSubjectActivity) {
        createTestSubjectActivityMembersInjector.injectMembers(createTestSubjectActivity);
    }

    /**
     * Runs through baseActivityMembersInjector26, giving a ReadMissionPresenter.
     */
    @Override
    public void inject(CheckMissionActivity checkMissionActivity) {
        checkMissionActivityMembersInjector.injectMembers(checkMissionActivity);
    }

    @Override
    public void inject(SelectChapterActivity selectChapterActivity) {
        selectChapterActivityMembersInjector.injectMembers(selectChapterActivity);
    }

    @Override
    public void inject(SelectClassActivity selectClassActivity) {
        selectClassActivityMembersInjector.injectMembers(selectClassActivity);
    }

    @Override
    public void inject(StuTaskDetailsActivity stuTaskDetailsActivity) {
        stuTaskDetailsActivityMembersInjector.injectMembers(stuTaskDetailsActivity);
    }

    @Override
    public void inject(StuTaskSolutionActivity stuTaskSolutionActivity) {
        stuTaskSolutionActivityMembersInjector.injectMembers(stuTaskSolutionActivity);
    }

    /**
     * Runs through baseActivityMembersInjector3, giving a CheckEvaluationPresenter.
     */
    @Override
    public void inject(SwitchChoiceActivity switchChoiceActivity) {
        switchChoiceActivityMembersInjector.injectMembers(switchChoiceActivity);
    }

    /**
     * Runs through baseActivityMembersInjector3, giving a CheckEvaluationPresenter.
     */
    @Override
    public void inject(EvaScoreActivity evaScoreActivity) {
        evaScoreActivityMembersInjector.injectMembers(evaScoreActivity);
    }

    /**
     * Runs through baseActivityMembersInjector26, giving a ReadMissionPresenter, as for
     * CheckMissionActivity.
     */
    @Override
    public void inject(ReadMissionActivity readMissionActivity) {
        readMissionActivityMembersInjector.injectMembers(readMissionActivity);
    }

    @Override
    public void inject(MessageCountActivity messageCountActivity) {
        messageCountActivityMembersInjector.injectMembers(messageCountActivity);
    }

    @Override
    public void inject(SearchTeacherActivity searchTeacherActivity) {
        searchTeacherActivityMembersInjector.injectMembers(searchTeacherActivity);
    }

    @Override
    public void inject(ModificationActivity modificationActivity) {
        modificationActivityMembersInjector.injectMembers(modificationActivity);
    }

    @Override
    public void inject(ReadStuMissionActivity readStuMissionActivity) {
        readStuMissionActivityMembersInjector.injectMembers(readStuMissionActivity);
    }

    /**
     * Runs through baseActivityMembersInjector35, whose presenter provider was created in
     * initialize1 and whose injector was created in initialize2.
     */
    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {
        videoPlayerActivityMembersInjector.injectMembers(videoPlayerActivity);
    }

    /**
     * Runs through baseActivityMembersInjector35, giving a VideoPlayerPrsenter.
     */
    @Override
    public void inject(ImagsDeatilActivity imagsDeatilActivity) {
        imagsDeatilActivityMembersInjector.injectMembers(imagsDeatilActivity);
    }

    @Override
    public void inject(ExaminationsActivity examinationsActivity) {
        examinationsActivityMembersInjector.injectMembers(examinationsActivity);
    }

    /**
     * Unlike every other overload, no field holds an injector for ChoseClassActivity. A no-op
     * injector is made on each call, so the activity is accepted but nothing is set on it, and no
     * presenter or RetrofitHelper is requested.
     */
    @Override
    public void inject(ChoseClassActivity choseClassActivity) {
        MembersInjectors.<ChoseClassActivity>noOp().injectMembers(choseClassActivity);
    }

    @Override
    public void inject(StudentConditionActivity studentConditionActivity) {
        studentConditionActivityMembersInjector.injectMembers(studentConditionActivity);
    }

    @Override
    public void inject(ExaminationLookActivity examinationLookActivity) {
        examinationLookActivityMembersInjector.injectMembers(examinationLookActivity);
    }

    @Override
    public void inject(Exam_anylizeActivity exam_anylizeActivity) {
        exam_anylizeActivityMembersInjector.injectMembers(exam_anylizeActivity);
    }

    @Override
    public void inject(CreateMissionActivity createMissionActivity) {
        createMissionActivityMembersInjector.injectMembers(createMissionActivity);
    }

    /**
     * Runs through baseActivityMembersInjector40, giving a CreateMissionPresenter.
     */
    @Override
    public void inject(CreatePlanActivity createPlanActivity) {
        createPlanActivityMembersInjector.injectMembers(createPlanActivity);
    }

    /**
     * Runs through baseActivityMembersInjector14, giving a ComponentEvluatePresenter.
     */
    @Override
    public void inject(HealthyActivity healthyActivity) {
        healthyActivityMembersInjector.injectMembers(healthyActivity);
    }

    @Override
    public void inject(CreateQuestionActivity createQuestionActivity) {
        createQuestionActivityMembersInjector.injectMembers(createQuestionActivity);
    }

    /**
     * Runs through baseActivityMembersInjector26, giving a ReadMissionPresenter.
     */
    @Override
    public void inject(ClassCard_ClassInfo_Activity classCard_classInfo_activity) {
        classCard_ClassInfo_ActivityMembersInjector.injectMembers(classCard_classInfo_activity);
    }

    @Override
    public void inject(SchoolTimeTable_Activity schoolTimeTable_activity) {
        schoolTimeTable_ActivityMembersInjector.injectMembers(schoolTimeTable_activity);
    }

    @Override
    public void inject(ZhiToadyTable_Activity zhiToadyTable_activity) {
        zhiToadyTable_ActivityMembersInjector.injectMembers(zhiToadyTable_activity);
    }

    @Override
    public void inject(SchoolGongGao_Activity schoolGongGao_activity) {
        schoolGongGao_ActivityMembersInjector.injectMembers(schoolGongGao_activity);
    }

    @Override
    public void inject(SchoolGongGaoInfo_Activity schoolGongGaoInfo_activity) {
        // Runs through baseActivityMembersInjector44, the same one as
        // inject(SchoolGongGao_Activity).
        schoolGongGaoInfo_ActivityMembersInjector.injectMembers(schoolGongGaoInfo_activity);
    }

    @Override
    public void inject(SchoolTimeTableFabu_Activity2 schoolTimeTableFabu_activity2) {
        schoolTimeTableFabu_Activity2MembersInjector.injectMembers(schoolTimeTableFabu_activity2);
    }

    @Override
    public void inject(ZhiToadyTableFaBu_Activity zhiToadyTableFaBu_activity) {
        // Runs through baseActivityMembersInjector43, the same one as
        // inject(ZhiToadyTable_Activity).
        zhiToadyTableFaBu_ActivityMembersInjector.injectMembers(zhiToadyTableFaBu_activity);
    }

    @Override
    public void inject(NewJianPhotoCe_Activity newJianPhotoCe_activity) {
        newJianPhotoCe_ActivityMembersInjector.injectMembers(newJianPhotoCe_activity);
    }

    @Override
    public void inject(PhotoCeInfo_Activity photoCeInfo_activity) {
        photoCeInfo_ActivityMembersInjector.injectMembers(photoCeInfo_activity);
    }

    @Override
    public void inject(ChangeTongGaoActivity changeTongGaoActivity) {
        // Runs through baseActivityMembersInjector48, giving a ClassTongGaoInfoPresenter.
        changeTongGaoActivityMembersInjector.injectMembers(changeTongGaoActivity);
    }

    @Override
    public void inject(Found_TongGaoActivity found_tongGaoActivity) {
        found_TongGaoActivityMembersInjector.injectMembers(found_tongGaoActivity);
    }

    @Override
    public void inject(ClassTongGaoInfo_Activity classTongGaoInfo_activity) {
        // Runs through baseActivityMembersInjector48, the same as inject(ChangeTongGaoActivity).
        classTongGaoInfo_ActivityMembersInjector.injectMembers(classTongGaoInfo_activity);
    }

    @Override
    public void inject(EditClassJieshao_Activity editClassJieshao_activity) {
        editClassJieshao_ActivityMembersInjector.injectMembers(editClassJieshao_activity);
    }

    @Override
    public void inject(EditTeacherJieshao_Activity editTeacherJieshao_activity) {
        // Last chain, number 51, built at the end of initialize2.
        editTeacherJieshao_ActivityMembersInjector.injectMembers(editTeacherJieshao_activity);
    }

    /**
     * Collects the two required inputs. The setters reject null immediately with
     * NullPointerException, and build() rejects any input still unset with IllegalStateException,
     * so the component never starts with a missing module or parent component.
     */
    public static final class Builder {
        /**
         * Read by initialize when creating provideActivityProvider, and never afterwards.
         */
        private ActivityModule activityModule;
        /**
         * Read once when retrofitHelperProvider's factory is made. That factory keeps its own
         * reference, so the component does not depend on this Builder after construction.
         */
        private AppComponent appComponent;

        /**
         * Private, so builder() is the only way to get an instance.
         */
        private Builder() {}

        /**
         * Checks both inputs before construction because initialize reads builder.activityModule
         * and builder.appComponent directly. For example, builder().activityModule(m).build()
         * fails with "appComponent must be set" before any provider is made.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            // The same Builder can be built again, giving a separate component with its own scoped
            // activity provider that shares the same module and parent component.
            return new DaggerActivityComponent(this);
        }

        /**
         * Returns this Builder for chaining. Calling it twice keeps the last module given.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Returns this Builder for chaining. Calling it twice keeps the last AppComponent, which
         * becomes the source of every RetrofitHelper.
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
