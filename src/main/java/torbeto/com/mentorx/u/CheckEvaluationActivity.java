/*
 * Shows a teacher's evaluation results as a list of students, under a header that sums up the
 * current selection: grade, class, term, course and evaluation. On start it reads the "uid" and
 * "schoolId" preferences and asks the presenter for "zhpj_chakanpinjia" with only teaId. The
 * presenter answers through showResultString1 or linkFail. A successful reply fills the header
 * from the reply's first dqChoose entry and sets a new adapter; an empty result or a failure hides
 * the list and shows the no-results view. Tapping the header bar opens SwitchChoiceActivity, and
 * the choices it returns are sent as a new query.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.CheckEvaluateActivityAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.CheckEvaluationPresenter;
import torbeto.com.mentorx.p.bean.CheckEvaAct_bean;
import torbeto.com.mentorx.p.constract.CheckEvaluationConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.view.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckEvaluationActivity extends BaseActivity<CheckEvaluationPresenter> implements CheckEvaluationConstract.Ui {

    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.checkevaluation_RecyclerView)
    ListView checkEvaluation_RecyclerView;
    @BindView(R.id.head_title_TextView)
    TextView head_title_CheckEvaluation;
    @BindView(R.id.rl_sousuowu)
    RelativeLayout ivSousuowu;//搜索无结果
    private String teaId;
    private CustomProgressDialog progressDialog;
    private String format;
    private String s;
    private TextView tv;
    /**
     * The index_* fields hold the current selection. initHeader fills them from a server reply and
     * onActivityResult fills them from the chooser, and they are sent back as the filters of the
     * next query.
     */
    private String index_zhibiao;
    private String index_grade;
    private String index_subject;
    private String index_class;
    private String index_term;
    private String index_area;
    private String index_classname;
    /**
     * This is the request code for SwitchChoiceActivity. onActivityResult checks it only in the
     * resultCode 0 branch.
     */
    private static final int SWITCH_CHOICE = 0;
    private String schoolId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_evaluation;
    }

    @Override
    protected void initEventAndData() {
        head_title_CheckEvaluation.setText(R.string.checkevaluation_title);
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_right_title_TextView.setText(R.string.checkevaluation_qhxz);
        head_right_ImageView.setBackgroundResource(R.drawable.qiehuan1_w);
        // teaId must be sent. Without a stored "uid", an empty id is sent.
        teaId = (String) SPUtils.get(CheckEvaluationActivity.this, "uid", "");//必传
        schoolId = (String) SPUtils.get(this, "schoolId", "");
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("teaId", teaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog is shown before the request, and both showResultString1 and linkFail
        // hide it.
        showLoading();
        // The first request carries only teaId. The filters come back in the reply's dqChoose and
        // are kept in the index_* fields for later queries.
        mPresenter.link1("zhpj_chakanpinjia", "" + jsonObject1.toString());//查看评价

    }

    /**
     * The header is inflated once and reused. tv and s are set together with it, so all three stay
     * null until initHeader or linkFail has run.
     */
    View header;

    private void initHeader(CheckEvaAct_bean checkEvaAct_bean) {

        // Every value is read from the first dqChoose entry. Appending "" turns a null field into
        // the text "null" instead of a null string.
        index_classname = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getClass_name() + "";
        index_grade = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getGrade_name() + "";
        index_class = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getClass_id() + "";
        index_term = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getTerm() + "";
        index_subject = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getCourse_name() + "";
        index_zhibiao = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getEvaluate_name() + "";
        // Inflation happens only on the first call, so later replies update the same TextView
        // instead of building another header.
        if (header == null) {
            header = LayoutInflater.from(this).inflate(R.layout.header_check_evaluation, null, false);
            tv = (TextView) header.findViewById(R.id.header_checkevaluation_TextView);
            s = getResources().getString(R.string.ce_choice);
        }
        // s is the ce_choice format string. Its five arguments are grade, class name, term, course
        // and evaluation, in that order, the same order used in onActivityResult.
        format = String.format(s, checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getGrade_name() + "", checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getClass_name() + "", checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getTerm() + "", checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getCourse_name() + "", checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getEvaluate_name() + "");//查看评价
        tv.setText(format);
    }

    /**
     * ListView adds a header each time addHeaderView is called, so this flag keeps the header from
     * being added twice across replies.
     */
    boolean hasadd = false;

    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                Intent intent = new Intent(this, SwitchChoiceActivity.class);
                startActivityForResult(intent, SWITCH_CHOICE);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily. hidLoading sets it back to null, so each showLoading after
        // a hide builds a new one.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
            // The dialog is not cancelable, so the user cannot dismiss it while the request is
            // still running.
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

    /**
     * 请求失败时显示无数据
     */
    @Override
    public void linkFail() {
        hidLoading();
        Toast.makeText(getBaseContext(),"无对应数据",Toast.LENGTH_SHORT).show();
        // The header is prepared here too, so a later chooser result can still format s and set tv
        // after a failed first load.
        if (header == null) {
            header = LayoutInflater.from(this).inflate(R.layout.header_check_evaluation, null, false);
            tv = (TextView) header.findViewById(R.id.header_checkevaluation_TextView);
            s = getResources().getString(R.string.ce_choice);
        }
        checkEvaluation_RecyclerView.setVisibility(View.GONE);
        ivSousuowu.setVisibility(View.VISIBLE);

    }

    @Override
    public void showResultString2(String resultstring) {

    }

    @Override
    public void showResultString1(String resultstring) {
        Log.i("brouse", "abcd" + resultstring);
        hidLoading();
        CheckEvaAct_bean checkEvaAct_bean = GsonUtils.json2Bean(resultstring, CheckEvaAct_bean.class);
        if (checkEvaAct_bean != null) {
            // The reply counts as empty when the result object's toString is the empty string; a
            // null bean skips both branches and leaves the views as they were.
            if (checkEvaAct_bean.getBody().getContent().getResult().toString().equals("")) {
                Toast.makeText(getBaseContext(),"无更多数据",Toast.LENGTH_SHORT).show();
                checkEvaluation_RecyclerView.setVisibility(View.GONE);
                ivSousuowu.setVisibility(View.VISIBLE);
            } else {
                checkEvaluation_RecyclerView.setVisibility(View.VISIBLE);
                ivSousuowu.setVisibility(View.GONE);
                initHeader(checkEvaAct_bean);
                checkEvaAct_bean.getBody().getContent().getResult().getStuList();
                // A new adapter is built for every reply, so the list shows only the latest result
                // set.
                CheckEvaluateActivityAdapter checkadapter = new CheckEvaluateActivityAdapter(this);
                checkadapter.setTitlelist(checkEvaAct_bean.getBody().getContent().getResult().getStuList());
                checkadapter.setDplist(checkEvaAct_bean.getBody().getContent().getResult().getDqChoose());
                if (!hasadd) {
                    checkEvaluation_RecyclerView.addHeaderView(header);
                    hasadd = true;
                }

                checkEvaluation_RecyclerView.setAdapter(checkadapter);
            }

        }

    }

    @Override
    public void showResultString3(String resultstring) {

    }

    @Override
    public void showResultString4(String resultstring) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 4 resends the query with the stored selection and derives area from the
        // "studyLevel" preference. "1", which is also the default when unset, maps to 市级, and any
        // other value maps to 本校.
        if (resultCode == 4) {
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("teaId", teaId);
                jsonObject1.put("content", index_zhibiao);
                jsonObject1.put("gradeName", index_grade);
                jsonObject1.put("courseName", index_subject);
                jsonObject1.put("classId", index_class);
                jsonObject1.put("xueqi", index_term);
                jsonObject1.put("schoolId", schoolId);
                jsonObject1.put("area", (SPUtils.get(this, "studyLevel", "1")).equals("1") ? "市级" : "本校");


            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("brousebrousecall", jsonObject1.toString());
            mPresenter.link1("zhpj_chakanpinjia", jsonObject1.toString());//查看评价
        } else if (resultCode == 0 && requestCode == SWITCH_CHOICE && data != null) {
            index_classname = data.getStringExtra("index_classname");
            index_grade = data.getStringExtra("index_grade");
            index_class = data.getStringExtra("index_class");
            index_term = data.getStringExtra("index_term");
            index_subject = data.getStringExtra("index_subject");
            index_zhibiao = data.getStringExtra("index_zhibiao");
            index_area = data.getStringExtra("index_area");
            // index_area is sent with the query but is not part of the header text.
            format = String.format(s, index_grade + "", index_classname + "", index_term + "", index_subject + "", index_zhibiao + "");//查看评价
            tv.setText(format);
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("teaId", teaId);
                jsonObject1.put("content", index_zhibiao);
                jsonObject1.put("gradeName", index_grade);
                jsonObject1.put("courseName", index_subject);
                jsonObject1.put("classId", index_class);
                jsonObject1.put("xueqi", index_term);
                // Here area comes straight from the chooser, unlike the resultCode 4 branch, which
                // derives it from the studyLevel preference.
                jsonObject1.put("area", index_area);
                jsonObject1.put("schoolId", schoolId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.link1("zhpj_chakanpinjia", jsonObject1.toString());//查看评价

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
