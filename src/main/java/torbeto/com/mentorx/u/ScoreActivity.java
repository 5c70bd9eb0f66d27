/*
 * Lists the students of one class for a chosen evaluation round and opens a per-student scoring
 * screen when one is tapped. initEventAndData reads the evaluation item and round from the
 * launching Intent, writes the header text, sends a student-list request through the presenter and
 * shows a blocking progress dialog. showResultString1 parses the reply, fills a five-column grid
 * and registers the tap handler, while linkFail only hides the dialog and shows a toast. The
 * header text in format and the evaluation item are set during setup and reused by the tap
 * handler.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.ScoreAdapter_b;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.CheckEvaluationPresenter;
import torbeto.com.mentorx.p.bean.ClassStu_bean;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.constract.CheckEvaluationConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreActivity extends BaseActivity<CheckEvaluationPresenter> implements CheckEvaluationConstract.Ui {


    @BindView(R.id.score_RecyclerView)
    RecyclerView score_RecyclerView;
    @BindView(R.id.score_TextView)
    TextView score_TextView;
    @BindView(R.id.head_Back)
    LinearLayout head_Back;
    @BindView(R.id.head_title_RelativeLayout)

    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    /**
     * Evaluation item passed in by the caller under the key evadtailitme; initEventAndData
     * dereferences it without a null check, so the extra must be present.
     */
    ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity evadtailitme;
    private CustomProgressDialog progressDialog;

    @Override

    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override

    protected int getLayout() {
        return R.layout.activity_score;
    }

    /**
     * Round number shown to the user, one-based: the Intent extra defaults to 0 and is
     * incremented, so an extra of 2 gives round 3 and list index 2.
     */
    int evaluatetime;

    @Override
    protected void initEventAndData() {
        evadtailitme = (ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity) getIntent().getSerializableExtra("evadtailitme");
        head_title_RelativeLayout.setVisibility(View.GONE);
        head_title_TextView.setText(R.string.score);
        String score_head=getResources().getString(R.string.score_head);


        evaluatetime = getIntent().getIntExtra("evaluatetime",0)+1;
        // Fills the three placeholders of score_head with evaluation name, class name and round;
        // appending "" turns a null name into the text null instead of throwing.
        format = String.format(score_head,  evadtailitme.getEvaluate_name()+"",evadtailitme.getClass_name()+"",evaluatetime+"") ;
        score_TextView.setText(format);
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("classId", evadtailitme.getClass_id()+"");
            jsonObject1.put("rootId", evadtailitme.getEvaluate_root_id()+"");
            // Picks this round's evaluation-teacher entry; evaluatetime minus one undoes the
            // increment above and must be a valid index into getList().
            jsonObject1.put("evateaId", evadtailitme.getList().get(evaluatetime-1).getId()+"");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.link1("zhpj_findStuByClassId",jsonObject1.toString()+"");

        showLoading();
    }


    private String format;

    @OnClick(R.id.head_Back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is built lazily and cannot be cancelled by the user; hidLoading nulls it, so
        // each showLoading after a hide builds a fresh one.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在加载中...");
        }
        progressDialog.show();
    }

    @Override
    public void hidLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void linkFail() {
        hidLoading();
        Toast.makeText(this, "网络无响应", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showResultString2(String resultstring) {


    }

    @Override
    public void showResultString1(String resultstring) {
        Log.i("brouse", "fuck" + resultstring);
        hidLoading();
        ClassStu_bean classStu_bean = GsonUtils.json2Bean(resultstring, ClassStu_bean.class);
        List<ClassStu_bean.BodyEntity.ContentEntity.ResultEntity> list = classStu_bean.getBody().getContent().getResult();


        score_RecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        ScoreAdapter_b scoreAdapter = new ScoreAdapter_b(R.layout.item_score_b, list);
        score_RecyclerView.setAdapter(scoreAdapter);
        score_RecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent_toEvaScoreAct = new Intent(getBaseContext(), EvaScoreActivity.class);
                intent_toEvaScoreAct.putExtra("format",format);
                // position indexes the same result list given to the adapter, so the tapped cell
                // and the student match; rootId comes from the reply headers, not from the
                // evaluation item.
                intent_toEvaScoreAct.putExtra("stuId",classStu_bean.getBody().getContent().getResult().get(position).getStuId()+"");
                intent_toEvaScoreAct.putExtra("rootId",classStu_bean.getHeaders().getParamters().getRootId()+"");
                intent_toEvaScoreAct.putExtra("teaId",SPUtils.get(getBaseContext(), "uid", "").toString()+"");
                // Reads the raw extra without the +1, which selects the same entry as the request
                // built in initEventAndData.
                intent_toEvaScoreAct.putExtra("evaTeaId",evadtailitme.getList().get( getIntent().getIntExtra("evaluatetime",0)).getId());
                intent_toEvaScoreAct.putExtra("stuName",classStu_bean.getBody().getContent().getResult().get(position).getStuName()+"");

                startActivity(intent_toEvaScoreAct);
            }
        });

    }

    @Override
    public void showResultString3(String resultstring) {

    }

    @Override
    public void showResultString4(String resultstring) {

    }
}
