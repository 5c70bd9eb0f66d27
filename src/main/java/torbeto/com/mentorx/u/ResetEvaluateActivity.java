/*
 * Lets a teacher revise one round of an evaluation. It reads the evaluation item and a zero-based
 * round index from the launching intent, then requests that round's table through the presenter.
 * The rows are shown under a header with the name, class, round number and two date pickers.
 * Tapping a row opens EditEvaluateActivity once both dates are set and in order, and each edit it
 * returns is merged into three parallel lists keyed by point. Tapping the title bar sends all
 * merged edits to be saved, and a success reply returns SETRESET_OK and finishes after a delay.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lvfq.pickerview.TimePickerView;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.EvaluationDetailAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.CheckEvaluationPresenter;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.bean.Setanresetbean;
import torbeto.com.mentorx.p.constract.CheckEvaluationConstract;
import torbeto.com.mentorx.utils.DatePickerUtils;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.view.CustomProgressDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改历史评价
 */
public class ResetEvaluateActivity extends BaseActivity<CheckEvaluationPresenter> implements
        CheckEvaluationConstract.Ui {
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.evaluation_detail_RecyclerView)
    RecyclerView evaluation_detail_RecyclerView;
    @BindView(R.id.head_title_TextView)
    TextView head_title_EvaluationDetail;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    EditText ed_kaishi_timesearch;
    EditText ed_kaishi_timesearch2;
    ImageView sea_i1_timesearch;
    ImageView sea_i1_timesearch2;
    Intent intent;


    /**
     * Result codes handed back to the caller: SETRESET_OK after a successful save, SETRESET_NO
     * when leaving by back press or the back button.
     */
    private static final int SETRESET_OK = 0;
    private static final int SETRESET_NO = 2;
    /**
     * Request code for EditEvaluateActivity; onActivityResult accepts a result only when it
     * carries this code together with result code 1.
     */
    int REQUEST_CODE_SET=0;
    /**
     * Becomes true only in onActivityResult, right after the three point lists are created, so the
     * save handler never reads them while they are null.
     */
    boolean hassave = false;
    /**
     * Rows parsed from the table reply; each accepted edit rewrites the pjWay of the row at
     * itemposition.
     */
    private List<Setanresetbean.BodyEntity.ContentEntity.ResultEntity> list;
    private EvaluationDetailAdapter evaluationDetailAdapter;

    /**
     * Records the row index each time freshRecycleview adds a new point.
     */
    private List positionList;

    private String point;
    private String renwu;
    private String pjdelxs;
    /**
     * Parallel lists: index i of pointlist, renwulist and pjdelxslist describes one edited point,
     * and each point appears in pointlist at most once.
     */
    private List pointlist;
    private List renwulist;
    private List pjdelxslist;
    private View header;
    /**
     * Row index of the latest edit, as echoed back by EditEvaluateActivity.
     */
    private int itemposition;
    CustomProgressDialog progressDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_resetevaluate;
    }

    @Override
    public void onBackPressed() {
        // Back press reports SETRESET_NO with the launching intent, so the caller can tell that
        // nothing was saved.
        setResult(SETRESET_NO, intent);
        super.onBackPressed();
        finish();
    }

    /**
     * One-based round number. The incoming evaluatetime extra is a zero-based index, so an extra
     * of 0 gives round 1.
     */
    int evaluatetime;
    ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity evadtailitme;

    @Override
    protected void initEventAndData() {
        intent = getIntent();
        // Appending "" turns a missing extra into the string "null", so only an explicit "set"
        // selects the settings title.
        String setorreset = getIntent().getStringExtra("setorreset") + "";
        if (setorreset.equals("set")) {
            head_title_EvaluationDetail.setText("评价设置");
        } else {
            head_title_EvaluationDetail.setText(R.string.resetevaluate_title);
        }
        head_right_ImageView.setBackgroundResource(R.drawable.baocunxinxin3_w);
        head_right_title_TextView.setVisibility(View.VISIBLE);

        head_right_title_TextView.setText(R.string.resetevaluate_imagetext);
        // The evaluation item has to be present, because the header text and both request bodies
        // dereference it.
        evadtailitme = (ComponentEvaluateListBean.BodyEntity.ContentEntity.ResultEntity) getIntent().getSerializableExtra("evadtailitme");
        evaluatetime = getIntent().getIntExtra("evaluatetime", 0) + 1;
        // The header is built before the request is sent, so it already exists when the table
        // reply attaches it to the adapter.
        initHeader(evaluatetime);
        initsubmit();
        // Request body for the round's table: the teacher id, the one-based round number as
        // evalCount and the root evaluation id as pjzId, each sent as a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teaId", "" + evadtailitme.getTea_id().toString());
            jsonObject.put("evalCount", "" + evaluatetime);
            jsonObject.put("pjzId", "" + evadtailitme.getEvaluate_root_id());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.link1("zhpj_findEvaluateNewTable", jsonObject.toString());
        showLoading();
    }

    private int index_change = 0;

    private void initsubmit() {
        head_title_RelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no accepted edit there is nothing to send, so only a toast is shown.
                if (hassave) {
                    JSONObject jsonObject2 = new JSONObject();

                    try {
                        jsonObject2.put("rootId", "" + evadtailitme.getEvaluate_root_id());
                        jsonObject2.put("startTime", ed_kaishi_timesearch.getText() + "");
                        jsonObject2.put("endTime", ed_kaishi_timesearch2.getText() + "");
                        jsonObject2.put("teaId", "" + evadtailitme.getTea_id());
                        jsonObject2.put("courseName", "" + evadtailitme.getCourse_name());
                        // evTeaId reads the item's list at the raw zero-based extra, which is
                        // evaluatetime - 1; for an extra of 2 it reads element 2 while the header
                        // shows round 3.
                        jsonObject2.put("evTeaId", evadtailitme.getList().get(getIntent().getIntExtra("evaluatetime", 0)).getId());
                        // Builds one object per edited point by pairing the entries of the three
                        // lists at the same index.
                        JSONArray jsonStr = new JSONArray();
                        for (int i = 0; i < pointlist.size(); i++) {
                            JSONObject obj = new JSONObject();

                            obj.put("point", "" + pointlist.get(i));
                            obj.put("renwu", "" + renwulist.get(i));
                            obj.put("pjdelxs", "" + pjdelxslist.get(i));
                            jsonStr.put(obj);
                        }
                        jsonObject2.put("jsonStr", jsonStr);
                        jsonObject2.put("classId", "" + evadtailitme.getClass_id());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The dialog stays up until the save reply or linkFail hides it.
                    showLoading();
                    Log.i("brouse", "fuck" + jsonObject2.toString());
                    mPresenter.link2("zhpj_savePJ", jsonObject2.toString());

                } else {
                    Toast.makeText(getBaseContext(), "未评价保存任何数据", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    String dateone = "";
    String datetwo = "";

    /**
     * Inflates the list header once. The two date EditTexts it finds are the same fields that the
     * row-click check and the save body read later.
     */
    private void initHeader(int evaluatetime) {
        header = LayoutInflater.from(this).inflate(R.layout.header_resetevaluate, null);
        RelativeLayout search_r1_timesearch = (RelativeLayout) header.findViewById(R.id.search_r1_timesearch);
        RelativeLayout search_r1_timesearch2 = (RelativeLayout) header.findViewById(R.id.search_r1_timesearch2);
        TextView header_evaluation_detail = (TextView) header.findViewById(R.id.tv_title_resetevaluate);
        TextView header_evaluation_detail2 = (TextView) header.findViewById(R.id.tv_title_resetevaluate_2);
        TextView header_evaluation_detail3 = (TextView) header.findViewById(R.id.tv_title_resetevaluate_3);

        ed_kaishi_timesearch = (EditText) header.findViewById(R.id.ed_kaishi_timesearch);
        ed_kaishi_timesearch2 = (EditText) header.findViewById(R.id.ed_kaishi_timesearch2);

        sea_i1_timesearch = (ImageView) header.findViewById(R.id.sea_i1_timesearch);
        search_r1_timesearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String format = "yyyy-MM-dd";
                TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
                DatePickerUtils.alertTimerPicker(mContext, type, format, new DatePickerUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // compare_date returns 0 when either string fails to parse, so any start
                        // date is accepted while no end date has been chosen. Otherwise a start
                        // date later than the end is rejected and the field keeps its old value.
                        int y = compare_date(date, datetwo);
                        if (y > 0 && !datetwo.equals("")) {
                            Toast.makeText(getBaseContext(), "开始时间必须早于结束时间", Toast.LENGTH_SHORT).show();
                        } else {
                            dateone = date;
                            ed_kaishi_timesearch.setText(date);
                        }

                    }
                });
            }
        });
        sea_i1_timesearch2 = (ImageView) header.findViewById(R.id.sea_i1_timesearch2);
        search_r1_timesearch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String format = "yyyy-MM-dd";
                TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
                DatePickerUtils.alertTimerPicker(mContext, type, format, new DatePickerUtils.TimerPickerCallBack() {
                    @Override
                    public void onTimeSelect(String date) {
                        // Runs the same check for the end date. With no start date, parsing ""
                        // fails, compare_date returns 0 and the date is accepted; an end date
                        // equal to the start also gives 0 and is allowed.
                        int x = compare_date(dateone, date);
                        if (x > 0) {
                            Toast.makeText(getBaseContext(), "结束时间必需晚于开始时间", Toast.LENGTH_SHORT).show();
                        } else {
                            datetwo = date;
                            ed_kaishi_timesearch2.setText(date);
                        }

                    }
                });
            }
        });
        header_evaluation_detail.setText("名称: " + evadtailitme.getEvaluate_name());
        header_evaluation_detail2.setText("班级: " + evadtailitme.getClass_name());
        header_evaluation_detail3.setText("次数: 第" + evaluatetime + "次");
    }

    /**
     * Only the head_Back case does anything in this switch.
     */
    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                setResult(SETRESET_NO, intent);
                finish();
                break;

        }
    }

    private void openPcikview(final EditText editText) {

        String format = "yyyy-MM-dd";
        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        DatePickerUtils.alertTimerPicker(mContext, type, format, new DatePickerUtils.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                editText.setText(date);
            }
        });

    }

    @Override
    public void showLoading() {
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
    }

    @Override
    public void showResultString2(String resultstring) {
        Log.i("brouse", resultstring);
        hidLoading();
        // A reply containing the literal "status":"0" counts as a failure. Any other text,
        // including a reply with no status field, counts as success.
        if (resultstring.contains("\"status\":\"0\"")) {
            Toast.makeText(getBaseContext(), "提交失败", Toast.LENGTH_SHORT).show();
        } else {
            // setResult keeps this intent object, and changeposition is added to it before the
            // delayed finish.
            setResult(SETRESET_OK, intent);


            // changeposition is the zero-based round index, so round 3 reports 2.
            intent.putExtra("changeposition", evaluatetime - 1);
            Toast.makeText(getBaseContext(), "提交成功", Toast.LENGTH_SHORT).show();
            backtolastActivity();

        }
    }

    @Override
    public void showResultString1(String resultstring) {
        Log.i("brouse", "" + resultstring);
        hidLoading();
        // Builds the list from the table reply. Every call creates a new adapter over the parsed
        // rows and adds the prepared header again.
        Setanresetbean setresetbean = GsonUtils.json2Bean(resultstring, Setanresetbean.class);
        list = setresetbean.getBody().getContent().getResult();
        positionList = new ArrayList<>();
        evaluation_detail_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationDetailAdapter = new EvaluationDetailAdapter(R.layout.item_evaluation_detail, list);

        evaluation_detail_RecyclerView.setAdapter(evaluationDetailAdapter);
        evaluationDetailAdapter.addHeaderView(header);

        evaluation_detail_RecyclerView.setFocusable(false);
        evaluation_detail_RecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                // A row opens the editor only after both dates are filled in and the start date is
                // not later than the end date.
                if (TextUtils.isEmpty(ed_kaishi_timesearch.getText().toString()) || TextUtils.isEmpty(ed_kaishi_timesearch2.getText().toString())) {
                    Toast.makeText(getBaseContext(), "选择开始结束时间后方可点击", Toast.LENGTH_SHORT).show();
                } else {
                    // The dates are fixed-width, zero-padded yyyy-MM-dd strings, so plain string
                    // comparison orders them the same way as the calendar.
                    if (ed_kaishi_timesearch.getText().toString().compareTo(ed_kaishi_timesearch2.getText().toString()) > 0) {
                        Toast.makeText(getBaseContext(), "开始时间不能早于结束时间", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent_editevaluate = new Intent(getBaseContext(), EditEvaluateActivity.class);
                        intent_editevaluate.putExtra("starttime", "" + ed_kaishi_timesearch.getText());
                        intent_editevaluate.putExtra("endtime", "" + ed_kaishi_timesearch2.getText());
                        // The row is passed whole, and this cast throws ClassCastException at
                        // runtime unless the row bean implements Serializable.
                        intent_editevaluate.putExtra("positiondata", (Serializable) list.get(position));
                        intent_editevaluate.putExtra("mingcheng", "名称: " + evadtailitme.getEvaluate_name());
                        intent_editevaluate.putExtra("banji", "班级: " + evadtailitme.getClass_name());
                        intent_editevaluate.putExtra("chishu", "次数: 第" + evaluatetime + "次");
                        intent_editevaluate.putExtra("itemposition", position);
                        intent_editevaluate.putExtra("gradeName", evadtailitme.getGrade_name());
                        // onActivityResult merges the editor's result, which carries itemposition
                        // echoed back.
                        startActivityForResult(intent_editevaluate, REQUEST_CODE_SET);
                    }

                }
            }
        });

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
        // A result counts as a saved edit only when it has this request code and result code 1;
        // any other result code is ignored.
        if (requestCode == REQUEST_CODE_SET&&resultCode==1) {
            if (data != null) {
                hassave = true;
                if (pointlist == null) {
                    pointlist = new ArrayList();
                }
                if (renwulist == null) {
                    renwulist = new ArrayList();
                }
                if (pjdelxslist == null) {
                    pjdelxslist = new ArrayList();
                }

                itemposition = data.getIntExtra("itemposition", 0);
                point = data.getStringExtra("point");
                renwu = data.getStringExtra("renwu");
                // Removes only the last comma, so a trailing separator such as "a,b," becomes
                // "a,b".
                StringBuffer pjdelxses = new StringBuffer(data.getStringExtra("pjdelxs").toString());
                if (pjdelxses.toString().contains(",")) {
                    pjdelxses.deleteCharAt(pjdelxses.lastIndexOf(","));
                }
                pjdelxs = pjdelxses.toString();
                // A new point is appended to all three lists. index_change then equals
                // pointlist.size(), so freshRecycleview reads the entry just added.
                if (!pointlist.contains(point)) {


                    pointlist.add(point);
                    renwulist.add(renwu);
                    pjdelxslist.add(pjdelxs);
                    index_change++;
                    freshRecycleview(index_change);
                } else {

                    // For a point already present, its renwu and pjdelxs are replaced at the same
                    // index. indexOf is taken on pointlist, which these removals do not change, so
                    // the three lists stay aligned.
                    renwulist.remove(pointlist.indexOf(point));
                    renwulist.add(pointlist.indexOf(point), renwu);
                    pjdelxslist.remove(pointlist.indexOf(point));
                    pjdelxslist.add(pointlist.indexOf(point), pjdelxs);
                    freshRecycleview2(pointlist.indexOf(point));
                }
            }
        }

    }

    /**
     * Splits the stored comma-separated pjdelxs at the given position into a list, sets it as
     * pjWay on the row at itemposition and redraws; for example, "a,b" gives [a, b].
     */
    private void freshRecycleview2(int position) {
        String[] split = pjdelxslist.get(position).toString().split(",");
        List<String> ll = new ArrayList<>();
        ll.clear();
        for (int i = 0; i < split.length; i++) {
            ll.add(split[i]);
        }
        list.get(itemposition).setPjWay(ll);
        evaluationDetailAdapter.setNewData(list);
    }

    /**
     * listposition is a one-based count, hence the - 1; with three points added it reads index 2.
     * Also records the edited row in positionList.
     */
    private void freshRecycleview(int listposition) {
        String[] split = pjdelxslist.get(listposition - 1).toString().split(",");
        List<String> ll = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            ll.add(split[i]);
        }
        list.get(itemposition).setPjWay(ll);
        positionList.add(itemposition);
        evaluationDetailAdapter.setNewData(list);
    }

    /**
     * Calls finish 1500 ms later on a Timer thread; the timer cancels itself after its single run.
     */
    private void backtolastActivity() {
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

    /**
     * Compares two yyyy-MM-dd strings and returns 1 if the first is later, -1 if it is earlier and
     * 0 if they are equal. A parse failure, such as an empty string, prints the trace and returns
     * 0, which callers treat as not later.
     */
    public static int compare_date(String DATE1, String DATE2) {

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);

            Date dt2 = df.parse(DATE2);

            if (dt1.getTime() > dt2.getTime()) {
                return 1;

            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;

            } else {
                return 0;
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }
}
