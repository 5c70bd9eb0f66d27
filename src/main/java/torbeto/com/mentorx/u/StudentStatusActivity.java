/*
 * Shows one student's details for a lesson, lets the teacher enter a text evaluation and a
 * three-level rating, and lists the student's activity files. Setup reads the student bean and
 * lesson strings from the launching Intent and prefills the form. It then builds the list and asks
 * the presenter for two file lists, whose callbacks both append to the one mContent list behind
 * the adapter. Tapping an item opens a player or image viewer directly; for documents it requests
 * page images and opens the viewer from afterGetImgList. Saving sends two requests, the text and
 * the rating, and afterUpdateEvaluation reports the outcome and closes the screen after a delay.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.StudentStatusAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.StudentStatusPresenter;
import torbeto.com.mentorx.p.bean.EvaluationBean;
import torbeto.com.mentorx.p.bean.ImgBean;
import torbeto.com.mentorx.p.bean.ScreenListBean;
import torbeto.com.mentorx.p.bean.StuListBean;
import torbeto.com.mentorx.p.constract.StudentStatusConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学生参与状态页面
 */

public class StudentStatusActivity extends BaseActivity<StudentStatusPresenter>
        implements StudentStatusConstract.Ui {

    @BindView(R.id.head_title_TextView)
    TextView head_title_studentStatus;//标题
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;//保存评价
    @BindView(R.id.studentstatus_EditText)
    EditText studentstatus_EditText;//评价内容

    @BindView(R.id.studentstatus_name_TextView)
    TextView studentStatus_name_TextView;//姓名
    @BindView(R.id.studentstatus_class_TextView)
    TextView studentStatus_class_TextView;//班级
    @BindView(R.id.studentstatus_subject_TextView)
    TextView studentStatus_subject_TextView;//科目

    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;

    @BindView(R.id.studentstatus_RadioGroup)
    RadioGroup studentstatus_RadioGroup;//学生评价

    @BindView(R.id.studentstatus_hdjl_RecyclerView)
    RecyclerView studentStatus_hdjl_RecyclerView;//活动记录

    @BindView(R.id.loading)
    View loading;//进度框
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;

    /**
     * Created in initRecyclerView over mContent, so every addAll on mContent has to be followed by
     * notifyDataSetChanged for rows to appear.
     */
    private StudentStatusAdapter mStudentStatusAdapter;
    /**
     * Read from the Intent in initEventAndData; its id keys both save requests and its name is
     * passed to the adapter.
     */
    private StuListBean.BodyBean.ContentBean mContentBean;//学生信息
    /**
     * Shared list the adapter renders, filled by both showStuFileList and showNoScreenList and
     * indexed by click position in the item listener and in getImg.
     */
    private List<ScreenListBean.BodyBean.ContentBean> mContent;//文件列表
    /**
     * Kept so afterUpdateEvaluation can hand the same Intent back through setResult.
     */
    private Intent mIntent;

    /**
     * Prefix joined to each returned document page name in afterGetImgList to form the full image
     * address.
     */
    private String videoBase = ConstantsUrl.videoBase;
    /**
     * Result code passed to setResult after a successful save; the caller receives it as result
     * code 0.
     */
    public static int SAVE_EVA_SUCCESS = 0;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_studentstatus;
    }

    /**
     * Order matters: mContentBean must be read before initRecyclerView, which passes the student
     * name to the adapter, and the adapter must exist before hdjl, whose responses append to
     * mContent.
     */
    @Override
    protected void initEventAndData() {
        head_title_studentStatus.setText(R.string.studentstatus_title);
        head_right_ImageView.setBackgroundResource(R.drawable.baocun_y);
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_right_title_TextView.setText(R.string.studentstatus_bcpj);
        //获取传递过来的学生信息、班级信息、课程信息
        mIntent = getIntent();
        // The launching Intent is expected to carry 'contentBean', 'subject', 'grade', 'className'
        // and 'lessonId'.
        mContentBean = (StuListBean.BodyBean.ContentBean) mIntent.getSerializableExtra("contentBean");
        studentStatus_subject_TextView.setText(" 科目:" + mIntent.getStringExtra("subject"));
        studentStatus_name_TextView.setText(" 姓名:" + mContentBean.getStu_name());
        // Grade and class name are joined with no separator, e.g. grade '3' and class 'A' show '
        // 班级:3A'.
        studentStatus_class_TextView.setText(" 班级:" + mIntent.getStringExtra("grade")
                + mIntent.getStringExtra("className"));
        //回显状态
        studentstatus_EditText.setText(mContentBean.getVcontent() == null ? "" : mContentBean.getVcontent().toString());
        String stuId = mContentBean.getStu_id();
        String lessonId = mIntent.getStringExtra("lessonId");
        // Maps eval_flag 0, 1 and 2 to the excellent, normal and bad buttons, the same codes sent
        // back as status on save; any other value leaves the group unchecked.
        switch (mContentBean.getEval_flag()) {
            case 0:
                studentstatus_RadioGroup.check(R.id.studentstatus_excelent_RadioButton);
                break;
            case 1:
                studentstatus_RadioGroup.check(R.id.studentstatus_normal_RadioButton);
                break;
            case 2:
                studentstatus_RadioGroup.check(R.id.studentstatus_bad_RadioButton);
                break;
        }
        initRecyclerView();
        hdjl(lessonId, stuId);
    }

    /**
     * Binds the adapter to the shared mContent list and opens each tapped item according to its
     * type.
     */
    private void initRecyclerView() {
        mContent = new ArrayList<>();
        studentStatus_hdjl_RecyclerView.setFocusable(false);
        studentStatus_hdjl_RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mStudentStatusAdapter = new StudentStatusAdapter(R.layout.item_kthd, mContent, mContentBean.getStu_name());
        studentStatus_hdjl_RecyclerView.setAdapter(mStudentStatusAdapter);
        studentStatus_hdjl_RecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = null;
                String uri;
                // Video, audio and screencast go to the video dialog with the uri and filename,
                // and image opens the image viewer with a one-entry list. Document only starts an
                // async request and opens nothing here, and unknown types leave intent null so
                // nothing starts.
                switch (mContent.get(i).getType()) {
                    case "video":
                    case "audio":
                    case "screencast":
                        uri = mContent.get(i).getUri();
                        intent = new Intent(StudentStatusActivity.this.mContext, VideoDialogActivity.class);
                        intent.putExtra("url", uri);
                        intent.putExtra("title", mContent.get(i).getFilename());
                        break;
                    case "image":
                        uri = mContent.get(i).getUri();
                        ArrayList<String> readfileList = new ArrayList<>();
                        readfileList.add(uri);
                        intent = new Intent(StudentStatusActivity.this.mContext, BigImagDeatilActivty.class);
                        intent.putStringArrayListExtra("readfileList", readfileList);
                        break;
                    case "document":
                        getImg(i);
                        break;
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the request key as lessonRecordId + '/' + filename without its last extension, e.g.
     * record 12 and 'notes.pdf' give '12/notes'; the reply arrives in afterGetImgList.
     */
    private void getImg(int position) {
        final String filename = mContent.get(position).getFilename();
        String name = filename.substring(0, filename.lastIndexOf("."));
        Log.e("brouse", "filename=" + name);
        JSONObject jo = new JSONObject();
        try {
            jo.put("imgUrl", mContent.get(position).getLessonRecordId() + "/" + name);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        String param = jo.toString();
        mPresenter.getImgList(param);
    }

    //课堂活动记录
    private void hdjl(String lessonId, String stuId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lessonId", lessonId);
            jsonObject.put("stuId", stuId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        mPresenter.getStuFileList(param);

        JSONObject jsonObject1 = new JSONObject();
        try {
            // The lesson id is sent here under the key lessonRecordId, and the inherited mUid
            // identifies the teacher.
            jsonObject1.put("lessonRecordId", lessonId);
            jsonObject1.put("teacherId", mUid);
            jsonObject1.put("type", "noscreen");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param = jsonObject1.toString();
        mPresenter.getNoScreenList(param);
    }

    /**
     * Reached through the click listeners set up in the ViewBinding for the back button and the
     * save area.
     */
    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back://返回按钮
                finish();
                break;
            case R.id.head_title_RelativeLayout://保存评价的点击区域
                // The text must be non-empty and at most 140 characters; either failure shows a
                // toast and sends nothing.
                String evaluation = studentstatus_EditText.getText().toString();
                if (TextUtils.isEmpty(evaluation)) {
                    ToastUtil.shortShow(getResources().getString(R.string.qsrnr));
                    return;
                }
                if (evaluation.length() > 140) {
                    ToastUtil.shortShow(getResources().getString(R.string.zsgc));
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", mContentBean.getId());
                    jsonObject.put("context", evaluation);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String param = jsonObject.toString();
                // The text save and the flag update below are sent one after the other without
                // waiting; afterSaveEvaluation is empty, so the screen does not react to the text
                // save itself.
                mPresenter.saveEvaluation(param);
                //修改学生评价的状态 优秀0  合格1   不合格2
                int checkedRadioButtonId = studentstatus_RadioGroup.getCheckedRadioButtonId();
                String status = "";
                // With no button checked, status stays an empty string and is sent as is.
                switch (checkedRadioButtonId) {
                    case R.id.studentstatus_excelent_RadioButton:
                        status = "0";
                        break;
                    case R.id.studentstatus_normal_RadioButton:
                        status = "1";
                        break;
                    case R.id.studentstatus_bad_RadioButton:
                        status = "2";
                        break;
                }
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("id", mContentBean.getId());
                    jsonObject1.put("status", status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                param = jsonObject1.toString();
                mPresenter.updateFlag(param);
                break;
        }
    }

    /**
     * Parses the raw JSON into ScreenListBean itself, unlike showNoScreenList, which receives an
     * already parsed bean.
     */
    @Override
    public void showStuFileList(String data) {
        ScreenListBean screenListBean = GsonUtils.json2Bean(data, ScreenListBean.class);
        mContent.addAll(screenListBean.getBody().getContent());
        mStudentStatusAdapter.notifyDataSetChanged();
    }


    @Override
    public void showNoScreenList(ScreenListBean screenListBean) {
        // Appending rather than replacing lets both file lists show together in one list.
        mContent.addAll(screenListBean.getBody().getContent());
        mStudentStatusAdapter.notifyDataSetChanged();
    }

    @Override
    public void afterGetEvaluation(EvaluationBean evaluationBean) {

    }

    @Override
    public void afterSaveEvaluation(EvaluationBean evaluationBean) {

    }

    /**
     * Only a body content of exactly 'success' returns SAVE_EVA_SUCCESS with the original Intent
     * and closes the screen after 1500 ms; any other content only shows a failure toast.
     */
    @Override
    public void afterUpdateEvaluation(EvaluationBean evaluationBean) {
        String content = evaluationBean.getBody().getContent();
        if ("success".equals(content)) {
            ToastUtil.shortShow(getResources().getString(R.string.pjbccg));
            setResult(SAVE_EVA_SUCCESS, mIntent);
            final Timer timer = new Timer();
            TimerTask tast = new TimerTask() {
                @Override
                public void run() {
                    finish();
                    // The timer runs once, so it is cancelled inside its own task to end its
                    // background thread.
                    timer.cancel();
                }
            };
            timer.schedule(tast, 1500);
        } else {
            ToastUtil.shortShow(getResources().getString(R.string.pjbcsb));
        }
    }

    /**
     * A parse exception shows a toast telling the user to view the file on a computer and stops
     * there.
     */
    @Override
    public void afterGetImgList(String data) {
        ImgBean imgBean = null;
        try {
            imgBean = GsonUtils.json2Bean(data, ImgBean.class);
        } catch (Exception e) {
            ToastUtil.shortShow("解码失败，请使用电脑查看");
            return;
        }
        ArrayList<String> fileNameList = (ArrayList<String>) imgBean.getBody().getContent().getFileNameList();
        for (int i = 0; i < fileNameList.size(); i++) {
            // Rewrites each name in place as videoBase + imgUrl + '/' + name, e.g. base B, imgUrl
            // '12/notes' and 'p1.jpg' give 'B12/notes/p1.jpg'; the same list object is then passed
            // to the viewer.
            fileNameList.set(i, videoBase + imgBean.getBody().getContent().getImgUrl() + "/" + fileNameList.get(i));
        }
        Intent intent = new Intent(this, BigImagDeatilActivty.class);
        intent.putStringArrayListExtra("readfileList", fileNameList);
        this.startActivity(intent);
    }

    @Override
    public void linkFailed() {

    }

    /**
     * Shows the overlay with the animated loading drawable; hidLoading uses GONE so the overlay
     * also stops taking layout space.
     */
    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        GlideImageLoader.load(this, R.drawable.loading, loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    @Override
    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

}
