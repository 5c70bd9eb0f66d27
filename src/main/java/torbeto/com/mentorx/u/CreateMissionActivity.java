/*
 * Builds and submits a homework task. The teacher walks a grade, subject, chapter and node tree
 * loaded from preferences or from the presenter. They then name the task, set a deadline,
 * difficulty and details, may attach one shared resource and upload local files, and the whole
 * form goes out as one JSON request. One selection popup serves every level: its data list and
 * item listener are swapped before each show, and picking a higher level clears every level under
 * it. Uploaded files are tracked in two index-aligned lists, one of server beans sent with the
 * task and one of local paths used to refuse duplicates. Presenter replies return through
 * showResult1 for the save and showResult2 for the resource list.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hedgehog.ratingbar.RatingBar;
import com.lvfq.pickerview.TimePickerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.MissionAttachAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.CreateMissionPresenter;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.MissionAttachBean;
import torbeto.com.mentorx.p.bean.ResB;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.CreateMissionConstract;
import torbeto.com.mentorx.pop.InsertResPop;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.utils.DatePickerUtils;
import torbeto.com.mentorx.utils.DateUtil;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.OpenCameraUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Describe 创建任务页面 本地文件上传成功后  本地文件回显在已上传列表
 */

public class CreateMissionActivity extends BaseActivity<CreateMissionPresenter> implements CreateMissionConstract.Ui {

    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.tv_select_class)
    TextView mTvSelectClass;
    @BindView(R.id.tv_select_subject)
    TextView mTvSelectSubject;
    @BindView(R.id.tv_select_unit)
    TextView mTvSelectUnit;
    @BindView(R.id.tv_select_node)
    TextView mTvSelectNode;

    @BindView(R.id.tv_finishTime)
    TextView mTvFinishTime;
    @BindView(R.id.mission_content)
    EditText mission_content;
    /**
     * Difficulty is sent as its integer part; it starts at 1 to match the star count set in
     * initEventAndData.
     */
    float mRating = 1;
    @BindView(R.id.rb_diff_lv)
    RatingBar mRbDiffLv;

    @BindView(R.id.tv_mission_name)
    EditText mTvMissionName;
    @BindView(R.id.btn_sure_create)
    Button btn_sure_create;
    @BindView(R.id.rl_upload_small)
    RelativeLayout mRlUploadSmall;
    @BindView(R.id.tv_upLoad)
    TextView mTvUpLoad;
    @BindView(R.id.rv_fj)
    RecyclerView mRvFj;

    @BindView(R.id.tv_res)
    TextView mTvRes;
    @BindView(R.id.iv_fujian_del)
    ImageView iv_fujian_del;

    @BindView(R.id.ll_res)
    LinearLayout ll_res;
    @BindView(R.id.tv_insert)
    TextView mTvInsert;
    /**
     * One popup shared by all four selection levels; it stays null until the grade tree is ready,
     * and every select handler skips showing it until then.
     */
    PopSelelctWindow mPopSelelctWindow;
    /**
     * Items offered at each level, filled from the chosen parent's children; null or empty below
     * the deepest chosen level, which the click handler reports as a missing choice above.
     */
    private List<Object> mClasses;
    private List<Object> mSubjects;
    private List<Object> mUnitls;
    private List<Object> mDeatlis;
    SelectStuGradeBean mSelectStuGradeBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX mSubjectBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX mChildrenUnitBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX mChildrenDeatailBean;

    /**
     * IDs of the current selections; an empty string means not chosen, and grade, subject and
     * chapter are required before saving.
     */
    private String mGradeId;
    private String mSubjectId;
    private String mChapterId;
    private String mNodeId;
    /**
     * ID of the resource picked in the insert popup; when empty or null it is sent as -1.
     */
    private String resId;

    InsertResPop mInsertResPop;

    private MissionAttachAdapter mMissionAttachAdapter;
    /**
     * Server beans for uploaded files, kept at the same indices as localFileName so a row click
     * can remove both entries.
     */
    private List<MissionAttachBean> fileNames;
    /**
     * Grade and subject of the last non-empty resource fetch, used to reopen the insert popup
     * without a new request.
     */
    private String preGradeId;
    private String preSubjectId;
    private List<String> localFileName;

    /**
     * Text shown by showLoading, set just before each request or upload.
     */
    private String loading = "";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_mission;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("创建任务");
        head_title_RelativeLayout.setVisibility(View.GONE);
        mRbDiffLv.setStar(1f);
        // Caps the resource title width at the screen width less the delete icon and 80dp of
        // margin.
        mTvRes.setMaxWidth(App.SCREEN_WIDTH - iv_fujian_del.getWidth() - SystemUtil.dp2px(mContext, 80));
        initData();

        mRbDiffLv.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                mRating = RatingCount;
            }
        });
        fileNames = new ArrayList<>();
        mRvFj.setLayoutManager(new LinearLayoutManager(mContext));
        mMissionAttachAdapter = new MissionAttachAdapter(R.layout.item_action_content_file, fileNames);
        mRvFj.setAdapter(mMissionAttachAdapter);

        // Tapping an attachment row removes it; when the last one goes, the big upload button
        // replaces the list and the small upload icon.
        mRvFj.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int i) {
                L.e("wjn", "click" + i);
                // Both lists lose the same index so they stay aligned.
                fileNames.remove(i);
                localFileName.remove(i);
                mMissionAttachAdapter.notifyItemRemoved(i);
                if (fileNames.size() == 0) {
                    mRvFj.setVisibility(View.GONE);
                    mRlUploadSmall.setVisibility(View.GONE);
                    mTvUpLoad.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Loads the grade tree from the preferences cache when present, else asks the presenter, which
     * answers in selectClassRequestSuccess; either way the popups are built in
     * initPopSelectWindow.
     */
    private void initData() {
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            mPresenter.selectClassRequest(mUid);
        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }


        mTvMissionName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cursor positions are captured before any trimming; the loop below moves them
                // back one per deleted character.
                int editStart = mTvMissionName.getSelectionStart();
                int editEnd = mTvMissionName.getSelectionEnd();

                // Deletes the character just before the cursor until the weighted length is 15 or
                // less, so a paste that goes over the limit is cut back from the cursor. The cast
                // holds because an EditText's text is Editable.
                // The listener is off while cutting, so the deletes don't call it again and the
                // warning shows once.
                if (calculateLength(charSequence.toString()) > 15) {
                    Toast.makeText(mContext, "输入超过限定字符长度", Toast.LENGTH_SHORT).show();
                    mTvMissionName.removeTextChangedListener(this);
                    while (calculateLength(charSequence.toString()) > 15) {
                        ((Editable) charSequence).delete(editStart - 1, editEnd);
                        editStart--;
                        editEnd--;
                    }
                    mTvMissionName.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Creates a fresh selection popup seeded with the top-level grades; the resource popup is
     * built once and kept if the tree arrives again.
     */
    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mPopSelelctWindow.handleMargin();
        mClasses = new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.data);
        if (mInsertResPop == null) {
            mInsertResPop = new InsertResPop(mContext);
            mInsertResPop.setOnSureClickListener(new InsertResPop.OnSureClickListener() {
                @Override
                public void onSureClick(ResB.BodyBean.ContentBean.ResultBean.ListBean bean) {
                    // Choosing a resource hides the insert link and shows its title with a delete
                    // icon; iv_fujian_del reverses this and clears resId.
                    resId = bean.id;
                    mTvInsert.setVisibility(View.GONE);
                    ll_res.setVisibility(View.VISIBLE);
                    mTvRes.setText(bean.title);
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels an upload still running, and removes the resource list cached by showResult2 so
        // it does not stay in preferences after this screen.
        if (mCall != null)
            mCall.cancel();
        SPUtils.remove(mContext, "createMission_res");
        super.onDestroy();
    }

    /**
     * Hides the keyboard only when a view holds focus, since its window token is needed for the
     * call.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (imm != null && imm.isActive()) {
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @OnClick({R.id.head_Back, R.id.tv_select_class, R.id.tv_select_subject, R.id.tv_select_unit, R.id.tv_select_node, R.id.tv_finishTime, R.id.tv_upLoad, R.id.iv_upload_small, R.id.btn_sure_create, R.id.tv_insert, R.id.iv_fujian_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.tv_select_class:
                // Each level rebinds the shared popup's data and item listener before showing, so
                // a clicked position indexes the list on screen.
                if (mPopSelelctWindow != null) {
                    mPopSelelctWindow.setmDatas(mClasses);
                    initPopwindClick(mClasses);
                    mPopSelelctWindow.showPop();
                }
                break;
            case R.id.tv_select_subject:
                // Subject, chapter and node each need the level above picked first; an empty list
                // is reported as that missing choice.
                if (mSubjects == null || mSubjects.size() == 0) {
                    ToastUtil.shortShow("请选择年级");
                } else {
                    if (mPopSelelctWindow != null) {
                        mPopSelelctWindow.setmDatas(mSubjects);
                        initPopwindClick(mSubjects);
                        mPopSelelctWindow.showPop();
                    }
                }
                break;

            case R.id.tv_select_unit:
                if (mUnitls == null || mUnitls.size() == 0) {
                    ToastUtil.shortShow("请选择学科");
                } else {
                    if (mPopSelelctWindow != null) {
                        mPopSelelctWindow.setmDatas(mUnitls);
                        initPopwindClick(mUnitls);
                        mPopSelelctWindow.showPop();
                    }
                }
                break;

            case R.id.tv_select_node:
                // For nodes an empty list means the chapter has none, and the handler returns at
                // once.
                if (mDeatlis == null || mDeatlis.size() == 0) {
                    ToastUtil.shortShow("无节点");
                    return;
                }
                if (mPopSelelctWindow != null) {
                    mPopSelelctWindow.setmDatas(mDeatlis);
                    initPopwindClick(mDeatlis);
                    mPopSelelctWindow.showPop();
                }
                break;
            case R.id.tv_finishTime:
                // The keyboard is hidden first so it does not sit over the picker.
                hideSoftInput();
                openDatePicker();
                break;
            case R.id.tv_upLoad:
            case R.id.iv_upload_small:
                // Both upload controls open the photo picker; the chosen item comes back in
                // onActivityResult.
                OpenCameraUtils openCameraUtils = new OpenCameraUtils(mContext);
                openCameraUtils.openPhotos();
                break;
            case R.id.iv_fujian_del:
                mTvInsert.setVisibility(View.VISIBLE);
                ll_res.setVisibility(View.GONE);

                resId = "";
                mTvRes.setText("");
                break;
            case R.id.tv_insert:
                // Grade and subject scope the resource query, so both are required.
                if (TextUtils.isEmpty(mGradeId)) {
                    ToastUtil.shortShow("请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(mSubjectId)) {
                    ToastUtil.shortShow("请选择学科");
                    return;
                }
                JSONObject j = new JSONObject();
                try {
                    j.put("teacherId", mUid);
                    j.put("gradeId", mGradeId);
                    j.put("subjectId", mSubjectId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The same grade and subject as the last non-empty fetch reopen the popup with the
                // cached list; otherwise link2 fetches again and showResult2 opens the popup.
                if (TextUtils.equals(mGradeId, preGradeId) && TextUtils.equals(mSubjectId, preSubjectId)) {
                    mInsertResPop.showPop();
                } else {
                    loading = "正在加载...";
                    mPresenter.link2("hw_resourceShowH", j.toString());
                }

                break;
            case R.id.btn_sure_create:
                // Grade, subject, chapter, name, deadline and details are checked in that order
                // and the first missing one is toasted; node, resource and attachments are
                // optional.
                if (TextUtils.isEmpty(mGradeId)) {
                    ToastUtil.shortShow("请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(mSubjectId)) {
                    ToastUtil.shortShow("请选择学科");
                    return;
                }
                if (TextUtils.isEmpty(mChapterId)) {
                    ToastUtil.shortShow("请选择章节");
                    return;
                }
                if (TextUtils.isEmpty(mTvMissionName.getText().toString())) {
                    ToastUtil.shortShow("请填写任务名称");
                    return;
                }
                if (TextUtils.isEmpty(mTvFinishTime.getText().toString())) {
                    ToastUtil.shortShow("请选择完成时间");
                    return;
                }
                if (TextUtils.isEmpty(mission_content.getText().toString())) {
                    ToastUtil.shortShow("请填写任务详情");
                    return;
                }

                // Attachments go as a JSON array string, or as an empty string when none were
                // uploaded.
                String list2Json = "";
                if (fileNames != null && fileNames.size() > 0) {
                    list2Json = GsonUtils.list2Json(fileNames);
                }
                String areaCode = (String) SPUtils.get(mContext, "areaCode", "");
                String schoolCode = (String) SPUtils.get(mContext, "schoolCode", "");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("teacherId", mUid);
                    jsonObject.put("homeworkName", mTvMissionName.getText().toString());
                    // The picker gives minutes only, so seconds are appended: a value in
                    // yyyy-MM-dd HH:mm form gains ":00".
                    jsonObject.put("deadlineTime", mTvFinishTime.getText().toString() + ":00");
                    // The cast keeps the integer part, so a rating of 2.5 would be sent as 2.
                    jsonObject.put("difficultyLevel", String.valueOf((int) mRating));
                    // Line breaks become <br>, so the text a, newline, b is sent as a<br>b.
                    jsonObject.put("contents", mission_content.getText().toString().replaceAll("\n", "<br>"));

                    jsonObject.put("hmtype", "1");
                    jsonObject.put("areaCode", areaCode);
                    jsonObject.put("schoolCode", schoolCode);

                    jsonObject.put("gradeId", mGradeId);
                    jsonObject.put("gradeName", mTvSelectClass.getText().toString());
                    jsonObject.put("subjectId", mSubjectId);
                    jsonObject.put("subjectName", mTvSelectSubject.getText().toString());
                    jsonObject.put("charpterId", mChapterId);
                    jsonObject.put("charpterName", mTvSelectUnit.getText().toString());
                    jsonObject.put("nodeId", mNodeId);
                    jsonObject.put("nodeName", mTvSelectNode.getText().toString());

                    jsonObject.put("resourceIds", TextUtils.isEmpty(resId) ? "-1" : resId);
                    jsonObject.put("res", list2Json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                L.e("wjn", jsonObject.toString());
                loading = "正在创建...";
                // The button stays unclickable until showResult1 or linkFailed re-enables it,
                // which blocks a second submit while the save runs.
                btn_sure_create.setClickable(false);
                mPresenter.link1("hw_saveHomework", jsonObject.toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there is no picked item to read.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Request code 0 is handled as an image pick: the content URI is resolved through the
            // MediaStore DATA column to a file path, which must be non-empty to upload.
            case 0:
                Uri selectImags = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectImags, filePathColumns, null, null, null);
                if (c != null) {
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    // The path is null when the cursor is empty or lacks the column.
                    mFilePath = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : null;
                    c.close();
                    if (!TextUtils.isEmpty(mFilePath)) {
                        startUplaod();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Path of the upload in progress; reset to empty when it finishes, fails or is refused as a
     * duplicate.
     */
    private String mFilePath;
    /**
     * Kept so onDestroy can cancel it.
     */
    private RequestCall mCall;

    /**
     * Refuses a path already uploaded, then posts the file to the task upload URL; the loading
     * popup stays until MyStringCallback hides it.
     */
    private void startUplaod() {
        if (localFileName == null) {
            localFileName = new ArrayList<>();
        }
        if (localFileName.contains(mFilePath)) {
            ToastUtil.shortShow("该文件已上传！");
            mFilePath = "";
            return;
        }
        final File file = new File(mFilePath);
        if (file.exists()) {
            loading = "正在上传...";
            Log.d("TAG", "------路径------" + mFilePath);
            showLoading();
            mCall = OkHttpUtils.postFile().url(ConstantsUrl.creatMission)
                    .file(file)
                    .build();
            mCall.execute(new MyStringCallback());
        } else {
            ToastUtil.shortShow("文件不存在！");
        }
    }

    /**
     * Upload reply handler: only errors and responses do work, and progress is only logged.
     */
    class MyStringCallback extends StringCallback {

        @Override
        public void onBefore(Request request, int id) {
        }

        @Override
        public void onAfter(int id) {
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            hidLoading();
            e.printStackTrace();
            // Clearing the path on failure lets the same file be picked again.
            mFilePath = "";
            L.e("wjn", "onError" + e.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            L.e("wjn", "onResponse" + response);
            hidLoading();
            // The path is recorded only on success, so a failed file can be retried but a sent one
            // is refused.
            localFileName.add(mFilePath);
            mFilePath = "";

            // The response body is parsed as one attachment bean, added at the index that matches
            // the path just recorded.
            MissionAttachBean missionAttachBean = GsonUtils.json2Bean(response, MissionAttachBean.class);
            fileNames.add(missionAttachBean);
            if (mRvFj.getVisibility() != View.VISIBLE) {
                mRvFj.setVisibility(View.VISIBLE);
            }
            mMissionAttachAdapter.notifyDataSetChanged();
            if (mRlUploadSmall.getVisibility() != View.VISIBLE)
                mRlUploadSmall.setVisibility(View.VISIBLE);
            if (mTvUpLoad.getVisibility() != View.GONE)
                mTvUpLoad.setVisibility(View.GONE);

        }

        @Override
        public void inProgress(float progress, long total, int id) {
            L.e("wjn", "progress-->" + progress);
        }
    }

    /**
     * Installs the item listener for the level being shown; the clicked object's type tells which
     * level was chosen.
     */
    public void initPopwindClick(final List<Object> datas) {

        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                final Object o = datas.get(position);
                if (o instanceof SelectStuGradeBean.DataBean) {
                    SelectStuGradeBean.DataBean dataBean = (SelectStuGradeBean.DataBean) o;
                    if (dataBean.children != null) {
                        // A new grade replaces the subject list and empties every level below,
                        // both text and ID, so no chapter from another grade stays selected.
                        mSubjects = new ArrayList<>();
                        mSubjects.addAll(dataBean.children);
                    }
                    mTvSelectClass.setText(dataBean.name);
                    mGradeId = dataBean.id;


                    mUnitls = null;
                    mDeatlis = null;

                    mTvSelectSubject.setText("");
                    mSubjectId = "";

                    mTvSelectUnit.setText("");
                    mChapterId = "";

                    mTvSelectNode.setText("");
                    mNodeId = "";

                    mPopSelelctWindow.dismissPop();
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {
                    // A new subject replaces the chapter list and clears chapter and node.
                    mSubjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
                    if (mSubjectBean.children != null) {
                        mUnitls = new ArrayList<>();
                        mUnitls.addAll(mSubjectBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    mTvSelectSubject.setText(mSubjectBean.name);
                    mSubjectId = mSubjectBean.id;


                    mDeatlis = null;
                    mTvSelectUnit.setText("");
                    mChapterId = "";

                    mTvSelectNode.setText("");
                    mNodeId = "";
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {
                    // The node list is emptied first, so a chapter without children leaves it
                    // empty and the node button then reports no nodes.
                    if (mDeatlis != null) {
                        mDeatlis.clear();
                    }
                    mChildrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o;
                    if (mChildrenUnitBean.children != null) {
                        mDeatlis = new ArrayList<>();
                        mDeatlis.addAll(mChildrenUnitBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    mTvSelectUnit.setText(mChildrenUnitBean.name);
                    mChapterId = mChildrenUnitBean.id;

                    mTvSelectNode.setText("");
                    mNodeId = "";
                } else {
                    // Any other object is taken as the node level, the leaf of the tree.
                    mChildrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;
                    mPopSelelctWindow.dismissPop();
                    mTvSelectNode.setText(mChildrenDeatailBean.name);
                    mNodeId = mChildrenDeatailBean.id;
                }
            }
        });
    }

    public void openDatePicker() {
        final String format = "yyyy-MM-dd HH:mm";
        TimePickerView.Type type = TimePickerView.Type.ALL;
        DatePickerUtils.alertTimerPicker(mContext, type, format, new DatePickerUtils.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String time) {
                // Seconds are appended so the pick can be compared with the current time; only a
                // result of 1 is kept, and any other clears the field with the too-early toast.
                int i = DateUtil.compareDate(time + ":00", DateUtil.getCurrentDateWithHour(), 0);
                if (i != 1) {
                    ToastUtil.shortShow("完成时间不能早于当前时间！");
                    mTvFinishTime.setText("");
                } else {
                    mTvFinishTime.setText(time);
                }
            }
        });

    }

    @Override
    public void showLoading() {
        // Shows the shared loading popup with the message held in loading.
        PopLodingWindow.getInstance(this).setVisibleDec(loading).showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {
        mSelectStuGradeBean = selectStuGradeBean;
        initPopSelectWindow();
    }

    @Override
    public void showResult1(String result) {
        // The button is re-enabled before parsing, so it works again even if the reply is
        // unreadable.
        btn_sure_create.setClickable(true);
        JSONObject j = null;
        try {
            j = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A reply without body.content is ignored with no message.
        if (j == null || j.optJSONObject("body") == null || j.optJSONObject("body").optJSONObject("content") == null)
            return;

        String state = j.optJSONObject("body").optJSONObject("content").optString("state");
        String message = j.optJSONObject("body").optJSONObject("content").optString("message");
        if (TextUtils.equals("success", state)) {
            ToastUtil.shortShow("创建成功");
            // The chosen resource ID is dropped once the save succeeds.
            resId = null;
            // Flags the task list screen to refresh before this one closes.
            MissionCenterActivity2.fresh = true;
            finish();
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.shortShow(message);
            }

        }
    }

    @Override
    public void showResult2(String result) {
        ResB resB = GsonUtils.json2Bean(result, ResB.class);
        // Anything other than status 200 with a result object is ignored.
        if (resB == null || resB.body == null || resB.body.content == null || resB.body.content.status != 200 || resB.body.content.result == null)
            return;
        if (resB.body.content.result.list == null || resB.body.content.result.list.size() == 0) {
            ToastUtil.shortShow("没有资源信息");
        } else {
            // Grade and subject are remembered only for a non-empty list, so an empty result is
            // fetched again on the next tap.
            preGradeId = mGradeId;
            preSubjectId = mSubjectId;
            // The result is cached in preferences under createMission_res, the key that onDestroy
            // removes.
            SPUtils.put(mContext, "createMission_res", GsonUtils.bean2Json(resB.body.content.result));
            mInsertResPop.showPop();
        }
    }

    @Override
    public void linkFailed() {
        // Re-enables creating after a network failure.
        btn_sure_create.setClickable(true);
        ToastUtil.netError();
    }

    /**
     * These contract upload callbacks do nothing here; files are sent by startUplaod.
     */
    @Override
    public void myUpLoadPicureSourceSucess(TkMessageBean tkMessageBean) {

    }

    @Override
    public void myUpLoadPicureSource1Sucess(MessBean messageBean) {

    }

    @Override
    public void myUpLoadPicureSource2Sucess(TkMessageBean tkMessageBean) {

    }

    /**
     * 计算输入内容的长度，ASCII字符计半个
     */
    private long calculateLength(CharSequence c) {
        // Worked example: "abc" weighs 1.5 and rounds to 2. Thirty ASCII letters weigh exactly 15
        // and pass, while 31 weigh 15.5, round to 16 and get trimmed. Code 0, code 127 and above,
        // including Chinese characters, count as one each.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        // Math.round takes halves upward, so an odd number of half-weight characters adds an extra
        // half.
        return Math.round(len);
    }
}
