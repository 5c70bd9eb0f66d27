/*
 * Shows one student's evaluation record. On start it reads the student's ids from the intent and
 * sets the rating bar from the "starnum" extra. It builds the header from a serialized student
 * entry, then asks the presenter through link1 for the evaluation list. showResultString1 receives
 * the reply and builds the list with the header on top. Tapping the title bar sends the current
 * star count through link2; showResultString2 reports the outcome, sets result code 4 and closes
 * the page after a delay. A loading popup is shown before each request and hidden in the result
 * and failure callbacks.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.EvaluationDetailDownAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.CheckEvaluationPresenter;
import torbeto.com.mentorx.p.bean.CheckEvaAct_bean;
import torbeto.com.mentorx.p.bean.CheckEvaDetailAct_bean;
import torbeto.com.mentorx.p.constract.CheckEvaluationConstract;
import torbeto.com.mentorx.pop.Evaluate_detailPopwindow;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

//显示评阅记录详情的activity
public class EvaluationDetailActivity
        extends BaseActivity<CheckEvaluationPresenter>
        implements CheckEvaluationConstract.Ui {
    @BindView(R.id.head_title_TextView)
    TextView head_title_EvaluationDetail;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.evaluation_detail_RecyclerView)
    RecyclerView evaluation_detail_RecyclerView;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.evaluation_detail_up_RecyclerView)
    RecyclerView evaluation_detail_up_RecyclerView;
    @BindView(R.id.evaluation_detail_up_RelativeLayout)
    RelativeLayout evaluation_detail_up_RelativeLayout;
    @BindView(R.id.parentviewll)
    LinearLayout parentviewll;
    @BindView(R.id.myratinghere)
    RatingBar myratinghere;
    /**
     * Inflated in initHeader and attached in showResultString1, so initHeader has to run before
     * the first list reply arrives, which initEventAndData ensures by calling it before link1.
     */
    private View header;
    /**
     * Kept so showResultString2 can hand the launching intent back through setResult.
     */
    private Intent intent;
    private String classname;
    /**
     * These ids come from the intent and are copied into both request bodies.
     */
    String rootId;
    String teaId;
    String stuId;
    String classId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluation_detail;
    }

    @Override
    protected void initEventAndData() {
        intent = getIntent();
        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // reference, so the JSON put calls below always receive a string.
        rootId = "" + getIntent().getStringExtra("rootId");
        teaId = "" + getIntent().getStringExtra("teaId");
        stuId = "" + getIntent().getStringExtra("stuId");
        classId = "" + getIntent().getStringExtra("classId");
        classname = "" + getIntent().getStringExtra("classname");
        // A missing "starnum" extra gives 0, so the bar starts empty.
        int starnum=getIntent().getIntExtra("starnum",0);
        myratinghere.setRating(starnum);
        head_title_EvaluationDetail.setText(R.string.evaluation_detail);
        head_right_ImageView.setBackgroundResource(R.drawable.baocunxinxin3_w);
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_right_title_TextView.setText(R.string.bcxx);
        // The title bar is the save button: tapping it submits the current rating as the final
        // score.
        head_title_RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getRating returns a float and the cast drops the fraction, e.g. 3.5 stars is
                // sent as score 3.
                int numStars = (int) myratinghere.getRating();
                Log.i("brouse","numstars="+numStars);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("stuId", stuId);
                    jsonObject.put("classId", classId);
                    jsonObject.put("rootId", rootId);
                    jsonObject.put("score", numStars);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The loading popup stays up until showResultString2 or linkFail hides it.
                showLoading();
                mPresenter.link2("zhpj_getFinalScore", jsonObject.toString());
            }
        });
        initHeader();
        // A separate JSON body for the list query, carrying teaId instead of the score.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rootId", rootId);
            jsonObject.put("teaId", teaId);
            jsonObject.put("stuId", stuId);
            jsonObject.put("classId", classId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        mPresenter.link1("zhpj_chakanpinjia_findStuEval", jsonObject.toString());
    }

    //显示header
    private void initHeader() {
        // The "listdate" extra must be present; without it this is null and the getter calls below
        // throw.
        CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.StuListEntity stuListEntity = (CheckEvaAct_bean.BodyEntity.ContentEntity.ResultEntity.StuListEntity) getIntent().getSerializableExtra("listdate");
        stuListEntity.getCourseName();
        header = LayoutInflater.from(this).inflate(R.layout.header_evaluation_detail, null);
        TextView header_evaluation_detail = (TextView) this.header.findViewById(R.id.header_evaluation_detail);
        //把年级、班级、学期、课程、内容和学生姓名填入格式化字符串
        String string = getResources().getString(R.string.choice);
        // The R.string.choice pattern takes six values in this order: grade, class name, term,
        // course, content and student name; a missing class name shows as "null".
        String format = String.format(string, "" + stuListEntity.getGradeName(), classname, "" + stuListEntity.getXueqi(), "" + stuListEntity.getCourseName(), "" + stuListEntity.getContent(), "" + stuListEntity.getStuName());
        header_evaluation_detail.setText(format);
    }

    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout, R.id.evaluation_detail_up_RelativeLayout})
    public void onClick(View view) {
        // Only the back button is handled here; clicks from the other two bound ids match no case
        // and do nothing.
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // hidLoading dismisses the same shared popup through getmPopLodingWindow.
        PopLodingWindow.getInstance(this).showPop();
        PopLodingWindow.getmPopLodingWindow().setGoneDec();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    public void linkFail() {
        hidLoading();
    }

    @Override
    public void showResultString1(String resultstring) {
        hidLoading();
        // The rows come from body.content.list of the parsed reply.
        final CheckEvaDetailAct_bean detailAct_bean = GsonUtils.json2Bean(resultstring, CheckEvaDetailAct_bean.class);
        final List<CheckEvaDetailAct_bean.BodyEntity.ContentEntity.ListEntity> list = detailAct_bean.getBody().getContent().getList();
        // Each reply builds a new layout manager and adapter, replacing the previous ones.
        evaluation_detail_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        EvaluationDetailDownAdapter evaluationDetailAdapter =
                new EvaluationDetailDownAdapter(R.layout.item_evaluation_detail, list);
        evaluation_detail_RecyclerView.setAdapter(evaluationDetailAdapter);

        evaluationDetailAdapter.addHeaderView(header);
        evaluation_detail_RecyclerView.setFocusable(false);

        //点击某一行弹出评价详情，并把背景调暗
        evaluation_detail_RecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The tapped position i selects the pjInfo of that entry for the popup.
                Evaluate_detailPopwindow edpop = new Evaluate_detailPopwindow(EvaluationDetailActivity.this, 0, "a", list.get(i).getPjInfo());
                edpop.showPopupWindow(parentviewll);
                setpopupdismiss(edpop);
                // Dims the whole window to 70% opacity; the dismiss listener set just above
                // restores it to 1.
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void showResultString2(String resultstring) {
        hidLoading();
        // A plain substring test on the raw reply, so only that exact spelling counts as success;
        // "result": "ok" with a space would be treated as a failure.
        if (resultstring.contains("\"result\":\"ok\"")) {
            Toast.makeText(this, "提交评价成功", Toast.LENGTH_SHORT).show();
            // Result code 4 is returned with the same intent this page was started with.
            EvaluationDetailActivity.this.setResult(4, intent);
            backtolastActivity();
        } else {
            Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showResultString3(String resultstring) {


    }

    @Override
    public void showResultString4(String resultstring) {

    }

    //返回到上一级actiivty
    private void backtolastActivity() {
        // The toast stays visible for 1.5 seconds before the page closes; the timer cancels itself
        // after its single run.
        final Timer timer = new Timer();
        TimerTask tast = new TimerTask() {
            @Override
            public void run() {
                finish();
                timer.cancel();
            }
        };
        timer.schedule(tast, 1500);
    }

    //弹窗关闭时恢复窗口透明度
    private void setpopupdismiss(PopupWindow ppwindow) {
        // Runs however the popup is closed, so the window always returns to full opacity.
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
