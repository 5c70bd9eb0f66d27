/*
 * Dagger component that fills the @Inject members of the app's activities. It is built on top of
 * an existing AppComponent, from which it can reach only the App context and the RetrofitHelper,
 * and adds whatever ActivityModule binds. The AppComponent instance must exist before this
 * component is built, because the generated builder takes it as a dependency. Each activity then
 * passes itself to its matching inject overload, and its injected fields stay null until that call
 * returns.
 */
package torbeto.com.mentorx.di.component;

import android.app.Activity;

import dagger.Component;

import torbeto.com.mentorx.di.ActivityScope;
import torbeto.com.mentorx.di.module.ActivityModule;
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

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

  /**
   * Activity is not among the types AppComponent exposes, so this provision method can only be
   * satisfied by a binding within this component's own modules.
   */
  Activity getActivity();

  void inject(ClassRecordActivity activity);
  void inject(CreateQuestionActivity activity);
  void inject(CreateMissionActivity activity);
  void inject(TeachCenterActivity activity);
  void inject(TeachPlanCheckActivity activity);
  void inject(TeachGroupActivity activity);
  void inject(TeachActionListActivity activity);
  void inject(SendStudentActivity activity);
  void inject(PublicResourcesActivity activity);
  void inject(TeachActionContentActivity activity);
  void inject(StudentStatusActivity activity);
  void inject(SendRecordActivity activity);
  void inject(ImagsDeatilActivity activity);
  /**
   * Each activity type may appear only once here; a second overload with the same parameter type
   * is a duplicate method signature in Java.
   */
  void inject(Exam_anylizeActivity activity);
  void inject(HealthyActivity activity);
  void inject(TeachGroupSettingActivity activity);
  void inject(EvaScoreActivity activity);
  void inject(CheckEvaluationActivity activity);
  void inject(EvaluateDetailActivity activity);
  void inject(ComponentEvaluateActivity activity);
  void inject(EvaluationDetailActivity activity);
  void inject(CheckMissionActivity activity);
  void inject(QuestionLibraryActivity activity);
  void inject(ChoseClassActivity activity);
  void inject(LoginActivity activity);
  void inject(SearchActivity activity);
  void inject(ResourcesActivity activity);
  void inject(TeachPlanLibActivity activity);
  void inject(UploadActivity activity);
  void inject(SearchNewActivity activity);
  void inject(MessageCountActivity activity);
  void inject(ScoreActivity activity);
  void inject(ModificationActivity activity);
  void inject(TeachNewActionActivity activity);
  void inject(ReadStuMissionActivity activity);
  void inject(TExamAnalysisActivity activity);
  void inject(SelectShareTeachPlanActivity activity);
  void inject(StudentConditionActivity activity);
  void inject(CreatePlanActivity activity);
  void inject(ReadMissionActivity activity);
  void inject(ResourcesDetailActivity activity);
  void inject(EditEvaluateActivity activity);
  void inject(ExaminationsActivity activity);
  void inject(VideoPlayerActivity activity);
  void inject(SchoolTimeTableFabu_Activity2 activity);
  void inject(ZhiToadyTableFaBu_Activity activity);
  void inject(SwitchChoiceActivity activity);
  void inject(SchoolGongGao_Activity activity);
  void inject(Found_TongGaoActivity activity);
  void inject(EditClassJieshao_Activity activity);
  void inject(ZhiToadyTable_Activity activity);
  void inject(SchoolGongGaoInfo_Activity activity);
  void inject(ClassCard_ClassInfo_Activity activity);
  void inject(ChangeTongGaoActivity activity);
  void inject(PhotoCeInfo_Activity activity);
  void inject(SchoolTimeTable_Activity activity);
  void inject(ResetEvaluateActivity activity);
  void inject(EditTeacherJieshao_Activity activity);
  void inject(NewJianPhotoCe_Activity activity);
  void inject(ClassTongGaoInfo_Activity activity);
  void inject(SearchTeacherActivity activity);
  void inject(ExaminationLookActivity activity);
  /**
   * A RetrofitHelper injected into these activities is fetched by calling retrofitHelper() on the
   * AppComponent given to the builder, so how many instances exist depends on how AppModule
   * provides it.
   */
  void inject(TaskDetailsActivity activity);
  void inject(StuTaskDetailsActivity activity);
  void inject(StuTaskSolutionActivity activity);
  void inject(CreateTestSubjectActivity activity);
  void inject(MissionCenterActivity2 activity);
  void inject(SelectClassActivity activity);
  void inject(SelectChapterActivity activity);
  /**
   * An activity that calls inject must keep its overload here, since removing it leaves that call
   * without a matching method and compilation fails.
   */
  void inject(SearchResourceActivity activity);

}
