/*
 * Shows an exam analysis screen. It reads the chosen exam from the launching intent, fills the
 * header labels, and sends six exam fields as a query map to the presenter, which answers through
 * linkSucces with a JSON string. GsonUtils parses that string into exam_anylizeBean, which
 * rvScoreList shows through a new Exam_anylizeAdapter. Tapping a column header in onClick sorts
 * the bean's data list in place by student score, class-rank change or grade-rank change, flips
 * that column between ascending and descending, updates the arrow icons and notifies the adapter.
 * initEventAndData runs initData before initScorelist, because the request needs exam_list_bean
 * set.
 */
package torbeto.com.mentorx.u;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.Exam_anylizeAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.Exam_anylizePresenter;
import torbeto.com.mentorx.p.bean.Exam_anylizeBean;
import torbeto.com.mentorx.p.bean.Exam_list_bean;
import torbeto.com.mentorx.p.constract.Exam_anylizeConstract;
import torbeto.com.mentorx.utils.GsonUtils;

public class Exam_anylizeActivity extends BaseActivity<Exam_anylizePresenter> implements Exam_anylizeConstract.Ui {

    @BindView(R.id.tv_action_release_back)
    TextView tvActionReleaseBack;
    @BindView(R.id.tv_action_head_title)
    TextView tvActionHeadTitle;
    @BindView(R.id.tv_release_sure)
    TextView tvReleaseSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_exam_title)
    TextView tvExamTitle;
    @BindView(R.id.tv_studentId)
    TextView tvStudentId;
    @BindView(R.id.rl_student_id)
    RelativeLayout rlStudentId;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.iv_student_score)
    ImageView ivStudentScore;
    @BindView(R.id.rl_student_score)
    RelativeLayout rlStudentScore;
    @BindView(R.id.tv_class_rank)
    TextView tvClassRank;
    @BindView(R.id.iv_class_rank)
    ImageView ivClassRank;
    @BindView(R.id.rl_class_rank)
    RelativeLayout rlClassRank;
    @BindView(R.id.tv_class_rank_change)
    TextView tvClassRankChange;
    @BindView(R.id.rl_class_rank_change)
    RelativeLayout rlClassRankChange;
    @BindView(R.id.tv_grade_rank)
    TextView tvGradeRank;
    @BindView(R.id.iv_grade_rank)
    ImageView ivGradeRank;
    @BindView(R.id.rl_grade_rank)
    RelativeLayout rlGradeRank;
    @BindView(R.id.tv_grade_rank_change)
    TextView tvGradeRankChange;
    @BindView(R.id.rl_grade_rank_change)
    RelativeLayout rlGradeRankChange;
    @BindView(R.id.rv_score_list)
    RecyclerView rvScoreList;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.iv_class_rank_change)
    ImageView ivClassRankChange;
    @BindView(R.id.iv_grade_rank_change)
    ImageView ivGradeRankChange;
    /**
     * Exam chosen on the previous screen, read from the "exam_list_bean" intent extra in initData.
     * When the extra is absent it stays null, so the title labels and icons keep their layout
     * state and no analysis request is sent.
     */
    Exam_list_bean.ExamListInfoEntity.ExamDataEntity exam_list_bean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_analysis;
    }




    @Override
    protected void initEventAndData() {
        initData();
        initScorelist();
    }


    /**
     * One handler serves the clickable header rows. Student score, class rank and grade rank all
     * share scoreState and all sort by student score, so their three arrows change together. The
     * two change columns each keep their own state.
     */
    @OnClick({R.id.rl_student_id, R.id.rl_student_score, R.id.rl_class_rank, R.id.rl_class_rank_change, R.id.rl_grade_rank,R.id.rl_grade_rank_change})
    public void onClick(View view) {
        // exam_anylizeBean is null until linkSucces parses a response, and every sort method
        // dereferences both it and adapter. linkSucces assigns adapter before it checks the bean,
        // so a non-null bean always comes with a non-null adapter, and this one guard covers both.
        if (exam_anylizeBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_student_score:
                if (scoreState==1){
                    rankbyscoreDown();
                }else
                    rankbyscoreUP();
                break;
            case R.id.rl_class_rank:
                if (scoreState==1){
                    rankbyscoreDown();
                }else
                    rankbyscoreUP();
                break;
            case R.id.rl_grade_rank:
                if (scoreState==1){
                    rankbyscoreDown();
                }else
                    rankbyscoreUP();
                break;
            case R.id.rl_class_rank_change:
                if (classrankChangeState==1){
                    rankbyclassrankChangeDown();
                }else
                    rankbyclassrankChangeUP();
                break;
            case R.id.rl_grade_rank_change:
                if (graderankChangeState==1){
                    rankbygraderankChangeDown();
                }else
                    rankbygraderankChangeUP();
                break;
        }
    }

    /**
     * A state is 1 after an ascending sort and -1 otherwise. A tap sorts ascending unless that
     * column is already ascending. scoreState is static, so it is shared by every instance and
     * outlives this activity. initData resets it to -1 each time the screen opens.
     */
    static int scoreState = -1;
    /**
     * These have the same meaning as scoreState but are per instance, so each new activity starts
     * both change columns at -1. Sorting another column resets only this column's icon, not these
     * fields, so a later tap on a change column toggles from the value it last had.
     */
    int classrankChangeState = -1;
    int graderankChangeState = -1;

    /**
     * Sorts descending by grade rank change. It shows xia on this column and moren on all the
     * others, sorts, then hands the bean to the adapter again.
     */
    private void rankbygraderankChangeDown() {
        graderankChangeState=-1;
        ivStudentScore.setImageResource(R.drawable.moren);
        ivClassRank.setImageResource(R.drawable.moren);
        ivGradeRank.setImageResource(R.drawable.moren);
        ivClassRankChange.setImageResource(R.drawable.moren);
        ivGradeRankChange.setImageResource(R.drawable.xia);
        List<Exam_anylizeBean.DataEntity> datas = exam_anylizeBean.getData();
        // Collections.sort is stable, so rows with equal values keep the order left by the
        // previous sort.
        Collections.sort(datas, new Comparator<Exam_anylizeBean.DataEntity>() {
            @Override
            public int compare(Exam_anylizeBean.DataEntity o1, Exam_anylizeBean.DataEntity o2) {
                // The arguments are swapped to get descending order: changes 3, -1 and 5 become 5,
                // 3, -1. Integer compareTo yields only -1, 0 or 1, so the double and the cast back
                // leave it unchanged.
                double i = Integer.valueOf(o2.getGradeRankChange()).compareTo(Integer.valueOf(o1.getGradeRankChange()));
                return (int) i;
            }
        });
        // notifyDataSetChanged redraws every row, since the sort can move any of them.
        adapter.setExam_anylizeBean(exam_anylizeBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Ascending counterpart of the method above. It stores 1 so the next tap on this header sorts
     * descending, and it shows shang.
     */
    private void rankbygraderankChangeUP() {
        graderankChangeState=1;
        ivStudentScore.setImageResource(R.drawable.moren);
        ivClassRank.setImageResource(R.drawable.moren);
        ivGradeRank.setImageResource(R.drawable.moren);
        ivClassRankChange.setImageResource(R.drawable.moren);
        ivGradeRankChange.setImageResource(R.drawable.shang);
        List<Exam_anylizeBean.DataEntity> datas = exam_anylizeBean.getData();
        Collections.sort(datas, new Comparator<Exam_anylizeBean.DataEntity>() {
            @Override
            public int compare(Exam_anylizeBean.DataEntity o1, Exam_anylizeBean.DataEntity o2) {
                // Putting o1 before o2 gives ascending order: 3, -1, 5 becomes -1, 3, 5.
                double i = (Integer.valueOf(o1.getGradeRankChange()).compareTo(Integer.valueOf(o2.getGradeRankChange())));
                return (int) i;
            }
        });
        adapter.setExam_anylizeBean(exam_anylizeBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as the grade version, but keyed on getClassRankChange and the class change icon.
     */
    private void rankbyclassrankChangeDown() {
        classrankChangeState=-1;
        ivStudentScore.setImageResource(R.drawable.moren);
        ivClassRank.setImageResource(R.drawable.moren);
        ivGradeRank.setImageResource(R.drawable.moren);
        ivClassRankChange.setImageResource(R.drawable.xia);
        ivGradeRankChange.setImageResource(R.drawable.moren);
        List<Exam_anylizeBean.DataEntity> datas = exam_anylizeBean.getData();
        Collections.sort(datas, new Comparator<Exam_anylizeBean.DataEntity>() {
            @Override
            public int compare(Exam_anylizeBean.DataEntity o1, Exam_anylizeBean.DataEntity o2) {
                double i = Integer.valueOf(o2.getClassRankChange()).compareTo(Integer.valueOf(o1.getClassRankChange()));
                return (int) i;
            }
        });
        adapter.setExam_anylizeBean(exam_anylizeBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sorts ascending by class rank change and sets classrankChangeState to 1, so the following
     * tap on that header sorts descending.
     */
    private void rankbyclassrankChangeUP() {
        classrankChangeState=1;
        ivStudentScore.setImageResource(R.drawable.moren);
        ivClassRank.setImageResource(R.drawable.moren);
        ivGradeRank.setImageResource(R.drawable.moren);
        ivClassRankChange.setImageResource(R.drawable.shang);
        ivGradeRankChange.setImageResource(R.drawable.moren);
        List<Exam_anylizeBean.DataEntity> datas = exam_anylizeBean.getData();
        Collections.sort(datas, new Comparator<Exam_anylizeBean.DataEntity>() {
            @Override
            public int compare(Exam_anylizeBean.DataEntity o1, Exam_anylizeBean.DataEntity o2) {
                double i = (Integer.valueOf(o1.getClassRankChange()).compareTo(Integer.valueOf(o2.getClassRankChange())));
                return (int) i;
            }
        });
        adapter.setExam_anylizeBean(exam_anylizeBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sorts all rows by student score, highest first. This one order serves the score, class rank
     * and grade rank headers together, so all three show xia.
     */
    private void rankbyscoreDown() {
        scoreState = -1;
        ivStudentScore.setImageResource(R.drawable.xia);
        ivClassRank.setImageResource(R.drawable.xia);
        ivGradeRank.setImageResource(R.drawable.xia);
        ivClassRankChange.setImageResource(R.drawable.moren);
        ivGradeRankChange.setImageResource(R.drawable.moren);
        List<Exam_anylizeBean.DataEntity> datas = exam_anylizeBean.getData();
        Collections.sort(datas, new Comparator<Exam_anylizeBean.DataEntity>() {
            @Override
            public int compare(Exam_anylizeBean.DataEntity o1, Exam_anylizeBean.DataEntity o2) {
                // o2 minus o1 is positive when o2 scored higher, which puts o2 first: for 75 and
                // 90 it gives 15, so 90 comes before 75.
                double i = o2.getStudentScore() - o1.getStudentScore();
                return (int) i;
            }
        });
        adapter.setExam_anylizeBean(exam_anylizeBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Lowest score first; the three score-related arrows switch to shang and scoreState becomes 1.
     */
    private void rankbyscoreUP() {
        scoreState = 1;
        ivStudentScore.setImageResource(R.drawable.shang);
        ivClassRank.setImageResource(R.drawable.shang);
        ivGradeRank.setImageResource(R.drawable.shang);
        ivClassRankChange.setImageResource(R.drawable.moren);
        ivGradeRankChange.setImageResource(R.drawable.moren);
        List<Exam_anylizeBean.DataEntity> datas = exam_anylizeBean.getData();
        Collections.sort(datas, new Comparator<Exam_anylizeBean.DataEntity>() {
            @Override
            public int compare(Exam_anylizeBean.DataEntity o1, Exam_anylizeBean.DataEntity o2) {
                // For 90 and 75 this gives 15, so 75 is placed before 90.
                double i = (o1.getStudentScore() - o2.getStudentScore());
                return (int) i;
            }
        });
        adapter.setExam_anylizeBean(exam_anylizeBean);
        adapter.notifyDataSetChanged();
    }

    private void initData() {
        // getSerializableExtra returns null when the extra is missing, and the null check below
        // then skips the labels. A stored value of another type would throw ClassCastException on
        // this cast.
        exam_list_bean = (Exam_list_bean.ExamListInfoEntity.ExamDataEntity) getIntent().getSerializableExtra("exam_list_bean");
        scoreState = -1;
        // The back label closes the screen.
        tvActionReleaseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvActionHeadTitle.setText("考试分析");
        if (exam_list_bean != null) {
            tvTitle.setText("您选择: " + exam_list_bean.getGradeName() + ">>" + exam_list_bean.getClassName() + ">>" + exam_list_bean.getCourseName());
            tvExamTitle.setText("考试名称: " + exam_list_bean.getExamName());
            // These initial icons match scoreState -1: the three score columns show xia and the
            // change columns moren. The rows keep the response order until a header is tapped.
            ivStudentScore.setImageResource(R.drawable.xia);
            ivClassRank.setImageResource(R.drawable.xia);
            ivGradeRank.setImageResource(R.drawable.xia);
            ivClassRankChange.setImageResource(R.drawable.moren);
            ivGradeRankChange.setImageResource(R.drawable.moren);
        }


    }

    /**
     * Created in linkSucces for each response; the sort methods reuse it.
     */
    private Exam_anylizeAdapter adapter;

    private void initScorelist() {

        // Without an exam no request is sent from here, and rvScoreList is given no adapter by
        // this path.
        if (exam_list_bean != null) {
            // Six query fields for linkExan_anylizeChart; the values come straight from the exam
            // entity.
            Map<String, String> options = new HashMap<>();
            options.put("gradeName", exam_list_bean.getGradeName());
            options.put("className", exam_list_bean.getClassName());
            options.put("courseName", exam_list_bean.getCourseName());
            options.put("examName", exam_list_bean.getExamName());
            options.put("classId", exam_list_bean.getClassId());
            options.put("examinationId", exam_list_bean.getExaminationId());
            mPresenter.linkExan_anylizeChart(options);
        }
    }

    /**
     * Parsed analysis response, null until linkSucces parses one. The header handlers re-sort the
     * list its getData returns.
     */
    private Exam_anylizeBean exam_anylizeBean;

    @Override
    public void linkSucces(String beanStr) {
        Log.i("brouse",beanStr+"brouse");
        if (beanStr != null) {
            // The result is checked for null below. When it is null, a new adapter is still
            // created but is not attached, and onClick ignores taps because the bean is null.
            exam_anylizeBean = GsonUtils.json2Bean(beanStr, Exam_anylizeBean.class);
            // Each non-null response installs a new layout manager and adapter, replacing any from
            // an earlier call.
            rvScoreList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new Exam_anylizeAdapter();
            if (exam_anylizeBean != null) {
                adapter.setExam_anylizeBean(exam_anylizeBean);
                rvScoreList.setAdapter(adapter);

            }
        }
    }

    @Override
    public void linkFail() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Until ButterKnife.bind below returns, every @BindView field is null and the header rows
        // have no click listener.
        super.onCreate(savedInstanceState);
        /***
         *内部实现返回生成绑定器
         */
        ButterKnife.bind(this);
    }
}
