/*
 * Shows one class's exam scores for a course and lets the user re-sort them by tapping column
 * headers. initEventAndData first fills placeholder titles and creates one Tag per sortable
 * column, then asks the presenter for the list. The presenter answers through
 * fetchScoreListSuccess, which sets the real titles and wraps scoreList in an adapter. Header taps
 * reach onClick and then changeOrientation, which flips the tapped column's Tag, sorts scoreList
 * in place and refreshes the adapter. Sorting does nothing until a non-empty list has arrived,
 * because it needs both scoreList and the adapter.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.ExamScoreAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.TExamAnalysisPresenter;
import torbeto.com.mentorx.p.bean.ExamScoreListBean;
import torbeto.com.mentorx.p.constract.TExamAnalysisConstract;
import torbeto.com.mentorx.utils.ConvertDataUtil;

public class TExamAnalysisActivity extends BaseActivity<TExamAnalysisPresenter> implements TExamAnalysisConstract.Ui ,View.OnClickListener{
    @BindView(R.id.rv_score_list)
    RecyclerView rv_score_list;

    @BindView(R.id.rl_student_id)
    RelativeLayout rl_student_id;
    @BindView(R.id.rl_student_score)
    RelativeLayout rl_student_score;
    @BindView(R.id.rl_class_rank)
    RelativeLayout rl_class_rank;
    @BindView(R.id.rl_class_rank_change)
    RelativeLayout rl_class_rank_change;
    @BindView(R.id.rl_grade_rank)
    RelativeLayout rl_grade_rank;
    @BindView(R.id.rl_grade_rank_change)
    RelativeLayout rl_grade_rank_change;



    @BindView(R.id.tv_action_release_back)
    TextView tv_action_release_back;
    @BindView(R.id.tv_action_head_title)
    TextView tv_action_head_title;
    @BindView(R.id.tv_exam_title)
    TextView tv_exam_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_student_score)
    ImageView iv_student_score;
    @BindView(R.id.iv_class_rank)
    ImageView iv_class_rank;
    @BindView(R.id.iv_class_rank_change)
    ImageView iv_class_rank_change;
    @BindView(R.id.iv_grade_rank)
    ImageView iv_grade_rank;
    @BindView(R.id.iv_grade_rank_change)
    ImageView grade_rank_change;

    private List<ExamScoreListBean.DataBean> scoreList;
    private ExamScoreAdapter examScoreAdapter;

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
        initView();
        initRequest();
    }

    /**
     * Sort state per column: tag picks the comparator key (0 student number, 1 score, 2 class
     * rank, 3 grade rank) and isUp starts at 0, meaning no direction chosen yet.
     */
    private Tag isUp_student_id,isUp_student_score,isUp_class_rank,isUp_grade_rank;
    private void initView(){
        tv_action_head_title.setText("考试分析");
        String title = ConvertDataUtil.convertData(this,R.string.exam_score_select1,"年级","班级","学科");
        tv_title.setText(title);
        tv_exam_title.setText("考试名称");
        // The Tags must exist before any header click, since changeOrientation reads their fields
        // without a null check.
        isUp_student_id = new Tag(0);
        isUp_student_score = new Tag(1);
        isUp_class_rank = new Tag(2);
        isUp_grade_rank = new Tag(3);
    }
    private void initRequest() {
        // Sends fixed grade, class, course and exam values plus two identifier strings; the reply
        // arrives later in fetchScoreListSuccess.
        mPresenter.fetchScoreList("一年级","一班","数学","2016-2017学年一年级第一学期期末考试","112736","d8e46ba83c054e0ca3abadeed7022998");
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void fetchScoreListSuccess(ExamScoreListBean examScoreListBean) {

        // A null bean leaves the placeholder titles from initView and installs no adapter.
        if(examScoreListBean!=null){
            String gradeName = examScoreListBean.gradeName;
            String className = examScoreListBean.className;
            String courseName = examScoreListBean.courseName;
            String examName = examScoreListBean.examName;

            // Reuses the same format resource as initView, so the header keeps its layout and only
            // the three names change.
            String title = ConvertDataUtil.convertData(this,R.string.exam_score_select1,gradeName,className,courseName);
            tv_title.setText(title);
            tv_exam_title.setText("考试名称 : "+examName);

            scoreList = examScoreListBean.data;
            // An empty or null list leaves examScoreAdapter null, so later header taps change the
            // arrow icon but skip sorting.
            if(scoreList!=null&&scoreList.size()>0){
                rv_score_list.setLayoutManager(new LinearLayoutManager(mContext));
                // The adapter wraps the same list object that changeOrientation sorts, so a later
                // notifyDataSetChanged is enough to show the new order.
                examScoreAdapter = new ExamScoreAdapter(R.layout.item_score_list,scoreList);
                rv_score_list.setAdapter(examScoreAdapter);
            }
        }
    }

    /**
     * The binding class also wires these ids to this method; ids that have no case below fall
     * through to default and do nothing.
     */
    @OnClick({R.id.tv_action_release_back,R.id.rl_student_id,R.id.rl_student_score,R.id.rl_class_rank,R.id.rl_class_rank_change,R.id.rl_grade_rank,R.id.rl_grade_rank_change})
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_action_release_back:
                finish();
                break;
            case R.id.rl_student_id:
                Log.i("devuser","lalaldevuser");
                break;
            case R.id.rl_student_score:
                changeOrientation(iv_student_score,isUp_student_score);
                break;
            case R.id.rl_class_rank:
                changeOrientation(iv_class_rank,isUp_class_rank);
                break;

            case R.id.rl_grade_rank:
                changeOrientation(iv_grade_rank,isUp_grade_rank);
                break;
            default:
                break;
        }
    }
    /**
     * Direction cycle for one column: isUp 0 or -1 becomes 1 (up arrow, ascending), and 1 becomes
     * -1 (down arrow, descending). Example: tapping score three times gives ascending, descending,
     * ascending. The other columns keep their state, so after leaving score at -1 and tapping
     * class rank, the next score tap sorts ascending again.
     */
    private void changeOrientation(ImageView mImageView,final Tag mtag){
        // All three arrows are reset first so that only the tapped column shows a direction
        // afterwards.
        iv_student_score.setImageResource(R.drawable.moren);
        iv_class_rank.setImageResource(R.drawable.moren);
        iv_grade_rank.setImageResource(R.drawable.moren);
        // True for both the initial 0 and the descending -1, so a first tap always sorts
        // ascending.
        boolean canChange = (mtag.isUp ==0)|(mtag.isUp==-1);

        if(canChange){
            mImageView.setImageResource(R.drawable.shang);
            mtag.isUp=1;
        }else if(mtag.isUp==1){
            mImageView.setImageResource(R.drawable.xia);
            mtag.isUp =-1;
        }

        // nothing to sort until the score list has been loaded
        if(scoreList==null||examScoreAdapter==null){
            return;
        }

        // A one-element array lets the anonymous comparator write a result through a final local
        // reference.
        final int [] isBig={0};
        Collections.sort(scoreList, new Comparator<ExamScoreListBean.DataBean>() {
            @Override
            public int compare(ExamScoreListBean.DataBean o1, ExamScoreListBean.DataBean o2) {
                switch(mtag.tag){
                    case 0:
                        isBig[0] = o1.studentNum.compareTo(o2.studentNum);
                        break;
                    case 1:
                        // Double.compare gives a plain sign for the two scores; for example, 88.5
                        // against 92.0 yields a negative value, so the lower score comes first.
                        isBig[0] = Double.compare(o1.studentScore, o2.studentScore);
                        break;
                    case 2:
                        // Rank difference: 3 against 7 gives -4, so the smaller rank number sorts
                        // first.
                        isBig[0] = o1.classRank-o2.classRank;
                        break;
                    case 3:
                        isBig[0] = o1.gradeRank-o2.gradeRank;
                        break;
                    default:
                        break;
                }
                // isUp was already updated above, so -1 negates the key result to give descending
                // order and 1 keeps it ascending.
                return mtag.isUp == -1 ? -isBig[0] : isBig[0];
            }
        });
        // The sort reorders the adapter's own list in place, so the adapter only needs this
        // refresh call.
        examScoreAdapter.notifyDataSetChanged();
    }


    /**
     * Mutable per-column sort state shared between onClick and the comparator; tag is fixed at
     * creation and only isUp changes.
     */
    class Tag{
        private final int tag;
        private int isUp=0;
        public Tag(int tag){
            this.tag = tag;
        }
    }
}
