/*
 * Runs the exam analysis screen for a teacher. Start-up records a start time, fills the header and
 * recovers tagged fragments. It then asks the presenter for the teacher's teaching assignments
 * using the uid stored in SPUtils. When they arrive, the first assignment becomes the selection:
 * the exam list is requested, the label is set and the radio group is wired to show the trend
 * fragment. A class chooser can return another index, which replaces the selection and refreshes
 * the list and the fragments. On destroy, the time spent on the screen is reported with
 * postBehavior.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.Examinations_Recycleview_Adapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.ExaminationsPresenter;
import torbeto.com.mentorx.p.bean.Exam_list_bean;
import torbeto.com.mentorx.p.bean.TeachingInfo;
import torbeto.com.mentorx.p.constract.ExaminationsConstract;
import torbeto.com.mentorx.u.fragment.GoodFragment;
import torbeto.com.mentorx.u.fragment.PassFragment;
import torbeto.com.mentorx.u.fragment.TrendFragment;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.FullyLinearLayoutManager;
import torbeto.com.mentorx.view.NestRadioGroup;

public class ExaminationsActivity extends BaseActivity<ExaminationsPresenter> implements ExaminationsConstract.Ui, NestRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView headRightTitleTextView;
    @BindView(R.id.examinations_classes)
    TextView examinationsClasses;

    /**
     * Set only in initEvent, before the radio listener is attached, so onCheckedChanged always
     * finds it assigned.
     */
    FragmentManager mFragmentManager;
    @BindView(R.id.examinations_trend_rb)
    RadioButton examinationsTrendRb;
    @BindView(R.id.examinations_good_rb)
    RadioButton examinations_good_rb;

    @BindView(R.id.examinations_nestRadioGroup)
    NestRadioGroup examinationsNestRadioGroup;
    private TrendFragment mTrendFragment;
    private GoodFragment mGoodFragment;
    private PassFragment mPassFragment;
    private List<Fragment> mFragments;

    private TeachingInfo mTeachingInfo;
    private TeachingInfo.DataBean mDataBean;
    /**
     * Request code passed to the class chooser in onClick.
     */
    private static final int CHOSE_REQUEST_CODE = 0;
    /**
     * Index into mTeachingInfo.data of the current selection; 0 matches the first entry chosen in
     * choseTeachingInfoSuccess. It is sent to the chooser and replaced by the chooser's result.
     */
    private int mPo=0;
    @BindView(R.id.examinations_select_classes)
    TextView examinationsSelectClasses;
    @BindView(R.id.examinations_RecyclerView)
    RecyclerView examinationsRecyclerView;
    private Examinations_Recycleview_Adapter examlist_adapter;
    private Exam_list_bean mExam_list_bean;
    /**
     * startTime is set in initEventAndData and endTime in onDestroy; both go to postBehavior.
     */
    long startTime,endTime;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_examinations;
    }

    @Override
    protected void initEventAndData() {
        startTime = System.currentTimeMillis();
        initData();
        // The tags match those used in ft.add below, so fragments kept by the FragmentManager are
        // reused instead of duplicated.
        mTrendFragment = (TrendFragment) getSupportFragmentManager().findFragmentByTag("trend");
        mGoodFragment = (GoodFragment) getSupportFragmentManager().findFragmentByTag("good");
        mPassFragment = (PassFragment) getSupportFragmentManager().findFragmentByTag("pass");
        String uid = (String) SPUtils.get(this, "uid", "");
        // An empty uid (the SPUtils default) is still passed on; the rest of start-up waits for
        // choseTeachingInfoSuccess.
        mPresenter.choseTeachingInfo(uid);
    }


    /**
     * Only called after mDataBean has been set, so any fragment created by the check below
     * receives a non-null selection. It runs again after each chooser result, re-selecting the
     * trend tab.
     */
    private void initEvent() {
        mFragmentManager = getSupportFragmentManager();
        examinationsNestRadioGroup.setOnCheckedChangeListener(this);
        //趋势
        examinationsTrendRb.setChecked(true);
        initfragments();

    }

    private void initfragments() {
    }

    private void initData() {
        headTitleTextView.setText("考试分析");
        headTitleRelativeLayout.setVisibility(View.GONE);
        // The header area ends up visible; tapping it opens the student condition screen in
        // onClick.
        headTitleRelativeLayout.setVisibility(View.VISIBLE);
        headRightImageView.setBackgroundResource(R.drawable.xuesheng);
        headRightTitleTextView.setVisibility(View.VISIBLE);
        headRightTitleTextView.setText("学生情况");
    }


    /**
     * Hides every existing fragment, then adds or shows the chosen one in a single commit. A new
     * fragment gets mDataBean as an argument. An existing one is given the current mDataBean
     * through setmData and asked to recall before it is shown, so switching tabs after picking
     * another class shows that class's data.
     */
    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragments(ft);
        switch (checkedId) {
            case R.id.examinations_trend_rb: //趋势
                if (mTrendFragment == null) {
                    mTrendFragment = new TrendFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TeachingInfo.DataBean", mDataBean);
                    mTrendFragment.setArguments(bundle);

                    ft.add(R.id.examinations_FrameLayout, mTrendFragment, "trend");

                } else {
                    mTrendFragment.setmData(mDataBean);
                    mTrendFragment.recall();
                    ft.show(mTrendFragment);
                }

                ft.commit();
                break;
            case R.id.examinations_good_rb: //较好
                if (mGoodFragment == null) {
                    mGoodFragment = new GoodFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TeachingInfo.DataBean", mDataBean);
                    mGoodFragment.setArguments(bundle);
                    ft.add(R.id.examinations_FrameLayout, mGoodFragment, "good");
                } else {
                    mGoodFragment.setmData(mDataBean);
                    mGoodFragment.recall();
                    ft.show(mGoodFragment);

                }
                ft.commit();
                break;
            case R.id.examinations_pass_rb: //不及格
                if (mPassFragment == null) {
                    mPassFragment = new PassFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TeachingInfo.DataBean", mDataBean);
                    mPassFragment.setArguments(bundle);
                    ft.add(R.id.examinations_FrameLayout, mPassFragment, "pass");
                } else {
                    mPassFragment.setmData(mDataBean);
                    mPassFragment.recall();
                    ft.show(mPassFragment);

                }
                ft.commit();
                break;
            default:
                break;
        }
    }

    private void hidFragments(FragmentTransaction ft) {
        if (mTrendFragment != null) {
            ft.hide(mTrendFragment);
        }
        if (mGoodFragment != null) {
            ft.hide(mGoodFragment);
        }
        if (mPassFragment != null) {
            ft.hide(mPassFragment);
        }
    }

    @OnClick({R.id.examinations_select_classes, R.id.head_Back, R.id.head_title_RelativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.examinations_select_classes:
                // The chooser is opened only when at least one assignment exists; it receives the
                // whole list and the current index.
                if (mTeachingInfo != null && mTeachingInfo.data != null && mTeachingInfo.data.size() >= 1) {
                    Intent intent = new Intent(this, ChoseClassActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TeachingInfo", mTeachingInfo);
                    bundle.putInt("mPo",mPo);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CHOSE_REQUEST_CODE);
                }
                break;
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                // Requires a selection, since the student condition screen is given mDataBean.
                if (mDataBean != null) {
                    Intent intent = new Intent(this, StudentConditionActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TeachingInfo.DataBean", mDataBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            default:

                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * Any returned data intent is used, and a missing index defaults to 0. For example, if the
     * chooser returns 2, mDataBean becomes data.get(2), the exam list is re-requested with that
     * entry's school, grade, class and course, the label is rebuilt, and the trend fragment
     * reloads before initEvent re-selects the trend tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {

            mPo = data.getIntExtra("TeachingInfoResultindex", 0);
                mDataBean = mTeachingInfo.data.get(mPo);
                if (mDataBean != null) {
                    // Always page 1 with up to 50 exams.
                    mPresenter.getExamList(1, 50, mDataBean.schoolId, mDataBean.gradeName,
                            mDataBean.classId, mDataBean.courseId);
                    examinationsClasses.setText("您选择:"+mDataBean.gradeName+">>"+mDataBean.className+">>"+mDataBean.courseName);
                    mTrendFragment.setmData(mDataBean);
                    mTrendFragment.recall();
                    initEvent();
                }
        }
    }

    @Override
    public void success_examList(String exam_list_str) {

        Log.i("brouse","haha"+exam_list_str);

        if (exam_list_str != null) {
            // An empty result is detected by a plain text match on "pageCount":0 before any
            // parsing. In that case the list already shown is emptied in place rather than
            // replaced.
            if (exam_list_str.contains("\"pageCount\":0")){
                // nothing to clear if no list has been shown yet
                if (mExam_list_bean != null && examlist_adapter != null) {
                    mExam_list_bean.getExamListInfo().clear();
                    examlist_adapter.notifyDataSetChanged();
                }
            }else{

                // A non-empty reply is parsed, and a new adapter and layout manager are installed
                // on each call.
                mExam_list_bean = GsonUtils.json2Bean(exam_list_str, Exam_list_bean.class);
                FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
                examinationsRecyclerView.setNestedScrollingEnabled(false);
                examinationsRecyclerView.setLayoutManager(linearLayoutManager);

                examlist_adapter = new Examinations_Recycleview_Adapter(this, mExam_list_bean);
                examinationsRecyclerView.setAdapter(examlist_adapter);

            }
        }
    }

    @Override
    public void choseTeachingInfoSuccess(String json) {
        mTeachingInfo = GsonUtils.json2Bean(json, TeachingInfo.class);
        // Nothing further happens when parsing yields null or no entries, so no exam list is
        // requested and the radio group stays unwired.
        if (mTeachingInfo != null && mTeachingInfo.data != null) {
            if (mTeachingInfo.data.size() >= 1) {
                mDataBean = mTeachingInfo.data.get(0);
                mPresenter.getExamList(1, 50, mDataBean.schoolId, mDataBean.gradeName,
                        mDataBean.classId, mDataBean.courseId);
                examinationsClasses.setText("您选择:"+mDataBean.gradeName+">>"+mDataBean.className+">>"+mDataBean.courseName);

                initEvent();
            }
        }
    }

    @Override
    protected void onDestroy() {
        endTime = System.currentTimeMillis();
        // Reports this screen's visit, from startTime to endTime, for the stored uid under the
        // fixed key given here.
        postBehavior((String) SPUtils.get(mContext, "uid", ""), "kaoshifenxi", startTime, endTime);
        super.onDestroy();
    }
}
