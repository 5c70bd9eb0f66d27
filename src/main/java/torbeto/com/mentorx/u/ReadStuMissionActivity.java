/*
 * Lets a teacher review and grade one student's task, in one of two modes chosen by the "htype"
 * extra. In mode 1 it fills a task summary cached in SharedPreferences, shows the teacher's
 * resource and attachments and the student's answer and attachments, and submits a star rank with
 * a comment. In mode 0 it loads question groups into CheckTestAdapter and keeps per-question
 * scores and comments in two maps keyed by questionId, with a running total; it then submits every
 * question's grading as one array. Requests go out through the injected presenter's link and
 * getTeaRes calls, tagged by the constant strings. The string replies arrive in the show
 * callbacks, which parse them and update the views, and a successful submit flags three list
 * screens to refresh and closes the screen.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hedgehog.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.CheckTestAdapter;
import torbeto.com.mentorx.adpter.TeaAttachmentAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.ReadStuPresenter;
import torbeto.com.mentorx.p.bean.CheckTestBean;
import torbeto.com.mentorx.p.bean.ResBean;
import torbeto.com.mentorx.p.bean.StuResDocBean;
import torbeto.com.mentorx.p.bean.TeaAttachment;
import torbeto.com.mentorx.p.constract.ReadStuConstract;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.StringUtil;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ReadStuConstract.Ui, so the overridden loading, show and linkFailed methods below are
 * the entry points through which replies reach this screen.
 */
public class ReadStuMissionActivity extends BaseActivity<ReadStuPresenter> implements ReadStuConstract.Ui {

    //接口标志
    private final String HW_GETHOMEWORKSHOWHOMEWORK = "hw_getHomeworkShowHomework";
    private final String HW_FINDSTUCONTENT = "hw_findStuContent";
    private final String HW_HOMEWORKPIGAI = "hw_homeworkPiGai";
    private final String HW_SAVETEACOMMENT = "hw_saveTeaComment";
    private final String HW_FINDSTUATTACHMENT = "hw_findStuAttachment";
    private final String HW_READWORDIMG = "hw_readWordImg";
    private final String HW_READZYIMG = "hw_readZyImg";

    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.misson_state_hmname)
    TextView readStuHmname;
    @BindView(R.id.misson_state_name)
    TextView readStuName;
    @BindView(R.id.misson_state_dltime)
    TextView readStuDltime;
    @BindView(R.id.misson_state)
    TextView readStuState;
    @BindView(R.id.misson_state_allScore)
    TextView readStuAllScore;
    @BindView(R.id.misson_state_lv)
    RatingBar readStuLv;
    @BindView(R.id.misson_state_hmtype)
    TextView readStuHmtype;
    @BindView(R.id.read_stu_ll)
    LinearLayout read_stu_ll;
    @BindView(R.id.read_stu_test_RecyclerView)
    RecyclerView read_stu_test_RecyclerView;
    @BindView(R.id.read_stu_job)
    TextView readStuJob;
    @BindView(R.id.read_stu_fj)
    RecyclerView read_stu_fj;
    @BindView(R.id.read_stu_ans_fj)
    RecyclerView read_stu_ans_fj;
    @BindView(R.id.read_stu_RatingBar)
    android.widget.RatingBar read_stu_RatingBar;
    @BindView(R.id.read_stu_score_RelativeLayout)
    RelativeLayout read_stu_score_RelativeLayout;
    @BindView(R.id.read_stu_ans)
    TextView read_stu_ans;
    @BindView(R.id.ll_comments)
    LinearLayout llComments;
    @BindView(R.id.et_read_stu)
    TextView et_read_stu;
    @BindView(R.id.read_stu_total_RelativeLayout)
    RelativeLayout read_stu_total_RelativeLayout;
    @BindView(R.id.read_stu_total)
    TextView readStuTotal;
    @BindView(R.id.top)
    View top;
    @BindView(R.id.ll_fj)
    LinearLayout ll_fj;
    @BindView(R.id.ll_stuAns_fj)
    LinearLayout ll_stuAns_fj;
    @BindView(R.id.read_stu_zy)
    TextView read_stu_zy;
    @BindView(R.id.ll_res)
    LinearLayout ll_res;

    /**
     * Resource record from the last successful parse in showTea or showTeaRes. lookRes does
     * nothing while it is null.
     */
    private ResBean.ResultBean mResult;

    /**
     * Extension-free file name set in lookRes's default branch. showResImg and, in mode 0,
     * showBigImg build preview URLs from it, so lookRes must have run before they do.
     */
    private String doc;

    /**
     * Every question of every group, flattened in display order; adapter positions index straight
     * into it. It stays null until show3 gets a valid reply, and commitHomeWork returns early
     * while it is null.
     */
    private List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> mList;
    /**
     * Per-question comments keyed by questionId. Created only in mode 0, seeded in show3 and
     * updated by the popup's confirm button.
     */
    private Map<String, String> noTions;
    /**
     * Per-question scores keyed by questionId, created only in mode 0. The total the teacher sees
     * is always recomputed as the sum of its values.
     */
    private Map<String, Double> totals;
    private EditText et_notion;
    /**
     * Comment editor popup built once in initPop and reused for every question.
     */
    private PopupWindow mPopupWindow;
    /**
     * Adapter position of the question whose comment is being edited. -1 means none, and the
     * popup's confirm then only dismisses without storing anything.
     */
    private int mNoTionPosition = -1;
    /**
     * Prefix for every attachment, preview and video URL built in this screen.
     */
    private String base = ConstantsUrl.base_checkMission;

    /**
     * Mode from the "htype" extra: 1 runs the task review, 0 the question grading, and -1 (extra
     * absent) skips both so only the header is set up.
     */
    private int mHtype;
    private String mStuId;
    private String mHid;
    //任务总分
    private double mAllscore;

    /**
     * Starting total taken from the first group's allFen in show3.
     */
    private double defaultScores;

    /**
     * Guards the single registration of the student attachment click listener in show2, which can
     * run again after an edited picture comes back.
     */
    private boolean isFrist = true;
    /**
     * Student attachments from the latest show2 reply. The click listener reads this field at
     * click time, so after a refresh it follows the new list.
     */
    private List<TeaAttachment.BodyBean.ContentBean.DataBean> dataBeans;
    /**
     * Teacher attachments parsed from the cached "teaAttachment" value; the click listener in
     * showTea indexes into it.
     */
    private List<TeaAttachment.BodyBean.ContentBean.DataBean> TeacherdataBeans;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_read_stu_mission;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        mHid = intent.getStringExtra("hid");
        mStuId = intent.getStringExtra("stuId");
        String stuName = intent.getStringExtra("stuName");
        // Defaults to -1 when the extra is missing, which matches neither branch below.
        mHtype = intent.getIntExtra("htype", -1);
        JSONObject jsonObject = new JSONObject();

        if (mHtype == 1) {
            // Grading state 4 makes the rank bar read-only; any other state leaves it editable.
            read_stu_RatingBar.setIsIndicator(Constants.judgestate == 4);
            read_stu_ll.setVisibility(View.VISIBLE);
            readStuHmtype.setText(R.string.type_rw);
            readStuAllScore.setVisibility(View.GONE);
            String classId = intent.getStringExtra("classId");
            try {
                jsonObject.put("studentId", mStuId);
                jsonObject.put("classId", classId);
                jsonObject.put("hid", mHid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String param = jsonObject.toString();
            // The content query uses studentId, classId and hid; a fresh JSONObject is then built
            // for the attachment query, which sends the same task id under "id" instead.
            mPresenter.link1(HW_FINDSTUCONTENT, param);
            jsonObject = new JSONObject();
            try {
                jsonObject.put("studentId", mStuId);
                jsonObject.put("id", mHid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            param = jsonObject.toString();
            mPresenter.link2(HW_FINDSTUATTACHMENT, param);
            // initState and showTea fill views from cached SharedPreferences data only, so the
            // summary appears while the two requests are still pending.
            initState();
            showTea();
        } else if (mHtype == 0) {
            // The maps exist only in this branch, so mode 1 code never touches them.
            totals = new ArrayMap<>();
            noTions = new ArrayMap<>();
            readStuHmtype.setText(R.string.type_cs);
            try {
                jsonObject.put("hid", mHid);
                jsonObject.put("studentId", mStuId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String param = jsonObject.toString();
            mPresenter.link3(HW_GETHOMEWORKSHOWHOMEWORK, param);
            // The popup is built here, but top may not be measured yet, so onNotion sets the
            // height again before each show.
            initPop();
        }
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_title_TextView.setText("批阅任务(" + stuName + ")");
        head_right_title_TextView.setText("提交");
        head_right_ImageView.setBackgroundResource(R.drawable.tijiaopingjia10_w);
    }


    private void initPop() {

        View inflate = LayoutInflater.from(this).inflate(R.layout.edit_dialog, null, false);

        final TextView qx = (TextView) inflate.findViewById(R.id.tv_edit_dialog_qx);
        TextView qd = (TextView) inflate.findViewById(R.id.tv_edit_dialog_qd);
        et_notion = (EditText) inflate.findViewById(R.id.et_edit_dialog);

        // Height covers the screen below the top bar; focusable so the EditText can take input.
        mPopupWindow = new PopupWindow();
        mPopupWindow.setHeight(App.SCREEN_HEIGHT - top.getHeight());
        mPopupWindow.setWidth(App.SCREEN_WIDTH);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setContentView(inflate);

        qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is rejected with a toast and the popup stays open. Otherwise the text
                // is stored under the current question's id, the field is cleared for the next
                // question and the popup closes.
                if (TextUtils.isEmpty(et_notion.getText().toString())) {
                    ToastUtil.shortShow("请输入评语");
                } else {
                    if (mNoTionPosition != -1) {
                        noTions.put(mList.get(mNoTionPosition).questionId, et_notion.getText().toString());
                        et_notion.setText("");
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
    }

    private void showTea() {


        // Both values default to an empty string. A missing or non-200 resource parse hides the
        // resource row, and a missing body or content hides the teacher attachment row.
        String teaAttachment = (String) SPUtils.get(mContext, "teaAttachment", "");
        String teaRes = (String) SPUtils.get(mContext, "teaRes", "");

        ResBean resBean = GsonUtils.json2Bean(teaRes, ResBean.class);
        if (resBean != null && resBean.status == 200) {
            mResult = resBean.result;
            read_stu_zy.setText(mResult.title);
        } else {
            ll_res.setVisibility(View.GONE);
        }

        TeaAttachment ta = GsonUtils.json2Bean(teaAttachment, TeaAttachment.class);
        if (ta != null && ta.getBody() != null && ta.getBody().getContent() != null) {
            ll_fj.setVisibility(View.VISIBLE);
            TeacherdataBeans = ta.getBody().getContent().getData();
            read_stu_fj.setLayoutManager(new LinearLayoutManager(this));
            read_stu_fj.setAdapter(new TeaAttachmentAdapter(R.layout.item_ktsl, TeacherdataBeans));
            // Names ending in .png, .jpg or .jpeg (any case) open full-screen from base +
            // relativeUrl + "/" + fileName. Any other file is requested through link7 by its name
            // with the last extension removed, so "notes.docx" is sent as "notes".
            read_stu_fj.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    String fileName = TeacherdataBeans.get(i).getFileName();
                    if (fileName.toLowerCase().endsWith(".png") ||
                            fileName.toLowerCase().endsWith(".jpg") ||
                            fileName.toLowerCase().endsWith(".jpeg")) {
                        String u = ReadStuMissionActivity.this.base + TeacherdataBeans.get(i).getRelativeUrl() + "/" + fileName;
                        ArrayList<String> list = new ArrayList<>();
                        list.add(u);
                        Intent intent = new Intent(ReadStuMissionActivity.this, BigImagDeatilActivty.class);
                        intent.putStringArrayListExtra("readfileList", list);
                        startActivity(intent);
                    } else {
                        fileName = fileName.substring(0, fileName.lastIndexOf("."));
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("fileName", fileName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.link7(HW_READWORDIMG, jsonObject.toString());
                    }
                }
            });
        } else {
            ll_fj.setVisibility(View.GONE);
        }
    }

    private void initState() {

        // The cached summary is one comma-separated string. Part 0 is the name, 1 the count, 2 a
        // timestamp whose text before the first space is shown, 4 the difficulty star value and 5
        // the task content, so it needs at least six parts.
        String s = (String) SPUtils.get(mContext, "mission_state", "");
        String[] split = s.split(",");
        readStuHmname.setText("任务名称：" + split[0]);
        readStuName.setText("次数：" + split[1]);
        String[] deadTime = split[2].split(" ");
        readStuDltime.setText("完成时间：" + deadTime[0]);
        int bgr = 0;
        String textState = "";
        // Only states 1 and 4 set a label; any other value leaves the text empty and the
        // background resource 0.
        switch (Constants.judgestate) {
            case 1:
                textState = "未批改";
                bgr = R.drawable.mission_state_gray;
                break;
            case 4:
                textState = "已批改";
                bgr = R.drawable.mission_state_green;
                break;
        }
        readStuState.setBackgroundResource(bgr);
        readStuState.setText(textState);

        readStuLv.setStar(Float.parseFloat(split[4]));

        // The <br> tags are swapped for a placeholder before StringUtil.handleString and turned
        // into newlines afterwards, so each break shows as a new line in the content.
        String replace = StringUtil.handleString(split[5].replaceAll("<br>", "===--===")).replaceAll("===--===", "\n");
        readStuJob.setText("任务内容：\n" + replace);
    }

    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout, R.id.read_stu_zy})
    public void onClick(View view) {
        // The header title area doubles as the submit button. It calls commitHomeWork in mode 0
        // and commitJob in mode 1, and does nothing in any other mode.
        switch (view.getId()) {
            case R.id.read_stu_zy:
                lookRes();
                break;
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                if (mHtype == 0) {
                    commitHomeWork();
                } else if (mHtype == 1) {
                    commitJob();
                }
                break;
            default:
                break;
        }
    }

    private void lookRes() {
        // Does nothing without mResult. The date part of createDate (text before the first space)
        // has its dash-separated pieces joined and a slash appended, giving a folder segment in
        // the yyyyMMdd/ form used by the video paths.
        if (mResult != null) {
            String mr8 = mResult.mr8;
            String[] split = mResult.createDate.split(" ")[0].split("-");
            String date = "";
            for (int i = 0; i < split.length; i++) {
                date += split[i];
            }
            date += "/";
            String url = "";
            // Types "1", "8" and "9" play base + "Preview/" + date + the name with its last
            // extension replaced by "_360.mp4", so "clip.avi" plays "clip_360.mp4". Type "2" plays
            // the stored name unchanged, and "3" shows the name with a ".jpg" extension
            // full-screen, without the date folder.
            switch (mResult.objId) {
                case "1":
                case "8":
                case "9":
                    url = base + "Preview/" + date + mr8.substring(0, mr8.lastIndexOf(".")) + "_360.mp4";
                    Intent intent = new Intent(this, VideoDialogActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", mResult.title);
                    startActivity(intent);
                    break;
                case "2":
                    url = base + "Preview/" + date + mr8;
                    Intent intent1 = new Intent(this, VideoDialogActivity.class);
                    intent1.putExtra("url", url);
                    intent1.putExtra("title", mResult.title);
                    startActivity(intent1);
                    break;
                case "3":
                    url = base + "Preview/" + mr8.substring(0, mr8.lastIndexOf(".")) + ".jpg";
                    ArrayList<String> list = new ArrayList<>();
                    list.add(url);
                    Intent intent2 = new Intent(this, BigImagDeatilActivty.class);
                    intent2.putStringArrayListExtra("readfileList", list);
                    startActivity(intent2);
                    break;
                default:
                    // Any other type first stores the extension-free name in doc. Mode 1 then
                    // shows the cached "res_doc" page list directly when present; otherwise the
                    // page images are requested through link6.
                    url = mr8.substring(0, mr8.lastIndexOf("."));
                    doc = url;
                    String resDoc = (String) SPUtils.get(mContext, "res_doc", "");
                    if (mHtype == 1 && !TextUtils.isEmpty(resDoc)) {
                        showResImg(resDoc);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("imgUrl", url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.link6(HW_READZYIMG, jsonObject.toString());
                    break;
            }
        }
    }

    private void showResImg(String resdoc) {
        StuResDocBean stuResDocBean = null;
        try {
            stuResDocBean = GsonUtils.json2Bean(resdoc, StuResDocBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (stuResDocBean != null) {
            // Each page name is overwritten in place with base + "Preview/" + doc + "/" + name, so
            // the list handed to the viewer holds full URLs.
            ArrayList<String> fileNameList = (ArrayList<String>) stuResDocBean.getBody().getContent().getFileNameList();

            for (int i = 0; i < fileNameList.size(); i++) {
                String s1 = base + "Preview/" + doc + "/" + fileNameList.get(i);
                fileNameList.set(i, s1);
            }
            Intent intent = new Intent(mContext, BigImagDeatilActivty.class);
            intent.putStringArrayListExtra("readfileList", fileNameList);
            startActivity(intent);
        }
    }

    private void commitJob() {
        JSONObject jsonObject = new JSONObject();
        try {
            // mUid is inherited. The rank is the star rating cast to int and sent as a string, so
            // 3.5 stars send "3".
            jsonObject.put("userId", mUid);
            jsonObject.put("hid", mHid);
            jsonObject.put("studentId", mStuId);
            jsonObject.put("comment", et_read_stu.getText().toString());
            jsonObject.put("rank", String.valueOf((int) read_stu_RatingBar.getRating()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        mPresenter.link5(HW_SAVETEACOMMENT, param);
    }

    private void commitHomeWork() {
        // Nothing is sent until show3 has filled mList.
        if (mList == null) {
            return;
        }
        JSONArray jsonArray = new JSONArray();
        // One object per question in mList order. org.json's put drops a key whose value is null,
        // so a question with no stored comment or score has no qcomment or score key.
        for (int i = 0; i < mList.size(); i++) {
            String questionId = mList.get(i).questionId;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("questionId", questionId);
                jsonObject.put("qcomment", noTions.get(questionId));
                jsonObject.put("score", totals.get(questionId));
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // Only the first object carries the submission-wide fields: user, the displayed total
            // text as allFen, rank, student, task id and overall comment. With an empty list,
            // get(0) throws a JSONException, which is caught, and "[]" is still sent.
            JSONObject j = (JSONObject) jsonArray.get(0);
            j.put("userId", mUid);
            j.put("allFen", readStuTotal.getText().toString());
            j.put("rank", getRank());

            j.put("studentId", mStuId);
            j.put("hid", mHid);
            j.put("comment", et_read_stu.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonArray.toString();
        if (!TextUtils.isEmpty(param)) {
            // The array goes inside the literal text "{homeworkContent=" … "}" rather than a
            // JSONObject before being passed to link4.
            param = "{homeworkContent=" + param + "}";
            mPresenter.link4(HW_HOMEWORKPIGAI, param);
        }
    }

    private int getRank() {
        // The displayed total is bucketed into quarters of mAllscore. With mAllscore 100, a total
        // of 25 gives 1, 50 gives 2, 60 gives 3 and 80 gives 4.
        float t = Float.parseFloat(readStuTotal.getText().toString());
        return t <= mAllscore / 4 ? 1 : (t <= mAllscore / 2) ? 2
                : (t <= 3 * mAllscore / 4) ? 3 : 4;
    }

    /**
     * Mode 0 counterpart of initState, filled from show3's first group instead of the cached
     * string.
     */
    private void initState(String hwName, String name, String time, int diff, double allScore) {

        readStuHmname.setText("任务名称：" + hwName);
        readStuName.setText("次数：" + name);
        String[] split = time.split(" ");
        readStuDltime.setText("完成时间：" + split[0]);
        readStuLv.setStar(diff);

        String textState = "";
        int bgr = 0;
        switch (Constants.judgestate) {
            case 1:
                textState = "未批改";
                bgr = R.drawable.mission_state_gray;
                break;
            case 4:
                textState = "已批改";
                bgr = R.drawable.mission_state_green;
                break;
        }
        readStuState.setText(textState);
        readStuState.setBackgroundResource(bgr);

        // A whole full score drops its decimals: 10.0 shows as 10, while 9.5 shows as 9.5.
        if (StringUtil.isDoubleWhole(allScore)) {
            readStuAllScore.setText("满分：" + (int) allScore + "分");
        } else {
            readStuAllScore.setText("满分：" + allScore + "分");
        }
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        // Shows the loading overlay with an animated image through Glide; hidLoading only hides
        // the overlay.
        GlideImageLoader.load(this, R.drawable.loading, loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    @Override
    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void showClass(String s) {

    }

    @Override
    public void showTeaRes(String s) {
        // Parses a resource reply and opens it through lookRes at once. A failed parse or a
        // non-200 status leaves mResult as it was and opens nothing.
        ResBean resBean = GsonUtils.json2Bean(s, ResBean.class);
        if (resBean != null && resBean.status == 200) {
            mResult = resBean.result;
            lookRes();
        }
    }

    @Override
    public void show1(String s) {
        // Needs body.content with a string status "200" and a data object; anything else leaves
        // the views untouched.
        s = StringUtil.handleString(s);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject content = jsonObject == null || jsonObject.optJSONObject("body") == null ? null
                : jsonObject.optJSONObject("body").optJSONObject("content");
        if (content != null && content.optJSONObject("data") != null && "200".equals(content.opt("status"))) {
            String comment = content.optJSONObject("data").optString("comment");
            String rank = content.optJSONObject("data").optString("rank");
            String stuAnswer = content.optJSONObject("data").optString("answerContent");
            // An empty rank leaves the bar as it is. While ungraded (state 1), a rank of "0" is
            // raised to "1", so the bar starts at one star.
            if (!rank.isEmpty()) {
                if (Constants.judgestate == 1) {
                    if (Integer.parseInt(rank) == 0) {
                        rank = "1";
                    }
                }
                read_stu_RatingBar.setRating(Float.parseFloat(rank));
            }
            et_read_stu.setText(comment);
            // The score area becomes visible only after a reply is parsed this way.
            read_stu_score_RelativeLayout.setVisibility(View.VISIBLE);
            read_stu_ans.setText("学生回答：\n" + stuAnswer);
        }
    }

    @Override
    public void show2(String s) {
        s = StringUtil.handleString(s);
        TeaAttachment att = null;
        try {
            att = GsonUtils.json2Bean(s, TeaAttachment.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Needs content status "200" and a non-empty data list; otherwise the student attachment
        // row is hidden.
        if (att != null && att.getBody() != null && att.getBody().getContent() != null && "200".equals(att.getBody().getContent().getStatus())) {
            dataBeans = att.getBody().getContent().getData();
            if (dataBeans != null && dataBeans.size() != 0) {
                ll_stuAns_fj.setVisibility(View.VISIBLE);
                read_stu_ans_fj.setLayoutManager(new LinearLayoutManager(this));
                read_stu_ans_fj.setAdapter(new TeaAttachmentAdapter(R.layout.item_ktsl, dataBeans));
                // A new adapter is set on every call, but the touch listener is added only once,
                // since it reads dataBeans at click time.
                if (isFrist) {
                    isFrist = false;
                    read_stu_ans_fj.addOnItemTouchListener(new OnItemClickListener() {
                        @Override
                        public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            String fileName = dataBeans.get(i).getFileName();
                            String u = base + dataBeans.get(i).getRelativeUrl() + "/" + fileName;
                            // Only images react to a click. State 0 opens EditPictureActivity with
                            // the attachment id and full URL under request code 101, and any other
                            // state opens the image full-screen. Other files ignore the click.
                            if (fileName.toLowerCase().endsWith(".png") ||
                                    fileName.toLowerCase().endsWith(".jpg") ||
                                    fileName.toLowerCase().endsWith(".jpeg")) {
                                Intent intent = new Intent();
                                if (dataBeans.get(i).getState() == 0) {
                                    intent.setClass(App.getInstance(), EditPictureActivity.class);
                                    intent.putExtra("attachmentId", dataBeans.get(i).getAttachmentId());
                                    intent.putExtra("fileName", u);
                                    startActivityForResult(intent, 101);
                                } else {
                                    ArrayList<String> list = new ArrayList<>();
                                    list.add(u);
                                    intent.setClass(App.getInstance(), BigImagDeatilActivty.class);
                                    intent.putStringArrayListExtra("readfileList", list);
                                    startActivity(intent);
                                }
                            }
                        }
                    });
                }
            } else {
                ll_stuAns_fj.setVisibility(View.GONE);
            }
        } else {
            ll_stuAns_fj.setVisibility(View.GONE);
        }
    }

    @Override
    public void show3(String s) {
        if (s.contains(",1")) {
            s = s.replaceAll(",1", "");
        }
        CheckTestBean checkTestBean = null;
        try {
            checkTestBean = GsonUtils.json2Bean(s, CheckTestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // headers.status must be "1"; otherwise a server-error toast is shown and nothing is
        // built.
        if (checkTestBean == null || !"1".equals(checkTestBean.headers.status)) {
            ToastUtil.serverError();
            return;
        }
        mList = new ArrayList<>();
        read_stu_test_RecyclerView.setVisibility(View.VISIBLE);
        read_stu_total_RelativeLayout.setVisibility(View.VISIBLE);
        read_stu_test_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<CheckTestBean.BodyBeanX.ContentBean.ResultBean> result = checkTestBean.body.content.result;
        if (result == null || result.size() == 0) {
            return;
        }
        et_read_stu.setText(result.get(0).comment);

        // count holds each group's size for the adapter: groups of 2 and 3 questions give count
        // [2, 3] and a five-entry mList. Both maps are seeded with each question's comment and
        // qscore from the server, and a repeated questionId keeps the later values.
        List<Integer> count = new ArrayList<>();
        defaultScores = 0;
        for (int i = 0; i < result.size(); i++) {
            List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> listHc = result.get(i).listHc;
            count.add(listHc.size());
            for (int j = 0; j < listHc.size(); j++) {
                mList.add(listHc.get(j));
                noTions.put(listHc.get(j).questionId, listHc.get(j).comment);
                totals.put(listHc.get(j).questionId, listHc.get(j).qscore);
            }
        }

        // The summary, full score and rank base all come from the first group only.
        CheckTestBean.BodyBeanX.ContentBean.ResultBean resultBean = result.get(0);
        mAllscore = resultBean.allscore;

        initState(resultBean.homeworkName, resultBean.distributeName, resultBean.deadlineTime, resultBean.diff, resultBean.allscore);
        CheckTestAdapter checkTestAdapter = new CheckTestAdapter(mList, count, 1);
        read_stu_test_RecyclerView.setAdapter(checkTestAdapter);

        // allFen is the starting total shown; totals already holds every question's score in it.
        defaultScores = resultBean.allFen;
        if (StringUtil.isDoubleWhole(defaultScores)) {
            readStuTotal.setText(String.valueOf((int) defaultScores));
        } else {
            readStuTotal.setText(String.valueOf(defaultScores));
        }

        checkTestAdapter.setOnScoreListener(new CheckTestAdapter.OnScoreListener() {
            @Override
            public void onScore(EditText editText, int position, String score) {
                if (!TextUtils.isEmpty(score)) {
                    // Scores are parsed as whole numbers. A score above the question's maximum
                    // clears the field and counts as 0 for that question. The total is then
                    // recomputed as the sum of every stored score: stored scores 3 and 4 show 7.
                    // An empty score changes nothing and leaves the total as it was.
                    if (Integer.parseInt(score) > mList.get(position).score) {
                        editText.setText(null);
                        totals.put(mList.get(position).questionId, 0.0);
                        ToastUtil.shortShow("打分不能大于最大分数：" + mList.get(position).score + "分");
                    } else {
                        totals.put(mList.get(position).questionId, Double.parseDouble(score));
                    }
                    double s = 0;
                    Set<Map.Entry<String, Double>> entries = totals.entrySet();
                    for (Map.Entry<String, Double> entry : entries) {
                        s += entry.getValue();
                    }
                    if (StringUtil.isDoubleWhole(s)) {
                        readStuTotal.setText(String.valueOf((int) s));
                    } else {
                        readStuTotal.setText(String.valueOf(s));
                    }
                }
            }
        });
        checkTestAdapter.setOnNotionListener(new CheckTestAdapter.OnNotionListener() {
            @Override
            public void onNotion(int position) {
                // Remembers the position for the popup's confirm and resets the height now that
                // top is laid out. The editor is prefilled with the stored comment, or left empty
                // when none is stored.
                mNoTionPosition = position;
                mPopupWindow.setHeight(App.SCREEN_HEIGHT - top.getHeight());
                mPopupWindow.showAsDropDown(top);
                et_notion.setText(noTions.get(mList.get(position).questionId));
            }
        });
        checkTestAdapter.setOnGetResListener(new CheckTestAdapter.OnGetResListener() {
            @Override
            public void onClickShowRes(int position) {
                // Requests the question's resources with the shared token and the question's
                // resourceIds.
                mPresenter.getTeaRes(Constants.token, mList.get(position).resourceIds);
            }
        });
    }

    @Override
    public void show4(String s) {
        JSONObject j = null;
        try {
            j = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Needs body.content. A status "200" flags the three list screens to refresh and closes
        // this screen; otherwise the server's message is shown, or a fallback toast when it is
        // empty. A reply without body.content shows nothing.
        if (j != null && j.optJSONObject("body") != null && j.optJSONObject("body").optJSONObject("content") != null) {
            String status = j.optJSONObject("body").optJSONObject("content").optString("status");
            String m = j.optJSONObject("body").optJSONObject("content").optString("message");
            if (TextUtils.equals("200", status)) {
                CheckMissionActivity.fresh = true;
                MissionCenterActivity2.fresh = true;
                ReadMissionActivity.fresh = true;
                ToastUtil.shortShow("提交成功");
                finish();
            } else {
                if (!TextUtils.isEmpty(m)) {
                    ToastUtil.shortShow(m);
                } else {
                    ToastUtil.shortShow("提交失败");
                }
            }
        }
    }


    @Override
    public void show5(String s) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same parsing and outcomes as show4: refresh flags and finish on "200", and the message
        // or fallback toast otherwise.
        if (jsonObject != null && jsonObject.optJSONObject("body") != null && jsonObject.optJSONObject("body").optJSONObject("content") != null) {
            String status = jsonObject.optJSONObject("body").optJSONObject("content").optString("status");
            String m = jsonObject.optJSONObject("body").optJSONObject("content").optString("message");
            if (TextUtils.equals("200", status)) {
                CheckMissionActivity.fresh = true;
                MissionCenterActivity2.fresh = true;
                ReadMissionActivity.fresh = true;
                ToastUtil.shortShow("提交成功");
                finish();
            } else {
                if (!TextUtils.isEmpty(m)) {
                    ToastUtil.shortShow(m);
                } else {
                    ToastUtil.shortShow("提交失败");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 matches the EditPictureActivity launch in show2. A successful edit
        // re-sends the student attachment query so the list reflects the change.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("studentId", mStuId);
                jsonObject.put("id", mHid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String param = jsonObject.toString();
            mPresenter.link2(HW_FINDSTUATTACHMENT, param);
        }
    }

    @Override
    public void show6(String s) {
        // Both page-image replies share one handler.
        showBigImg(s);
    }

    @Override
    public void show7(String s) {
        showBigImg(s);
    }

    @Override
    public void linkFailed() {

    }


    /**
     * Shows converted document pages. A failed parse or a header status other than "1" shows a
     * conversion-failed toast and opens nothing.
     */
    private void showBigImg(String s) {
        StuResDocBean stuResDocBean = null;
        try {
            stuResDocBean = GsonUtils.json2Bean(s, StuResDocBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (stuResDocBean == null || !"1".equals(stuResDocBean.getHeaders().getStatus())) {
            ToastUtil.shortShow("转码失败,请使用电脑查看!");
            return;
        }

        ArrayList<String> fileNameList = (ArrayList<String>) stuResDocBean.getBody().getContent().getFileNameList();
        String fn = stuResDocBean.getBody().getContent().fileName;

        String s1 = "";
        // Mode 0 builds base + "Preview/" + doc + "/" + name, using doc from lookRes. Any other
        // mode builds base + the reply's fileName + "/" + name. Each entry is overwritten in place
        // before the list goes to the viewer.
        for (int i = 0; i < fileNameList.size(); i++) {
            if (mHtype == 0) {
                s1 = base + "Preview/" + doc + "/" + fileNameList.get(i);
            } else {
                s1 = base + fn + "/" + fileNameList.get(i);
            }
            fileNameList.set(i, s1);
        }
        Intent intent = new Intent(this, BigImagDeatilActivty.class);
        intent.putStringArrayListExtra("readfileList", fileNameList);
        startActivity(intent);
    }
}
