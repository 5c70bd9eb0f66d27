/*
 * Shows one homework item to a teacher, either a job (hmtype 1) or a test (hmtype 0), and lets
 * them open its resources and attachments, send it to students, or go on to marking. Loading
 * starts in linkNet, which sends a JSON body to the presenter. The show callbacks then parse the
 * replies and fill the header, state badge, description, question list and attachment list. Some
 * callbacks request more data through getTeaRes, link3, link4 and link5. The parsed results are
 * kept in fields that the header buttons check before they open another screen. Some replies are
 * also cached in SPUtils, and onDestroy clears those entries along with the shared Constants ids.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hedgehog.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.CheckTestAdapter;
import torbeto.com.mentorx.adpter.TeaAttachmentAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.ReadMissionPresenter;
import torbeto.com.mentorx.p.bean.CheckMissionBean;
import torbeto.com.mentorx.p.bean.CheckTestBean;
import torbeto.com.mentorx.p.bean.ResBean;
import torbeto.com.mentorx.p.bean.SelectClassBean2;
import torbeto.com.mentorx.p.bean.SelectClassBeanx;
import torbeto.com.mentorx.p.bean.StuResDocBean;
import torbeto.com.mentorx.p.bean.TeaAttachment;
import torbeto.com.mentorx.p.constract.ReadMissionConstract;
import torbeto.com.mentorx.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentorx.utils.DateUtil;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.StringUtil;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckMissionActivity extends BaseActivity<ReadMissionPresenter>
        implements ReadMissionConstract.Ui {
    /**
     * Operation names passed as the first argument of the presenter's link calls, alongside the
     * JSON body built here.
     */
    private final String HW_GETHOMEWORKSHOWJOB = "hw_getHomeworkShowJob";
    private final String HW_GETHOMEWORKSHOWHOMEWORK = "hw_getHomeworkShowHomework";
    private final String HW_FINDTEAATTACHMENT = "hw_findTeaAttachment";
    private final String HW_READZYIMG = "hw_readZyImg";
    private final String HW_READWORDIMG = "hw_readWordImg";
    /**
     * Set from the "hmtype" extra: 1 loads a job, 0 loads a test, and the default of -1 makes
     * linkNet send nothing.
     */
    private int mHmtype;
    private CheckMissionBean.BodyBean.ContentBean mContent;
    /**
     * Public and static, so it can be set from elsewhere before this screen resumes; onResume
     * reloads when it is true and onPause clears it, so one set gives at most one reload.
     */
    public static boolean fresh = false;
    public static int all;
    @BindView(R.id.check_mission_zy)
    TextView check_mission_zy;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout head_title_RelativeLayout_s;
    @BindView(R.id.head_right_title_TextView_s)
    TextView head_right_title_TextView_s;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_right_ImageView_s)
    ImageView head_right_ImageView_s;
    @BindView(R.id.misson_state_hmname)
    TextView check_mission_hmname;
    @BindView(R.id.misson_state_name)
    TextView check_mission_name;
    @BindView(R.id.misson_state_dltime)
    TextView checkMissionDltime;
    @BindView(R.id.check_mission_job)
    TextView check_mission_job;
    @BindView(R.id.misson_state_lv)
    RatingBar checkMissionLv;
    @BindView(R.id.misson_state)
    TextView checkMissionState;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.misson_state_hmtype)
    TextView checkMissionHmtype;
    @BindView(R.id.check_mission_test_RecyclerView)
    RecyclerView mTestRecyclerView;
    /**
     * Label and animated image inside the loading overlay, filled by showLoading.
     */
    @BindView(R.id.loading_TextView) TextView loading_TextView;
    @BindView(R.id.loding_ImageView) ImageView loding_ImageView;
    @BindView(R.id.ll_res) LinearLayout ll_res;
    @BindView(R.id.misson_state_allScore) TextView check_mission_allScore;
    @BindView(R.id.ll_fj) LinearLayout ll_fj;
    @BindView(R.id.check_mission_fj) RecyclerView check_mission_fj;
    @BindView(R.id.check_mission_ll) LinearLayout check_mission_ll;

    @Override protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override protected int getLayout() {
        return R.layout.activity_check_mission;
    }

    /**
     * Re-runs the same request initEventAndData made, so the callbacks rebuild adapters and
     * listeners on each refresh.
     */
    @Override protected void onResume() {
        super.onResume();
        if (fresh) {
            linkNet();
        }
    }

    @Override protected void onPause() {
        // Cleared on every pause so a later resume only reloads if the flag is set again in the
        // meantime.
        fresh = false;

        super.onPause();
    }

    @Override protected void initEventAndData() {
        head_title_TextView.setText(R.string.ckrw);
        head_title_RelativeLayout_s.setVisibility(View.VISIBLE);
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_right_title_TextView.setTextSize(12);
        head_right_title_TextView_s.setTextSize(12);
        // One LayoutParams instance with a 15dp top margin is given to both right-hand header
        // labels, so they share the same placement.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,SystemUtil.dp2px(mContext,15),0,0);
        head_right_title_TextView.setLayoutParams(layoutParams);
        head_right_title_TextView_s.setLayoutParams(layoutParams);

        head_right_title_TextView.setText(R.string.xfrw);
        head_right_title_TextView_s.setText(R.string.pyrw);
        head_right_ImageView.setBackgroundResource(R.drawable.xiafarenwu_y);
        head_right_ImageView_s.setBackgroundResource(R.drawable.piyue_y);

        // Must be read before linkNet, because linkNet and the button checks branch on it.
        mHmtype = getIntent().getIntExtra("hmtype", -1);
        linkNet();
    }

    private void linkNet() {
        JSONObject jsonObject = new JSONObject();
        // A job sends hid plus the teacher id. Jobs pass 0.0 as the full score to initState, so
        // the full-score view is hidden here.
        if (mHmtype == 1) {
            checkMissionHmtype.setText(getResources().getString(R.string.type_rw));
            check_mission_allScore.setVisibility(View.GONE);
            try {
                jsonObject.put("hid", Constants.hwid);
                jsonObject.put("teacherId", mUid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String tojson = jsonObject.toString();
            // JSONObject.toString yields at least "{}", so this check passes even when the put
            // above failed.
            if (!TextUtils.isEmpty(tojson)) {
                mPresenter.link1(HW_GETHOMEWORKSHOWJOB, tojson);
            }
        } else if (mHmtype == 0) {
            checkMissionHmtype.setText(getResources().getString(R.string.type_cs));
            try {
                jsonObject.put("hid", Constants.hwid);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String tojson = jsonObject.toString();
            if (!TextUtils.isEmpty(tojson)) {
                mPresenter.link2(HW_GETHOMEWORKSHOWHOMEWORK, tojson);
            }
        }
    }

    /**
     * Attachments from show3. They stay null until that reply succeeds, and the header buttons
     * treat null or empty as having no attachments.
     */
    private List<TeaAttachment.BodyBean.ContentBean.DataBean> mData;
    private OnItemClickListener mFjTouchListener;
    /**
     * Resource set by showTeaRes and read by lookRes; while it is null, lookRes does nothing.
     */
    private ResBean.ResultBean mResult;
    /**
     * URL prefix used for every preview, image, video and document address built on this screen.
     */
    private String base = ConstantsUrl.base_checkMission;
    /**
     * Folder path written by the default branch of lookRes and read by show4, so show4's image
     * URLs are only right after lookRes has set it.
     */
    private String doc;

    @OnClick({ R.id.head_Back, R.id.check_mission_zy, R.id.head_title_RelativeLayout,
            R.id.head_title_RelativeLayout_s }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;

            case R.id.check_mission_zy:
                Log.i("zy----", "dianjile");
                // Opens the resource that showTeaRes stored for a job; the label is only filled
                // once that reply has arrived.
                lookRes();
                break;
            case R.id.head_title_RelativeLayout:
                // Both header buttons need content first. A test needs a question type from show2.
                // A job needs either attachments from show3 or description text. For a job not yet
                // loaded by show1, the description counts as empty.
                if (mHmtype == 0 && TextUtils.isEmpty(mQuestionType)) {
                    ToastUtil.shortShow("任务无内容，请添加");
                    return;
                }
                if (mHmtype == 1
                        && (mData == null || mData.size() == 0)
                        && (mContent == null || TextUtils.isEmpty(mContent.getContents()))) {

                    ToastUtil.shortShow("任务无内容或附件，无法下发");
                    return;
                }
                //判断是否截止
                if (DateUtil.compareDate(dlTime, DateUtil.getCurrentDateWithHour(), 0) == -1) {
                    //即是过期
                    ToastUtil.shortShow("任务已过期");
                    return;
                }
                // A fresh option bean is stored in App before the send screen opens, replacing
                // whatever earlier selection was held there.
                Intent intent = new Intent(this, SendStudentActivity.class);
                RxSendStudentOpstionBean rxSendStudentOpstionBean = new RxSendStudentOpstionBean();
                App.setSendStudentOpstionBean(rxSendStudentOpstionBean);
                startActivity(intent);

                break;

            case R.id.head_title_RelativeLayout_s:
                if (mHmtype == 0 && TextUtils.isEmpty(mQuestionType)) {
                    ToastUtil.shortShow("任务无内容，请添加");
                    return;
                }
                if (mHmtype == 1
                        && (mData == null || mData.size() == 0)
                        && (mContent == null || TextUtils.isEmpty(mContent.getContents()))) {

                    ToastUtil.shortShow("任务无内容或附件，无法下发");
                    return;
                }
                // State "1" is the not-yet-sent state in initState, so marking is refused until
                // the task has been sent.
                if (TextUtils.equals("1",mState)){
                ToastUtil.shortShow("任务未下发");
                return;
            }
                Intent mIntent = new Intent(this, ReadMissionActivity.class);
                // The marking screen gets the homework id and the same job/test type this screen
                // was opened with.
                mIntent.putExtra("hid", Constants.hwid);
                mIntent.putExtra("htype", mHmtype);
                startActivity(mIntent);
                break;
        }
    }
    /**
     * Builds a preview path from the resource's stored file name mr8 and its creation date, then
     * picks a viewer by objId.
     */
    private void lookRes() {
        if (mResult != null) {
            String mr8 = mResult.mr8;
            Log.e("madaocheck", mResult.objId);
            // Only the date part before the first space is used, with its dashes removed and a
            // slash added; "YYYY-MM-DD hh:mm" becomes "YYYYMMDD/".
            String[] split = mResult.createDate.split(" ");
            String[] split1 = split[0].split("-");
            String dateDoc = "";
            for (int i = 0; i < split1.length; i++) {
                dateDoc += split1[i];
            }
            dateDoc += "/";
            String url = "";
            switch (mResult.objId) {
                case "1":
                case "9":
                case "8":
                    // For objId 1, 8 or 9 the extension is replaced by the 360 preview file; mr8
                    // "abc.avi" gives base + "Preview/" + dateDoc + "abc_360.mp4".
                    String mr81 = mr8.substring(0, mr8.lastIndexOf("."));
                    url = base + "Preview/" + dateDoc + mr81 + "_360" + ".mp4";
                    Intent intent1 = new Intent(this, VideoDialogActivity.class);
                    intent1.putExtra("url", url);
                    intent1.putExtra("title", mResult.title);
                    startActivity(intent1);
                    break;
                case "2":
                    // objId 2 is played from its stored name unchanged, in the same dialog as the
                    // videos.
                    url = base + "Preview/" + dateDoc + mr8;
                    Intent intent2 = new Intent(this, VideoDialogActivity.class);
                    intent2.putExtra("url", url);
                    intent2.putExtra("title", mResult.title);
                    startActivity(intent2);
                    break;
                case "3":
                    Log.i("tupian------", "点击了图片");
                    url = base + "Preview/" + dateDoc + mr8;

                    ArrayList<String> res = new ArrayList<>();
                    res.add(url);
                    showBigImg(res);
                    break;
                default://根据文件名查找对应文件夹
                    // Any other objId is requested as page images: the folder is dateDoc plus the
                    // name without its extension, and it is kept in doc for show4 to build URLs.
                    String substring = mr8.substring(0, mr8.lastIndexOf("."));
                    doc = dateDoc +substring;
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("imgUrl",doc);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mPresenter.link4(HW_READZYIMG,jsonObject1.toString());
                    break;
            }
        }
    }

    /**
     * Raw state code from the last reply, compared with "1" by the marking button.
     */
    private String mState;//批阅判断
    /**
     * Full deadline string kept for the expiry comparison in the send button; only its date part
     * is displayed.
     */
    private String dlTime;
    /**
     * Fills the header from either reply type; show1 and show2 both call it, with the job passing
     * 0.0 for the score.
     */
    private void initState(String hname, String hmname, String deadLineTime, String state, int lv
    ,double allscore) {
        check_mission_hmname.setText("任务名称：" + hname);
        check_mission_name.setText("次数：" + hmname);
        mState = state;
        // 修改日期字符串格式，保留年月日，日期临界比较
        String[] split3 = deadLineTime.split(" ");
        dlTime = deadLineTime;
        checkMissionDltime.setText("完成时间：" + split3[0]);
        checkMissionLv.setStar(lv);
        // The server code "1" to "4" is first mapped to 0 to 3 and then to a label and badge. Any
        // other code leaves the text empty and passes resource 0, which clears the background.
        int istate = -1;
        String stateS = "";
        int hardState = 0;
        switch (state) {
            case "1":
                istate = 0;
                break;
            case "2":
                istate = 1;
                break;
            case "3":
                istate = 2;
                break;
            case "4":
                istate = 3;
                break;
        }
        switch (istate) {
            case 0:
                stateS = "未下发";
                hardState = R.drawable.mission_state_red;
                break;
            case 1:
                stateS = "已下发";
                hardState = R.drawable.mission_state_blue;
                break;
            case 2:
                stateS = "未批改";
                hardState = R.drawable.mission_state_gray;
                break;
            case 3:
                stateS = "已批改";
                hardState = R.drawable.mission_state_green;
                break;
        }
        checkMissionState.setText(stateS);
        checkMissionState.setBackgroundResource(hardState);

        // A whole score drops its decimals: 100.0 shows as "满分：100分", while 92.5 shows as
        // "满分：92.5分".
        if (StringUtil.isDoubleWhole(allscore)){
            check_mission_allScore.setText("满分："+(int)allscore+"分");
        }else{
            check_mission_allScore.setText("满分："+allscore+"分");
        }
    }

    @Override public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        loading_TextView.setText("正在加载");
        GlideImageLoader.load(this,R.drawable.loading,loding_ImageView);
    }

    @Override public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override public void showClass(SelectClassBean2.DataBean dataBeans) {

    }

    @Override public void showClassX(SelectClassBeanx.BodyBean.ContentBean dataBeans) {

    }

    //作业数据
    @Override public void show1(String json) {
        // Parse failures leave the bean null and give the no-data toast, and header status "0"
        // counts as a server error. Only a good reply sets mContent and starts the follow-up
        // requests.
        CheckMissionBean checkMissionBean = null;
        try {
            checkMissionBean = GsonUtils.json2Bean(json, CheckMissionBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (checkMissionBean == null) {
            ToastUtil.shortShow(getResources().getString(R.string.nodata));
        } else {
            if (TextUtils.equals("0", checkMissionBean.getHeaders().getStatus())) {
                ToastUtil.serverError();
            } else {

                mContent = checkMissionBean.getBody().getContent();
                // The grade id is published through Constants and stays there until onDestroy
                // clears it.
                Constants.gradeId = mContent.getGradeId();
                initState(mContent.getHomeworkName(), mContent.getDistributeName(),
                        mContent.getDeadlineTime(), mContent.getState(),
                        Integer.parseInt(mContent.getDifficultyLevel()),0.0);

                // 添加对本地的改变，显示给教师界面
                SPUtils.put(mContext, "mission_state",
                        mContent.getHomeworkName()
                                + ","
                                + mContent.getDistributeName()
                                + ","
                                + mContent.getDeadlineTime()
                                + ","
                                + mContent.getState()
                                + ","
                                + mContent.getDifficultyLevel()
                                + ","
                                + StringUtil.handleString(mContent.getContents()));

                //获取老师任务描述及资源
                check_mission_ll.setVisibility(View.VISIBLE);
                // The <br> tags are swapped for a placeholder before StringUtil.handleString runs,
                // and the placeholder becomes a newline afterwards. So "a<br>b" reaches
                // handleString as "a===--===b" and is shown as a, a line break, b.
                if (!TextUtils.isEmpty(mContent.getContents())) {
                    String s = StringUtil.handleString(
                            mContent.getContents().replaceAll("<br>", "===--==="));
                    s = s.replaceAll("===--===", "\n");

                    check_mission_job.setText("任务内容：\n" + s);
                }
                // A job's linked resource is fetched only when it has resource ids; the reply goes
                // to showTeaRes, which labels the resource entry.
                if (!TextUtils.isEmpty(mContent.getResourceIds())){
                    mPresenter.getTeaRes(Constants.token, mContent.getResourceIds());
                }
                //老师附件

                JSONObject jsonObject2 = new JSONObject();
                try {
                    // The attachment lookup uses the key "id", not the "hid" used by linkNet, and
                    // is sent after every successful job reply.
                    jsonObject2.put("id", Constants.hwid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String tojson2 = jsonObject2.toString();
                if (!TextUtils.isEmpty(tojson2)) {
                    mPresenter.link3(HW_FINDTEAATTACHMENT, tojson2);
                }

            }
        }
    }

    private String mQuestionType;

    @Override public void show2(String json) {
        // Every ",1" substring is removed from the raw text before parsing, so "[2,1]" becomes
        // "[2]".
        if (json.contains(",1")) {
            json = json.replaceAll(",1", "");
        }
        CheckTestBean checkTestBean = null;
        try {
            checkTestBean = GsonUtils.json2Bean(json, CheckTestBean.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null bean after a parse failure is ignored here without any toast, unlike show1.
        if (checkTestBean != null) {
            if (TextUtils.equals("0", checkTestBean.headers.status)) {
                ToastUtil.serverError();
            } else {
                // The grade id comes from the first result only, when there is one.
                if (checkTestBean.body.content.result != null && checkTestBean.body.content.result.size() > 0){
                    Constants.gradeId = checkTestBean.body.content.result.get(0).gradeId;
                }
                final List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> list = new ArrayList<>();
                mTestRecyclerView.setVisibility(View.VISIBLE);
                mTestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                List<CheckTestBean.BodyBeanX.ContentBean.ResultBean> result =
                        checkTestBean.body.content.result;
                // Holds one entry per result with the number of its questions, so the adapter can
                // tell where each group starts in the flat list.
                final List<Integer> count = new ArrayList<>();
                int indexS = 0;
                // With no results the method returns before mQuestionType and the header are set,
                // so both header buttons then refuse the test as having no content.
                if (result == null || result.isEmpty()) {
                    return;
                }
                // Only the first result's question type is kept; the header buttons only check
                // that it is non-empty.
                mQuestionType = result.get(0).questionType;

                // The groups are flattened in order. Results with 3 and 2 questions give a list of
                // 5 items and count [3, 2].
                for (int i = 0; i < result.size(); i++) {
                    List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> listHc = result.get(i).listHc;
                    count.add(listHc.size());
                    for (int j = 0; j < listHc.size(); j++) {
                        list.add(listHc.get(j));
                    }
                }

                // The starting index passed to the adapter is always 0.
                CheckTestAdapter checkTestAdapter = new CheckTestAdapter(list, count, indexS);
                mTestRecyclerView.setAdapter(checkTestAdapter);
                CheckTestBean.BodyBeanX.ContentBean.ResultBean resultBean = result.get(0);
                initState(resultBean.homeworkName,resultBean.distributeName,
                        resultBean.deadlineTime,String.valueOf(resultBean.state),resultBean.diff,
                        resultBean.allscore);

                // 获取到客观题，获取教师资源点击事件
                checkTestAdapter.setOnGetResListener(new CheckTestAdapter.OnGetResListener() {
                    // The position indexes the flat list, so it selects the question's own
                    // resource ids. For a test, showTeaRes opens the returned resource at once
                    // through lookRes.
                    @Override public void onClickShowRes(int position) {
                      mPresenter.getTeaRes(Constants.token,list.get(position).resourceIds);
                    }
                });

            }
        }
    }

    /**
     * Only a content status of "200" shows attachments; any other reply, or a parse failure, hides
     * the attachment section.
     */
    @Override public void show3(String json) {
        TeaAttachment teaAttachment = null;

        try {
            teaAttachment = GsonUtils.json2Bean(json, TeaAttachment.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (teaAttachment != null && "200".equals(teaAttachment.getBody()
                .getContent()
                .getStatus())) {
            // The raw reply is cached under "teaAttachment" until onDestroy clears it.
            SPUtils.put(mContext, "teaAttachment", json);
            mData = teaAttachment.getBody().getContent().getData();
            check_mission_fj.setLayoutManager(new LinearLayoutManager(this));
            check_mission_fj.setAdapter(new TeaAttachmentAdapter(R.layout.item_ktsl, mData));
            // Each successful reply builds a new listener. The old one is removed first so that
            // repeat replies after a resume don't add handlers that would all fire on one tap.
            if (mFjTouchListener != null) {
                check_mission_fj.removeOnItemTouchListener(mFjTouchListener);
            }
            mFjTouchListener = new OnItemClickListener() {
                @Override public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view,
                        int i) {
                    // mData is read at tap time, so a tap always uses the most recent attachment
                    // list.
                    String fileName = mData.get(i).getFileName();
                    // The file type is chosen by the lowercased extension of the stored file name,
                    // checked in order: image, video, office document, mp3, and anything else
                    // gives a toast.
                    if (fileName.toLowerCase().endsWith(".png") || fileName.toLowerCase()
                            .endsWith(".jpg") || fileName.toLowerCase().endsWith(".jpeg")) {
                        String url = base + mData.get(i).getRelativeUrl() + "/" + fileName;
                        ArrayList<String> mList = new ArrayList<>();
                        mList.add(url);
                        showBigImg(mList);
                    } else if (fileName.toLowerCase().endsWith(".avi") || fileName.toLowerCase()
                            .endsWith(".rmvb") || fileName.toLowerCase().endsWith(".asf") ||
                            fileName.toLowerCase().endsWith(".divx") || fileName.toLowerCase()
                            .endsWith(".mpg") || fileName.toLowerCase()
                            .endsWith(".mpeg") || fileName.toLowerCase()
                            .endsWith(".mpe") || fileName.toLowerCase()
                            .endsWith(".wmv") || fileName.toLowerCase()
                            .endsWith(".mp4") || fileName.toLowerCase()
                            .endsWith(".mkv") || fileName.toLowerCase()
                            .endsWith(".vob")  || fileName.toLowerCase()
                            .endsWith(".mov")  || fileName.toLowerCase()
                            .endsWith(".3gp")) {
                        //视频
                        String url = base + mData.get(i).getRelativeUrl() + "/" + fileName.substring(
                                0, fileName.lastIndexOf(".")) + ".mp4";

                        String fileRealName = mData.get(i).getFileRealName();
                        String lastTitle = fileRealName.substring(0,fileRealName.lastIndexOf("."));
                        Intent intent = new Intent(CheckMissionActivity.this, VideoDialogActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", lastTitle);
                        startActivity(intent);
                    } else if (fileName.toLowerCase().endsWith(".ppt") || fileName.toLowerCase()
                            .endsWith(".pptx") || fileName.toLowerCase().endsWith(".doc") ||
                            fileName.toLowerCase().endsWith(".docx") || fileName.toLowerCase()
                            .endsWith(".pdf") || fileName.toLowerCase()
                            .endsWith(".xls") || fileName.toLowerCase()
                            .endsWith(".xlsx")) { //查找方式

                        JSONObject jsonObject3 = new JSONObject();
                        // Office files are requested as page images by their base name; the reply
                        // arrives in show5, which builds the page URLs from the file name it
                        // returns.
                        String substring = fileName.substring(0, fileName.lastIndexOf("."));
                        try {
                            jsonObject3.put("fileName", substring);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        mPresenter.link5(HW_READWORDIMG,  jsonObject3.toString());
                    }else  if (fileName.toLowerCase()
                            .endsWith(".mp3")){
                        //音频文件
                        String url = base + mData.get(i).getRelativeUrl() + "/" + fileName;

                        String fileRealName = mData.get(i).getFileRealName();
                        String lastTitle = fileRealName.substring(0,fileRealName.lastIndexOf("."));

                        Intent intent3 = new Intent(CheckMissionActivity.this,VideoDialogActivity.class);
                        intent3.putExtra("url", url);
                        intent3.putExtra("title", lastTitle);
                        startActivity(intent3);
                    }
                    else{
                        ToastUtil.shortShow("未知的格式.");
                    }
                }
            };
            check_mission_fj.addOnItemTouchListener(mFjTouchListener);

        } else {
            ll_fj.setVisibility(View.GONE);
        }
    }
    /**
     * Every image path on this screen, from a single URL to a list of document pages, goes through
     * this method to the full-screen viewer.
     */
    private void showBigImg(ArrayList<String> readfileList) {
        Intent intent = new Intent(mContext, BigImagDeatilActivty.class);
        intent.putStringArrayListExtra("readfileList", readfileList);
        startActivity(intent);
    }
    @Override public void show4(String json) {
        StuResDocBean stuResDocBean = null;
        try {
            stuResDocBean = GsonUtils.json2Bean(json, StuResDocBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page-image reply for the resource requested by lookRes; only header status "1" opens the
        // viewer, and for a job the raw reply is also cached.
        if (stuResDocBean != null && "1".equals(stuResDocBean.getHeaders().getStatus())) {
            if (mHmtype == 1) {
                SPUtils.put(mContext, "res_doc", json);
            }
            List<String> fileNameList = stuResDocBean.getBody().getContent().getFileNameList();
            // Each bare page name is turned into a full URL in place, under the "Preview/" folder
            // that lookRes saved in doc.
            for (int i = 0; i < fileNameList.size(); i++) {
                String a = base + "Preview/" + doc + "/" + fileNameList.get(i);
                fileNameList.set(i,a);
            }
            // The cast relies on Gson building List fields as ArrayList, which is its default.
            showBigImg((ArrayList<String>)fileNameList);
        }
    }

    @Override public void show5(String json) {
        //attachment_doc
        StuResDocBean stuResDocBean = null;
        try {
            stuResDocBean = GsonUtils.json2Bean(json, StuResDocBean.class);
        } catch (Exception e) {
            // The toast appears only when parsing throws; any other failed status shows nothing.
            ToastUtil.shortShow("转码失败,请使用电脑查看!");
        }
        if (stuResDocBean != null && "1".equals(stuResDocBean.getHeaders().getStatus())) {
            SPUtils.put(mContext, "attachment_doc", json);
            String fileName = stuResDocBean.getBody().getContent().fileName;
            List<String> fileNameList = stuResDocBean.getBody().getContent().getFileNameList();
            for (int i = 0; i < fileNameList.size(); i++) {
                // Here the folder comes from the reply's own fileName, not from doc, so attachment
                // pages don't depend on lookRes.
                String a = base + fileName + "/" + fileNameList.get(i);
                fileNameList.set(i,a);
            }
            showBigImg((ArrayList<String>)fileNameList);
        }
    }

    @Override
    public void show6(String json) {

    }

    @Override public void linkFailed() {
        ToastUtil.netError();
    }

    /**
     * Handles the resource reply for both modes; a status other than 200 or a parse failure hides
     * the resource row.
     */
    @Override public void showTeaRes(String json) {
        L.e("showTeaRes-----" + json);
        ResBean resBean = null;
        try {
            resBean = GsonUtils.json2Bean(json, ResBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //点击加载老师资源
        if (resBean != null && resBean.status == 200) {
            // A job only stores the resource and shows its title, and lookRes runs later when the
            // title is tapped.
            if (mHmtype == 1) {
                SPUtils.put(mContext, "teaRes", json);
                mResult = resBean.result;
                String substring3 = mResult.title;
                //具体资源
                check_mission_zy.setText(substring3);
            } else {
                // A test opens the resource right away, because this reply was started by tapping
                // a question.
                mResult = resBean.result;
                lookRes();
            }
        } else {
            ll_res.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the five preference entries this screen writes and nulls the shared homework and
     * grade ids. Another screen that reads Constants.hwid after this needs it set again.
     */
    @Override protected void onDestroy() {
        SPUtils.put(mContext, "teaRes", "");
        SPUtils.put(mContext, "attachment_doc", "");
        SPUtils.put(mContext, "res_doc", "");
        SPUtils.put(mContext, "teaAttachment", "");
        SPUtils.put(mContext, "mission_state", "");
        Constants.hwid = null;
        Constants.gradeId= null;
        super.onDestroy();
    }
}
