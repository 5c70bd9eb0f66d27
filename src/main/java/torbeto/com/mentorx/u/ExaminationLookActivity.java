/*
 * Shows one student's exam results, using the TeachingInfo.DataBean passed in the launching intent
 * under the key "TeachingInfo.DataBean". initEventAndData reads that bean in initData first,
 * because initRecycleview and the chart fragments both use it. A radio group switches between a
 * class-trend and a grade-trend chart fragment inside one FrameLayout. Each chart fragment is
 * created once and only hidden or shown after that. Separately, the presenter is asked for the
 * student's first page of exams, and linkRecsuccess turns the reply into a RecyclerView list.
 */
package torbeto.com.mentorx.u;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.StudentSinleExamAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.ExaminationsLookPresenter;
import torbeto.com.mentorx.p.bean.StudentSingleExamBean;
import torbeto.com.mentorx.p.bean.TeachingInfo;
import torbeto.com.mentorx.p.constract.ExaminationsLookConstract;
import torbeto.com.mentorx.u.fragmentsimple.ClassesTrendBitmapFragment;
import torbeto.com.mentorx.u.fragmentsimple.GradeTrendBitmapFragment;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.view.FullyLinearLayoutManager;
import torbeto.com.mentorx.view.NestRadioGroup;

public class ExaminationLookActivity extends BaseActivity<ExaminationsLookPresenter> implements ExaminationsLookConstract.Ui,NestRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView headRightTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_right_ImageView_s)
    ImageView headRightImageViewS;
    @BindView(R.id.head_right_title_TextView_s)
    TextView headRightTitleTextViewS;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout headTitleRelativeLayoutS;
    @BindView(R.id.examinationslook_classes)
    TextView examinationslookClasses;
    @BindView(R.id.examinationslook_name_tv)
    TextView examinationslookNameTv;
    @BindView(R.id.examinationslook_nestRadioGroup)
    NestRadioGroup examinationslookNestRadioGroup;
    @BindView(R.id.examinationslook_FrameLayout)
    FrameLayout examinationslookFrameLayout;
    @BindView(R.id.examinationslook_classes_rb)
    RadioButton examinationslookClassesRb;
    @BindView(R.id.examinationslook_grade_rb)
    RadioButton examinationslookGradeRb;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.rv_examlook)
    RecyclerView rvExamlook;
    /**
     * Assigned in initEventAndData; onCheckedChanged and hidFragments rely on it being set before
     * the radio listener is registered in initEvent.
     */
    private FragmentManager mFragmentManager;
    private ClassesTrendBitmapFragment mClassesTrendBitmapFragment;
    private GradeTrendBitmapFragment mGradeTrendBitmapFragment;
    /**
     * Selection passed in by the launching screen; it supplies the ids for every request and is
     * forwarded to each chart fragment as an argument.
     */
    private TeachingInfo.DataBean mTeachinfoBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_examinationlook;
    }

    @Override
    protected void initEventAndData() {
        mFragmentManager = getSupportFragmentManager();
        // Looking fragments up by the same tags that onCheckedChanged adds them under lets
        // fragments the FragmentManager kept across recreation be shown again rather than added a
        // second time.
        mClassesTrendBitmapFragment = (ClassesTrendBitmapFragment) mFragmentManager.findFragmentByTag("Classes");
        mGradeTrendBitmapFragment = (GradeTrendBitmapFragment) mFragmentManager.findFragmentByTag("Grade");
        // Order matters: initData loads mTeachinfoBean, and both initEvent (through the fragment
        // arguments) and initRecycleview read it.
        initData();
        initEvent();
        initRecycleview();

    }

    /**
     * Builds the student, school, grade, class and course identifiers plus names, adds a fixed
     * display flag of "3", and passes the map to the presenter's class-chart request.
     */
    private void linkclasss() {
        Map<String, String> options = new HashMap<>();
        options.put("studentNum", mTeachinfoBean.stuNum);
        options.put("schoolId", mTeachinfoBean.schoolId);
        options.put("gradeName", mTeachinfoBean.gradeName);
        options.put("classId", mTeachinfoBean.classId);
        options.put("courseId", mTeachinfoBean.courseId);
        options.put("courseName", mTeachinfoBean.courseName);
        options.put("className", mTeachinfoBean.className);
        options.put("TeachMobileTerminalDisplay", "3");

        mPresenter.linkclassChart(options);
    }

    private void initData() {
        headBackTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        headTitleTextView.setText("学生学习情况查看");
        headTitleRelativeLayout.setVisibility(View.GONE);
        headTitleRelativeLayout.setVisibility(View.GONE);
        headRightImageView.setBackgroundResource(R.drawable.xuesheng);
        headRightTitleTextView.setVisibility(View.GONE);
        // Precondition: the extra must be present, otherwise mTeachinfoBean is null and the next
        // line throws a NullPointerException.
        mTeachinfoBean = (TeachingInfo.DataBean) getIntent().getSerializableExtra("TeachingInfo.DataBean");
        examinationslookClasses.setText("年级班级:"+mTeachinfoBean.gradeName+">>"+mTeachinfoBean.className);
        examinationslookNameTv.setText("学生姓名:"+mTeachinfoBean.stuName);
    }
    private void initEvent() {
        // The listener is registered before the class button is checked, so the initial check can
        // reach onCheckedChanged and put the class chart on screen.
        examinationslookNestRadioGroup.setOnCheckedChangeListener(this);
        //默认班级
        examinationslookClassesRb.setChecked(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void linkclassChart() {

    }

    @Override
    public void linkgradeChart() {

    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragments(ft);
        switch (checkedId) {
            case R.id.examinationslook_classes_rb: //班级
                if (mClassesTrendBitmapFragment == null) {
                    mClassesTrendBitmapFragment = new ClassesTrendBitmapFragment();
                    Bundle bundle = new Bundle();
                    // The "type" argument matches the tag, so the fragment receives both its chart
                    // kind and the selection.
                    bundle.putString("type", "Classes");
                    bundle.putSerializable("TeachingInfo.DataBean", mTeachinfoBean);
                    mClassesTrendBitmapFragment.setArguments(bundle);
                    ft.add(R.id.examinationslook_FrameLayout, mClassesTrendBitmapFragment, "Classes");

                } else {
                    ft.show(mClassesTrendBitmapFragment);
                }

                ft.commit();
                break;
            case R.id.examinationslook_grade_rb: //年级
                if (mGradeTrendBitmapFragment == null) {
                    mGradeTrendBitmapFragment = new GradeTrendBitmapFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "Grade");
                    bundle.putSerializable("TeachingInfo.DataBean", mTeachinfoBean);
                    mGradeTrendBitmapFragment.setArguments(bundle);

                    ft.add(R.id.examinationslook_FrameLayout, mGradeTrendBitmapFragment, "Grade");
                } else {
                    ft.show(mGradeTrendBitmapFragment);
                }
                ft.commit();
                break;
            default:
                break;

        }
    }


    /**
     * Null checks are needed because fragments are created lazily, so one or both may not exist
     * yet.
     */
    private void hidFragments(FragmentTransaction ft) {
        if (mClassesTrendBitmapFragment != null) {
            ft.hide(mClassesTrendBitmapFragment);
        }
        if (mGradeTrendBitmapFragment != null) {
            ft.hide(mGradeTrendBitmapFragment);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    private void initRecycleview() {
        Map<String, String> options = new HashMap<>();
        options.put("studentNum", mTeachinfoBean.stuNum);               //学生编号
        options.put("classId",mTeachinfoBean.classId);             //班级编号
        options.put("schoolId",mTeachinfoBean.schoolId);             //学校编号
        options.put("gradeName",mTeachinfoBean.gradeName);            //年级名称
        options.put("courseId",mTeachinfoBean.courseId);             //课程编号
        // Always requests page 1 with 20 rows; the numbers are sent as the strings "1" and "20".
        options.put("pageNo",1+"");           //当前页
        options.put("pageSize",20+"");           //一页数量
        mPresenter.linkbottomRec(options);
    }

    @Override
    public void linkRecsuccess(String string) {

        StudentSingleExamBean studentSingleExamBean = GsonUtils.json2Bean(string, StudentSingleExamBean.class);
        // A null parse result or an empty list leaves the RecyclerView untouched, so whatever it
        // already shows stays.
        if (studentSingleExamBean != null && studentSingleExamBean.getList().size() != 0) {

                FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
                // Turning off nested scrolling together with FullyLinearLayoutManager lets the
                // list scroll with its container rather than on its own.
                rvExamlook.setNestedScrollingEnabled(false);
                rvExamlook.setLayoutManager(linearLayoutManager);
                StudentSinleExamAdapter singleadapter = new StudentSinleExamAdapter();
                singleadapter.setSingleExamBean(studentSingleExamBean);
                rvExamlook.setAdapter(singleadapter);

            }




    }
}
