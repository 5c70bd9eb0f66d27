/*
 * Dagger component that fills the @Inject members of the app's fragments, built on an existing
 * AppComponent like the activity component. It depends on AppComponent directly, not on
 * ActivityComponent, so instances scoped to an activity component are not shared with fragments.
 * The only bindings it sees from AppComponent are the App context and the RetrofitHelper;
 * everything else must come from FragmentModule or from @Inject constructors. A fragment passes
 * itself to its matching inject overload, and its injected fields are null before that call.
 */
package torbeto.com.mentorx.di.component;

import android.app.Activity;

import dagger.Component;

import torbeto.com.mentorx.di.FragmentScope;
import torbeto.com.mentorx.di.module.FragmentModule;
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

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
  /**
   * Exposes an Activity to fragments; since AppComponent provides no Activity, the binding has to
   * be supplied by FragmentModule.
   */
  Activity getActivity();

  /**
   * Members injection is generated for the exact declared type and picked by the argument's
   * compile-time type, so each fragment class needs its own overload, and a subclass passed
   * through a base overload gets only the base class's members filled.
   */
  void inject(ClassesTrendBitmapFragment fragment);
  void inject(GoodFragment fragment);
  void inject(ShareFragment fragment);
  void inject(ShareTeachingPlanFragment fragment);
  void inject(ApplyFragment fragment);
  void inject(ServiceFragment fragment);
  void inject(MyUploadFragment fragment);
  void inject(MyTeachingPlanFragment fragment);
  void inject(MyFragment fragment);
  void inject(GoodResourcesFragment fragment);
  void inject(CloudSportsFragment fragment);
  void inject(CloudPhysicalFragment fragment);
  void inject(TrendFragment fragment);
  void inject(TeachClassFragment fragment);
  void inject(PassFragment fragment);
  void inject(CloudHealthExamFragment fragment);
  void inject(TeachActionFragment fragment);
  void inject(Search_AllResourcesFragment fragment);
  void inject(StudentUploadFragment fragment);
  /**
   * Each fragment type may appear once; a second overload with the same parameter type would not
   * compile.
   */
  void inject(MicroClassFragment fragment);
  void inject(AllResourcesFragment fragment);
  void inject(TActionReleaseContentFragment fragment);
  void inject(CloudFragment fragment);
  void inject(MultipleChoiceFragment fragment);
  void inject(SingleChoiceFragment fragment);
  void inject(JudgeFragment fragment);
  void inject(GradeTrendBitmapFragment fragment);
  void inject(Search_GoodResourcesFragment fragment);
  void inject(HomeFragment fragment);
  void inject(Search_MicroClassFragment fragment);
  void inject(TActionReleaseGradeFragment fragment);
  void inject(TActionReleaseGroupFragment fragment);
  void inject(TActionReleaseNameFragment fragment);
  /**
   * Fragments from the BanPaiFragment package resolve their dependencies through the same module
   * and AppComponent as the rest.
   */
  void inject(ClassFengCai_Fragment fragment);
  void inject(TodayAttenDance_Fragment fragment);
  void inject(ClassJieShao_Fragment fragment);
  void inject(HistoryAttenDance_Fragment fragment);
  void inject(ClassTeacherInfo_Fragment fragment);
  /**
   * A fragment that calls inject must keep its overload here, or the build fails.
   */
  void inject(ClassGive_Fragment fragment);
}
