/*
 * Shows one assigned homework task to a teacher: the task header, question and analysis images,
 * per-class submission counts with a wrong-answer list, and a per-class student list. Each load
 * asks the presenter for task details by user, grade and homework id. taskDetailsShow parses that
 * JSON, fills the header and image strips, builds the class-picker popup and shows the class at
 * defultClassNum, then requests that class's students, which taskStuDetailsShow sorts into the
 * student tab. Picking a class repeats the per-class part for the new index and keeps it for later
 * reloads. A second path, linkNet with show1 and show2, fills only the header.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hedgehog.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TaskDetailsAnswerRvAdapter;
import torbeto.com.mentorx.adpter.TaskDetailsGradeListAdapter;
import torbeto.com.mentorx.adpter.TaskDetailsStuRvAdapter;
import torbeto.com.mentorx.adpter.TaskDetailsWrongListAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.TaskDetailsPresenter;
import torbeto.com.mentorx.p.bean.CheckMissionBean;
import torbeto.com.mentorx.p.bean.CheckTestBean;
import torbeto.com.mentorx.p.bean.TaskDetailsBean;
import torbeto.com.mentorx.p.bean.TaskDetailsStuBean;
import torbeto.com.mentorx.p.bean.TeaAttachment;
import torbeto.com.mentorx.p.constract.TaskDetailsConstract;
import torbeto.com.mentorx.u.BigImagDeatilActivty;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.StringUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Layout and injection come from the BaseActivity hooks below; mPresenter and mUid are not
 * declared here and come from the base class.
 */
public class TaskDetailsActivity extends BaseActivity<TaskDetailsPresenter> implements TaskDetailsConstract.Ui {

    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.taskdetails_title_tv)
    TextView taskdetailsTitleTv;
    @BindView(R.id.taskdetails_title_v)
    View taskdetailsTitleV;
    @BindView(R.id.stu_title_tv)
    TextView stuTitleTv;
    @BindView(R.id.stu_title_v)
    View stuTitleV;
    @BindView(R.id.task_title_rl)
    RelativeLayout taskTitleRl;
    @BindView(R.id.stu_title_rl)
    RelativeLayout stuTitleRl;
    @BindView(R.id.task_title_tv)
    TextView taskTitleTv;
    @BindView(R.id.task_title_count_tv)
    TextView taskTitleCountTv;
    @BindView(R.id.task_level_rb)
    RatingBar taskLevelRb;
    @BindView(R.id.task_time_tv)
    TextView taskTimeTv;
    @BindView(R.id.task_section_tv)
    TextView taskSectionTv;
    @BindView(R.id.task_ques_rv)
    RecyclerView taskQuesRv;
    @BindView(R.id.task_answer_tv)
    TextView taskAnswerTv;
    @BindView(R.id.task_answer_img)
    ImageView taskAnswerImg;
    @BindView(R.id.task_answer_rl)
    RelativeLayout taskAnswerRl;
    @BindView(R.id.task_answer_rv)
    RecyclerView taskAnswerRv;
    @BindView(R.id.task_answer_ll)
    LinearLayout taskAnswerll;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.task_total_tv)
    TextView taskTotalTv;
    @BindView(R.id.task_submit_tv)
    TextView taskSubmitTv;
    @BindView(R.id.task_unsubmit_tv)
    TextView taskUnsubmitTv;
    @BindView(R.id.task_details)
    ScrollView taskDetails;
    @BindView(R.id.task_wrong_rv)
    RecyclerView taskWrongRv;
    @BindView(R.id.stu_details_rv)
    RecyclerView stuDetailsRv;

    /**
     * Index of the class shown after each load; it starts at the first entry of the data list and
     * follows the class chosen in the popup.
     */
    private int defultClassNum = 0;

    /**
     * Mirrors whether taskAnswerll is visible; starts false, so the section is treated as
     * collapsed until the first toggle.
     */
    private boolean isTaskAnswerOpen = false;
    /**
     * Chooses which request linkNet sends: 1, 0 or anything else.
     */
    private int mHmtype;
    private List<TeaAttachment.BodyBean.ContentBean.DataBean> mData;
    private CheckMissionBean.BodyBean.ContentBean mContent;
    private PopupWindow selectGradePop;
    private RecyclerView gradeRv;
    private TaskDetailsGradeListAdapter gradeListAdapter;
    private List<TaskDetailsBean.DataBean.JlBean> jlDatas;
    private TaskDetailsAnswerRvAdapter quesRvAdapter;
    private TaskDetailsAnswerRvAdapter answerRvAdapter;
    private TaskDetailsWrongListAdapter taskDetailsWrongListAdapter;
    private List<TaskDetailsStuBean> taskDetailsStuBeans;
    private TaskDetailsBean taskDetailsBean;
    private TaskDetailsStuRvAdapter stuRvAdapter;
    /**
     * Captured from Constants.hwid when the activity object is created; later changes to
     * Constants.hwid are not seen here.
     */
    private String hid = Constants.hwid;
    private String gradeId;
    private String classId;

    private final String HW_GETHOMEWORKSHOWJOB = "hw_getHomeworkShowJob";
    private final String HW_GETHOMEWORKSHOWHOMEWORK = "hw_getHomeworkShowHomework";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_taskdetails;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires onViewClicked; the view fields stay null before
        // this call.
        ButterKnife.bind(this);

    }

    @Override
    public void showLoading() {
        // Shows the overlay with a fixed text and the loading drawable; hidLoading only hides the
        // overlay again.
        loading.setVisibility(View.VISIBLE);
        loading_TextView.setText("正在加载");
        GlideImageLoader.load(this, R.drawable.loading, loding_ImageView);
    }

    @Override
    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    protected void initEventAndData() {


        // Defaults to -1 when the extra is absent, which makes linkNet send nothing; gradeId is
        // null when its extra is absent.
        mHmtype = getIntent().getIntExtra("hmtype", -1);
        gradeId = getIntent().getStringExtra("gradeId");
        L.i("initgradeId-", gradeId);

        // onStart also calls linkNet2, so on first launch the request is issued from both places.
        linkNet2();


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every return to the foreground, for example back from StuTaskDetailsActivity, so
        // counts and the student list are fetched again for the class at defultClassNum.
        linkNet2();

    }

    private void linkNet2() {
        mPresenter.getTaskDetails(mUid, gradeId, hid);
    }

    @Override
    public void taskDetailsShow(String s) {
        L.i("taskDetailsShow---" + s);

        // A parse failure is only logged and leaves the taskDetailsBean field as it was, so a
        // previous result, if any, is rendered again.
        try {
            taskDetailsBean = GsonUtils.json2Bean(s, TaskDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (taskDetailsBean != null) {
            TaskDetailsBean.HeadBean head = taskDetailsBean.getHead();
            int state = head.getState();

            initTaskTitleView(head.getHomeworkName(), head.getDistributeName(), head.getDeadlineTime(), head.getCharpterName(), head.getDifficultyLevel());

            ArrayList<String> quesImgList = getImgUrl(head.getQuestionimg());
            ArrayList<String> answerImgList = getImgUrl(head.getAnalysisimg());
            // The expand row is hidden only when neither the question nor the analysis HTML
            // contains "<img"; one non-null list is enough to show it.
            if (quesImgList == null && answerImgList == null) {
                taskAnswerRl.setVisibility(View.GONE);
            } else {
                taskAnswerRl.setVisibility(View.VISIBLE);
            }

            // Each helper leaves its RecyclerView as it was when its list is null.
            initTaskQuestionImg(quesImgList);
            initTaskAnswerImg(answerImgList);

            if (taskDetailsBean.getData() != null) {



                // A new popup and adapter are built on every load, replacing the ones from the
                // previous load.
                showSelectGradePopupWindow(taskDetailsBean.getData() , state);

                // defultClassNum persists across reloads, so the class last picked in the popup is
                // shown again instead of the first one.
                headTitleTextView.setText(taskDetailsBean.getData().get(defultClassNum).getSendClass().getClassName());

                taskTotalTv.setText(taskDetailsBean.getData().get(defultClassNum).getClassCount() + "");
                taskSubmitTv.setText(taskDetailsBean.getData().get(defultClassNum).getYtj() + "");
                taskUnsubmitTv.setText(taskDetailsBean.getData().get(defultClassNum).getWtj() + "");

                // Local copy of this class's jl entries for the wrong-answer adapter; it shadows
                // the field of the same name.
                List<TaskDetailsBean.DataBean.JlBean> jlDatas = new ArrayList<>();

                for (int i = 0; i < taskDetailsBean.getData().get(defultClassNum).getJl().size(); i++) {
                    jlDatas.add(taskDetailsBean.getData().get(defultClassNum).getJl().get(i));
                }

                initWrongList(jlDatas, taskDetailsBean.getData().get(defultClassNum).getClassState());

                // Student data is requested by this class's id; taskStuDetailsShow renders it into
                // the student tab.
                mPresenter.getTaskStuDetails(taskDetailsBean.getData().get(defultClassNum).getSendClass().getClassId(),hid);


            }






        }


    }


    @Override
    public void taskStuDetailsShow(String s) {
        TaskDetailsStuBean taskDetailsStuBean = null;
        try {
            taskDetailsStuBean = GsonUtils.json2Bean(s, TaskDetailsStuBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (taskDetailsStuBean != null) {
            List<TaskDetailsStuBean.SendStudentBean> sendStudent1 = new ArrayList<>();
            List<TaskDetailsStuBean.SendStudentBean> sendStudent4 = new ArrayList<>();
            List<TaskDetailsStuBean.SendStudentBean> sendStudent0 = new ArrayList<>();
            List<TaskDetailsStuBean.SendStudentBean> sendStudent = new ArrayList<>();
            // Stable three-way split: judgestate 1 first, then 4, then every other value, each
            // group keeping server order. For example, states [0,4,1,1,2] become [1,1,4,0,2].
            for (int i = 0; i < taskDetailsStuBean.getSendStudent().size(); i++) {
                if (taskDetailsStuBean.getSendStudent().get(i).getJudgestate() == 1) {
                    sendStudent1.add(taskDetailsStuBean.getSendStudent().get(i));
                } else if (taskDetailsStuBean.getSendStudent().get(i).getJudgestate() == 4) {
                    sendStudent4.add(taskDetailsStuBean.getSendStudent().get(i));
                } else {
                    sendStudent0.add(taskDetailsStuBean.getSendStudent().get(i));
                }
            }
            sendStudent.addAll(sendStudent1);
            sendStudent.addAll(sendStudent4);
            sendStudent.addAll(sendStudent0);

            initStuList(sendStudent);
        }


    }



    /**
     * The item listener captures classDatas but reads jl data and class state from the
     * taskDetailsBean field, so both must come from the same load.
     */
    private void showSelectGradePopupWindow(final List<TaskDetailsBean.DataBean> classDatas , final int state) {

        final View view = LayoutInflater.from(this).inflate(R.layout.taskdetails_selectgrade_pop, null);
        selectGradePop = new PopupWindow(view);
        gradeRv = (RecyclerView) view.findViewById(R.id.taskdetails_selsetgrade_pop_rv);
        gradeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        gradeListAdapter = new TaskDetailsGradeListAdapter(classDatas);
        gradeRv.setAdapter(gradeListAdapter);
        gradeListAdapter.setOnItemClickListener(new TaskDetailsGradeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Storing the index makes the next reload in taskDetailsShow open this class
                // instead of the first.
                defultClassNum = position;
                headTitleTextView.setText(classDatas.get(position).getSendClass().getClassName());
                taskTotalTv.setText(classDatas.get(position).getClassCount() + "");
                taskSubmitTv.setText(classDatas.get(position).getYtj() + "");
                taskUnsubmitTv.setText(classDatas.get(position).getWtj() + "");
                // The reply replaces the student tab's adapter with this class's students.
                mPresenter.getTaskStuDetails(classDatas.get(position).getSendClass().getClassId(),hid);

                List<TaskDetailsBean.DataBean.JlBean> jlDatas = new ArrayList<>();

                for (int i = 0; i < taskDetailsBean.getData().get(position).getJl().size(); i++) {
                    jlDatas.add(taskDetailsBean.getData().get(position).getJl().get(i));
                }

                initWrongList(jlDatas, taskDetailsBean.getData().get(position).getClassState());
                selectGradePop.dismiss();
            }
        });

        // Size follows content; with a background drawable set, focusable plus outside-touchable
        // lets a touch outside the window or the back key close it.
        selectGradePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectGradePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectGradePop.setBackgroundDrawable(new ColorDrawable());
        selectGradePop.setFocusable(true);
        selectGradePop.setOutsideTouchable(true);
        selectGradePop.setTouchable(true);

    }

    /**
     * Question images scroll horizontally; a tap opens BigImagDeatilActivty with the whole list
     * and the tapped index under the keys readfileList and postion, which the receiver must read
     * with exactly those spellings.
     */
    private void initTaskQuestionImg(final ArrayList<String> quesImgList) {

        if (quesImgList != null) {
            quesRvAdapter = new TaskDetailsAnswerRvAdapter(this, quesImgList);
            taskQuesRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            taskQuesRv.setAdapter(quesRvAdapter);
            quesRvAdapter.setOnItemClickListener(new TaskDetailsAnswerRvAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(TaskDetailsActivity.this, BigImagDeatilActivty.class);
                    intent.putStringArrayListExtra("readfileList", quesImgList);
                    intent.putExtra("postion", position);
                    startActivity(intent);
                }
            });
        }


    }


    /**
     * Same wiring as initTaskQuestionImg, for the analysis images inside the collapsible section.
     */
    private void initTaskAnswerImg(final ArrayList<String> answerImgList) {
        if (answerImgList != null) {
            answerRvAdapter = new TaskDetailsAnswerRvAdapter(this, answerImgList);
            taskAnswerRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            taskAnswerRv.setAdapter(answerRvAdapter);
            answerRvAdapter.setOnItemClickListener(new TaskDetailsAnswerRvAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(TaskDetailsActivity.this, BigImagDeatilActivty.class);
                    intent.putStringArrayListExtra("readfileList", answerImgList);
                    intent.putExtra("postion", position);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Not focusable and without nested scrolling, so this list inside the ScrollView moves with
     * the page; classState is handed to the adapter together with the rows.
     */
    private void initWrongList(List<TaskDetailsBean.DataBean.JlBean> jlDatas, int classState) {
        taskWrongRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        taskWrongRv.setFocusable(false);
        taskWrongRv.setNestedScrollingEnabled(false);
        taskDetailsWrongListAdapter = new TaskDetailsWrongListAdapter(jlDatas, classState);
        taskWrongRv.setAdapter(taskDetailsWrongListAdapter);

    }

    /**
     * Clicks index into the sorted list passed here, so positions match the order built in
     * taskStuDetailsShow.
     */
    private void initStuList(final List<TaskDetailsStuBean.SendStudentBean> sendStudent) {
        stuRvAdapter = new TaskDetailsStuRvAdapter(sendStudent);
        stuDetailsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        stuDetailsRv.setAdapter(stuRvAdapter);

        stuRvAdapter.setOnItemClickListener(new TaskDetailsStuRvAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(TaskDetailsActivity.this, StuTaskDetailsActivity.class);
                intent.putExtra("Judgestate", sendStudent.get(position).getJudgestate() + "");
                intent.putExtra("studentId", sendStudent.get(position).getStuId());
                intent.putExtra("stuName", sendStudent.get(position).getStuName());
                // The intent is built for every row but started only when judgestate is not 0.
                // Judgestate travels as a string extra.
                if (sendStudent.get(position).getJudgestate() != 0) {
                    startActivity(intent);
                }

            }
        });
    }

    @OnClick({R.id.head_Back_TextView, R.id.head_title_TextView, R.id.task_title_rl, R.id.stu_title_rl, R.id.task_answer_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back_TextView:
                finish();
                break;
            case R.id.head_title_TextView:
                if (selectGradePop != null) {
                    // The popup exists only after a load that had class data; before that a title
                    // tap does nothing. The x offset of minus half the back button's width shifts
                    // it left.
                    selectGradePop.showAsDropDown(headTitleTextView, -headBackTextView.getWidth() / 2, 0);
                }
                break;
            case R.id.task_title_rl:
                // The two tabs are exclusive: one gets the highlight colour and underline, and
                // either the task ScrollView or the student list is visible.
                taskdetailsTitleTv.setTextColor(Color.parseColor("#1979FF"));
                taskdetailsTitleV.setVisibility(View.VISIBLE);
                stuTitleTv.setTextColor(Color.parseColor("#000000"));
                stuTitleV.setVisibility(View.GONE);
                taskDetails.setVisibility(View.VISIBLE);
                stuDetailsRv.setVisibility(View.GONE);
                break;
            case R.id.stu_title_rl:
                taskdetailsTitleTv.setTextColor(Color.parseColor("#000000"));
                taskdetailsTitleV.setVisibility(View.GONE);
                stuTitleTv.setTextColor(Color.parseColor("#1979FF"));
                stuTitleV.setVisibility(View.VISIBLE);
                taskDetails.setVisibility(View.GONE);
                stuDetailsRv.setVisibility(View.VISIBLE);
                break;
            case R.id.task_answer_rl:
                if (isTaskAnswerOpen) {
                    // Text, arrow and visibility change together with isTaskAnswerOpen, so one tap
                    // always flips all four.
                    taskAnswerTv.setText("展开试卷及答案解析");
                    taskAnswerImg.setImageResource(R.drawable.arrow_down);
                    taskAnswerll.setVisibility(View.GONE);
                    isTaskAnswerOpen = false;
                } else {
                    taskAnswerTv.setText("收起试卷及答案解析");
                    taskAnswerImg.setImageResource(R.drawable.arrow_up);
                    taskAnswerll.setVisibility(View.VISIBLE);
                    isTaskAnswerOpen = true;
                }
                break;
        }
    }

    /**
     * 连接网络
     */
    private void linkNet() {
        // Only hmtype 1 and 0 send a request: 1 sends hid and teacherId through link1, and 0 sends
        // just hid through link2. Any other value, including the default -1, sends nothing.
        JSONObject jsonObject = new JSONObject();
        if (mHmtype == 1) {
            try {
                jsonObject.put("hid", Constants.hwid);
                jsonObject.put("teacherId", mUid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String param = jsonObject.toString();
            if (!TextUtils.isEmpty(param)) {
                mPresenter.link1(HW_GETHOMEWORKSHOWJOB, param);
            }
        } else if (mHmtype == 0) {

            try {
                jsonObject.put("hid", Constants.hwid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String param = jsonObject.toString();
            if (!TextUtils.isEmpty(param)) {
                mPresenter.link2(HW_GETHOMEWORKSHOWHOMEWORK, param);
            }
        }
    }

    @Override
    public void show1(String s) {

        L.i("show1---" + s);

        CheckMissionBean data = null;
        try {
            data = GsonUtils.json2Bean(s, CheckMissionBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // A null parse result gives the no-data toast; a status of "0" counts as a server error
        // and stops before the body is read.
        if (data == null) {
            ToastUtil.shortShow(getResources().getString(R.string.nodata));
        } else {
            if (TextUtils.equals("0", data.getHeaders().getStatus())) {
                ToastUtil.serverError();
                return;
            }
            mContent = data.getBody().getContent();
            // The grade id goes into the shared Constants field, not into this activity's gradeId.
            Constants.gradeId = mContent.getGradeId();
            // Difficulty arrives as a string and is parsed to the int the rating bar takes; a
            // non-numeric value throws NumberFormatException.
            initTaskTitleView(mContent.getHomeworkName(), mContent.getDistributeName(),
                    mContent.getDeadlineTime(), mContent.getCharpterName(),
                    Integer.parseInt(mContent.getDifficultyLevel()));


        }
    }

    @Override
    public void show2(String s) {
        L.i("show2---" + s);

        // replaceAll removes every occurrence, not just the first: "a,1,12" becomes "a2".
        if (s.contains(",1")) {
            s = s.replaceAll(",1", "");
        }
        s = StringUtil.handleString(s);

        CheckTestBean testData = null;
        try {
            testData = GsonUtils.json2Bean(s, CheckTestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }


        if (testData != null) {
            if (TextUtils.equals("0", testData.headers.status)) {
                ToastUtil.serverError();
                return;
            }
            // Only the first result supplies the header and Constants.gradeId; a missing or empty
            // list leaves the screen unchanged. The local mContent below shadows the field.
            if (testData.body.content.result != null && testData.body.content.result.size() > 0) {
                Constants.gradeId = testData.body.content.result.get(0).gradeId;
                List<CheckTestBean.BodyBeanX.ContentBean.ResultBean> mConResult = testData.body.content.result;
                CheckTestBean.BodyBeanX.ContentBean.ResultBean mContent = mConResult.get(0);
                initTaskTitleView(mContent.homeworkName, mContent.distributeName, mContent.deadlineTime,
                        mContent.charpterName, mContent.diff);
            }

        }
    }

    @Override
    public void linkFailed() {
        ToastUtil.netError();
    }

    /**
     * Shared header renderer for taskDetailsShow, show1 and show2; level becomes the star count of
     * the rating bar.
     */
    private void initTaskTitleView(String taskTitleStr, String taskCountStr, String taskTimeStr, String taskSectionStr, int level) {

        taskTitleTv.setText(taskTitleStr);
        taskTitleCountTv.setText(taskCountStr);

        // only the date part of the deadline is shown
        String[] split = taskTimeStr.split(" ");
        // A value "D T" shows "D"; a value with no space is shown whole.
        taskTimeTv.setText(split[0]);
        taskSectionTv.setText(taskSectionStr);
        taskLevelRb.setStar(level);

    }


    // extracts the src of each <img .../> tag and prefixes it with the host; null when there is none
    private ArrayList<String> getImgUrl(String urls) {
        ArrayList<String> imgUrls = new ArrayList<>();
        if (!urls.contains("<img")) {
            return null;
        }
        String[] strings = urls.split("<img");
        // Segment 0 is the text before the first "<img", so parsing starts at 1. Segments without
        // "/>" are skipped, so the result can be an empty list rather than null.
        for (int i = 1; i < strings.length; i++) {
            if (strings[i].contains("/>")) {
                // Skips the five characters of src=" and ends one character before "/>". For
                // example, segment ' src="a.png"/>' yields a.png, which then gets the host prefix.
                imgUrls.add(ConstantsUrl.HOST_baoding_9004 + strings[i].substring(strings[i].indexOf("src=") + 5, strings[i].indexOf("/>") - 1));
                L.i("getImgUrl", ConstantsUrl.HOST_baoding_9004 + strings[i].substring(strings[i].indexOf("src=") + 5, strings[i].indexOf("/>") - 1));
            }
        }
        return imgUrls;
    }

}
