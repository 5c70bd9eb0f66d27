/*
 * Lets a user pick a video or image, upload it to the server in three chained presenter calls, and
 * then submit its metadata together with a grade, subject, unit and node chosen through cascading
 * popups. Picking a file goes through OpenCameraUtils and onActivityResult into startUploadPicter.
 * The first call returns a token in myUpLoadPicureSource1Sucess, the second call's reply triggers
 * a multipart upload with progress in myUpLoadPicureSource2Sucess, and myUpLoadPicureSourceSucess
 * marks the file as uploaded. uploadRequest sends the metadata only after that flag is set, and
 * the shared cancle flag makes every pending callback return early once the user cancels. Local
 * files whose paths contain Chinese characters are renamed before upload and renamed back by
 * reductionName.
 */
package torbeto.com.mentorx.u;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.xw.repo.xedittext.XEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.FtpUtil;
import torbeto.com.mentorx.http.Upload_ProgressRequestBody;
import torbeto.com.mentorx.p.UploadPresenter;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.UploadConstract;
import torbeto.com.mentorx.pop.PopDialogWindow;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.OpenCameraUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.StringUtil;
import torbeto.com.mentorx.utils.ToastUtil;
import torbeto.com.mentorx.view.NestRadioGroup;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UploadConstract.Ui so the injected presenter can report back through the
 * selectClassRequestSuccess, updateStuUploadRequestSuccess, linkFailed and the three upload
 * *Sucess callbacks below.
 */
public class UploadActivity extends BaseActivity<UploadPresenter> implements UploadConstract.Ui {
    /**
     * Request code passed along when asking for write access to external storage in Permission.
     */
    public static final int EXTERNAL_STORAGE_REQ_CODE = 10;

    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_right_title_TextView)
    TextView headRightTitleTextView;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.uploadActivity)
    RelativeLayout uploadActivity;
    @BindView(R.id.circleImageView)
    CircleProgressBar circleImageView;
    @BindView(R.id.uplod_stop)
    ImageView uplodStop;
    @BindView(R.id.uplod_cancel)
    ImageView uplodCancel;
    @BindView(R.id.uplod_relayout)
    RelativeLayout uplodRelayout;
    @BindView(R.id.head_right_ImageView_s)
    ImageView headRightImageViewS;
    @BindView(R.id.head_right_title_TextView_s)
    TextView headRightTitleTextViewS;
    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout headTitleRelativeLayoutS;
    @BindView(R.id.edit_resource)
    RadioButton editResource;
    @BindView(R.id.edit_weike)
    RadioButton editWeike;
    @BindView(R.id.edit_NestRadioGroup)
    NestRadioGroup editNestRadioGroup;
    @BindView(R.id.uploadActivity_bg_ImageView)
    ImageView uploadActivityBgImageView;
    @BindView(R.id.uploadActivity_file_name_TextView)
    TextView uploadActivityFileNameTextView;
    @BindView(R.id.uploadActivity_small_ImageView)
    ImageView uploadActivitySmallImageView;
    @BindView(R.id.uploadActivity_big_ImageView)
    ImageView uploadActivityBigImageView;
    @BindView(R.id.uploadActivity_Resource_Name)
    XEditText uploadActivityResourceName;
    @BindView(R.id.uploadActivity_Resource_Key)
    XEditText uploadActivityResourceKey;
    @BindView(R.id.uploadActivity_Resource_edit)
    XEditText uploadActivityResourceEdit;
    @BindView(R.id.uploadActivity_Resource_dec)
    XEditText uploadActivityResourceDec;
    @BindView(R.id.uploadActivity_Select_Class)
    TextView uploadActivitySelectClass;
    @BindView(R.id.uploadActivity_Select_Subject)
    TextView uploadActivitySelectSubject;
    @BindView(R.id.uploadActivity_Select_Unit)
    TextView uploadActivitySelectUnit;
    @BindView(R.id.uploadActivity_Select_Node)
    TextView uploadActivitySelectNode;
    @BindView(R.id.uploadActivity_upload_TextView)
    TextView uploadActivityUploadTextView;

    /**
     * Filetype value sent with the metadata: "1" for an mp4 resource, "3" for a jpg or png
     * resource and "8" for an mp4 under the weike option; uploadRequest sets it again from the
     * real file suffix.
     */
    private String upload_type = "1";
    private String[] mVideoTypes = new String[]{".rm", ".mkv", ".wmv", ".avi", ".f4v", ".flv", ".mov", ".3gp", ".mp4",
            ".mpeg"};
    private String[] mImagTypes = new String[]{".png", ".PNG", "jpg", ".JPG", ".jpeg"};
    /**
     * Toggled only by the pause button, where it decides which icon that button shows.
     */
    private boolean isUploadStop = false;
    /**
     * Becomes true once the metadata save succeeds; onKeyDown and saveResource use it to decide
     * whether leaving needs a confirmation dialog.
     */
    private boolean isUploadSuccess = false;
    /**
     * True only after the final upload step reports success; it is reset when a new upload starts
     * or the upload is cancelled, and uploadRequest refuses to submit while it is false.
     */
    private boolean isFileUploaded = false;
    /**
     * "1" while the resource radio button is checked and "3" while the weike one is; it controls
     * which file kinds the picker dialog offers.
     */
    private String mFiletype = "1";
    private String mCreateId;
    private String mCreateUser;
    private String mAreaCode;
    private String mAreaName;
    private boolean update_clickable = true;
    private boolean progress_length = true;
    PopDialogWindow mPopDialogWindow;
    File file;
    /**
     * mfileName is the server-side name built in startUploadPicter, mFilePath the picked local
     * path, and mNewPath the temporary renamed path, empty when no rename is in effect.
     */
    private String mfileName, mFilePath, mNewPath;

    /**
     * The four ids below come from popup selections and are sent with the metadata; choosing a
     * higher level resets the lower ones to "".
     */
    private String mChapterId;
    private String mNodeId;
    private String mGradeId;
    private String mVolumeId;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX mChildrenDeatailBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX mChildrenUnitBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX mSubjectBean;
    PopSelelctWindow mPopSelelctWindow;
    SelectStuGradeBean mSelectStuGradeBean;
    /**
     * Item lists for the four popup levels; each lower list is rebuilt from the children of the
     * item chosen one level up.
     */
    List<Object> mClasses;
    List<Object> mSubjects;
    List<Object> mUnitls;
    List<Object> mDeatlis;


    @Override
    protected void initInject() {
        // Injection has to run before any use of mPresenter, which initData may call.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initEventAndData() {
        // Permission is requested first, the FTP helper is fetched before any cancel can reach it,
        // and then the fields and listeners are set up.
        Permission();
        mFtpUtil = FtpUtil.getInstance();
        initData();
        initRadioButton();
    }

    @Override
    public void Permission() {
        // Only write-storage access is checked; when it is missing the system dialog is shown
        // using EXTERNAL_STORAGE_REQ_CODE.
        int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQ_CODE);
        }
    }

    private void initRadioButton() {
        //默认选中资源
        editResource.setChecked(true);
        // Keeps mFiletype in step with the checked radio button; the picker dialog and the
        // upload_type choice both read it.
        editNestRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.edit_resource:
                        mFiletype = "1";
                        break;
                    case R.id.edit_weike:
                        mFiletype = "3";
                        break;
                }
            }
        });
    }

    private void initData() {
        headRightImageView.setVisibility(View.GONE);
        headTitleTextView.setText("上传资源");
        // These stored values are copied into fields once here and later placed in the metadata
        // JSON by uploadRequest.
        mAreaCode = (String) SPUtils.get(this, "allareaCode", "");
        mAreaName = (String) SPUtils.get(this, "allareaName", "");
        mCreateId = (String) SPUtils.get(this, "uid", "");
        mCreateUser = (String) SPUtils.get(this, "realName", "");
        uploadActivityResourceName.setEnabled(true);

        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        // With no cached grade tree the presenter fetches one and selectClassRequestSuccess builds
        // the popup; until then mClasses is null, so the grade click does nothing.
        if (selectStuGradeBeanStr.isEmpty()) {
            mUid = (String) SPUtils.get(this, "uid", "");
            mPresenter.selectClassRequest(mUid);
        } else {
            // The cached tree is parsed and the popup is built at once, without a network request.
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }
        //给输入框添加监听
        uploadActivityResourceName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cursor position is read before trimming, because characters are cut from
                // just before the cursor.
                int editStart = uploadActivityResourceName.getSelectionStart();
                int editEnd = uploadActivityResourceName.getSelectionEnd();
                //判断输入的长度是否大于限定长度15个汉字或者字母
                if (calculateLength(s.toString()) > 15L) {
                    Toast.makeText(mContext, "输入超过限定字符长度", Toast.LENGTH_SHORT).show();
                    // The watcher detaches itself while deleting, so the edits below do not call
                    // it again re-entrantly, and it is reattached afterwards.
                    uploadActivityResourceName.removeTextChangedListener(this);
                    while (calculateLength(s.toString()) > 15L) {
                        ((Editable) s).delete(editStart - 1, editEnd);
                        editStart--;
                        editEnd--;
                    }
                    uploadActivityResourceName.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        uploadActivityResourceKey.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int editStart = uploadActivityResourceKey.getSelectionStart();
                int editEnd = uploadActivityResourceKey.getSelectionEnd();
                //判断输入的长度是否大于限定长度20个汉字或者字母
                if (calculateLength(s.toString()) > 20L) {
                    Toast.makeText(mContext, "输入超过限定字符长度", Toast.LENGTH_SHORT).show();
                    uploadActivityResourceKey.removeTextChangedListener(this);
                    while (calculateLength(s.toString()) > 20L) {
                        ((Editable) s).delete(editStart - 1, editEnd);
                        editStart--;
                        editEnd--;
                    }
                    uploadActivityResourceKey.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        uploadActivityResourceDec.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int editStart = uploadActivityResourceDec.getSelectionStart();
                int editEnd = uploadActivityResourceDec.getSelectionEnd();
                //判断输入的长度是否大于限定长度20个汉字或者字母
                if (calculateLength(s.toString()) > 20L) {
                    Toast.makeText(mContext, "输入超过限定字符长度", Toast.LENGTH_SHORT).show();
                    uploadActivityResourceDec.removeTextChangedListener(this);
                    while (calculateLength(s.toString()) > 20L) {
                        ((Editable) s).delete(editStart - 1, editEnd);
                        editStart--;
                        editEnd--;
                    }
                    uploadActivityResourceDec.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Builds the popup and loads it with the top level of the grade tree; it runs either from the
     * cache in initData or after the network reply.
     */
    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mClasses = new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.data);
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean bean) {
        this.mSelectStuGradeBean = bean;
        initPopSelectWindow();
    }

    @Override
    public void updateStuUploadRequestSuccess() {
        // Marks the whole flow as finished so no exit dialog appears, sets the shared refresh flag
        // in Constants, and closes the screen.
        isUploadSuccess = true;
        uploadActivitySmallImageView.setVisibility(View.VISIBLE);
        mfileName = "";
        ToastUtil.shortShow("提交成功");
        Constants.refresh__upload_back = true;
        finish();
    }

    @Override
    public void linkFailed() {
        // Clears the in-progress flag that uploadRequest set when the metadata request went out.
        isUploading = false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }


    @OnClick({R.id.uplod_stop, R.id.uplod_cancel, R.id.uploadActivity_Select_Class, R.id.uploadActivity_Select_Subject,
            R.id.uploadActivity_Select_Unit, R.id.uploadActivity_Select_Node, R.id.head_Back, R.id.uploadActivity_file_name_TextView,
            R.id.uploadActivity_small_ImageView, R.id.uploadActivity_upload_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uplod_stop:
                // Only swaps the pause and play icons and flips isUploadStop.
                if (!isUploadStop) {
                    isUploadStop = true;
                    uplodStop.setBackgroundResource(R.drawable.kaishi);
                } else {
                    isUploadStop = false;
                    uplodStop.setBackgroundResource(R.drawable.zanting);
                }
                break;
            case R.id.uplod_cancel:
                // Cancelling hides the progress view, stops the FTP transfer and sets cancle so
                // any presenter callback still in flight returns early; reductionName then
                // restores a renamed local file.
                uplodRelayout.setVisibility(View.GONE);
                mfileName = null;
                //取消上传
                mFtpUtil.cancelUpload();
                cancle = true;
                isFileUploaded = false;
                reductionName();
                break;
            case R.id.uploadActivity_Select_Class:
                //选择年级
                if (mClasses != null && mClasses.size() > 0) {
                    mPopSelelctWindow.setmDatas(mClasses);
                    initPopwindClick(mClasses);
                    mPopSelelctWindow.showPop();
                }
                break;
            case R.id.uploadActivity_Select_Subject:
                //选择学科
                if (mSubjects != null && mSubjects.size() > 0) {
                    mPopSelelctWindow.setmDatas(mSubjects);
                    initPopwindClick(mSubjects);
                    mPopSelelctWindow.showPop();
                } else {
                    ToastUtil.shortShow("请选择年级");
                }
                break;
            case R.id.uploadActivity_Select_Unit:
                //选择单元
                if (mUnitls != null && mUnitls.size() > 0) {
                    mPopSelelctWindow.setmDatas(mUnitls);
                    initPopwindClick(mUnitls);
                    mPopSelelctWindow.showPop();
                } else {
                    ToastUtil.shortShow("请选择学科");
                }
                break;
            case R.id.uploadActivity_Select_Node:
                //选择节点
                if (mDeatlis != null && mDeatlis.size() > 0) {
                    mPopSelelctWindow.setmDatas(mDeatlis);
                    initPopwindClick(mDeatlis);
                    mPopSelelctWindow.showPop();
                } else {
                    ToastUtil.shortShow("无节点");
                }
                break;
            case R.id.head_Back:
                finish();
                break;
            case R.id.uploadActivity_file_name_TextView:
                //清除已选文件
                mFilePath = null;
                uploadActivityFileNameTextView.setVisibility(View.GONE);
                uploadActivitySmallImageView.setVisibility(View.VISIBLE);
                break;
            case R.id.uploadActivity_small_ImageView:
                //选择要上传的文件
                final OpenCameraUtils openCameraUtils = new OpenCameraUtils(UploadActivity.this);
                String[] selectPicTypeStr;
                // The resource mode offers video and image, while the weike mode offers video
                // only, so in weike mode index 0 is the only choice.
                if (mFiletype.equals("1")) {
                    selectPicTypeStr = new String[]{"视频", "图片"};
                } else {
                    selectPicTypeStr = new String[]{"视频"};
                }
                new AlertDialog.Builder(UploadActivity.this)
                        .setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Index 0 always opens the video picker and sets "8" in weike mode
                                // or "1" otherwise; index 1 opens the photo picker and sets "3".
                                switch (which) {
                                    case 0:
                                        openCameraUtils.openVideos();
                                        if (!mFiletype.equals("1")) {
                                            upload_type = "8";
                                        } else {
                                            upload_type = "1";
                                        }

                                        break;
                                    case 1:
                                        openCameraUtils.openPhotos();
                                        if (mFiletype.equals("1")) {
                                            upload_type = "3";
                                        }
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.uploadActivity_upload_TextView:
                uploadRequest();
                break;
        }
    }

    /**
     * Checks title, keywords, grade, subject and unit in that order and shows a toast for the
     * first empty one; description and node may be empty.
     */
    private void uploadRequest() {
        String title = uploadActivityResourceName.getText().toString();
        String keywords = uploadActivityResourceKey.getText().toString();
        String description = uploadActivityResourceDec.getText().toString();
        String gradeName = uploadActivitySelectClass.getText().toString();
        String volumeName = uploadActivitySelectSubject.getText().toString();
        String chapterName = uploadActivitySelectUnit.getText().toString();
        String nodeName = uploadActivitySelectNode.getText().toString();

        if (TextUtils.isEmpty(title)) {
            ToastUtil.shortShow("请输入标题");
        } else if (TextUtils.isEmpty(keywords)) {
            ToastUtil.shortShow("请输入关键字");
        } else if (TextUtils.isEmpty(gradeName)) {
            ToastUtil.shortShow("请输入年级");
        } else if (TextUtils.isEmpty(volumeName)) {
            ToastUtil.shortShow("请输入学科");
        } else if (TextUtils.isEmpty(chapterName)) {
            ToastUtil.shortShow("请输入单元");
        } else if (mFilePath != null) {
            // The suffix is taken after the last dot, so "clip.mp4" gives "mp4"; with no dot,
            // lastIndexOf returns -1 and the whole path is used.
            int mid = mFilePath.lastIndexOf(".");
            //获取后缀名
            String videoType = mFilePath.substring(mid + 1);
            Log.i("brouse", "videotype=" + videoType);
            // The suffix decides upload_type again here, overriding what the picker dialog set:
            // jpg or png give "3" and mp4 gives "1" in resource mode, while weike accepts only mp4
            // and gives "8".
            if (editResource.isChecked()) {
                if ("jpg".equals(L.ChangeBig2Samll(videoType)) || "png".equals(L.ChangeBig2Samll(videoType))) {
                    upload_type = "3";
                } else if ("mp4".equals(L.ChangeBig2Samll(videoType))) {
                    upload_type = "1";
                } else {
                    ToastUtil.longShow("文件上传类型仅支持mp4,jpg,png格式");
                    return;
                }
            } else if (editWeike.isChecked()) {
                if ("mp4".equals(L.ChangeBig2Samll(videoType))) {
                    upload_type = "8";//类型微课
                } else {
                    ToastUtil.longShow("微课不能上传非mp4格式");
                    return;
                }
            }
            // Even a valid file is refused until the three-step upload has confirmed success.
            if (!isFileUploaded) {
                ToastUtil.shortShow("文件未上传完成");
                return;
            }

            // The ids come from the popup selections and the names from the visible labels;
            // "filename" is added only when an upload name exists, and "knowledge" is always sent
            // as an empty string.
            JSONObject js = new JSONObject();
            try {
                js.put("areaCode", mAreaCode);
                js.put("areaName", mAreaName);
                js.put("createId", mCreateId);
                js.put("createUser", mCreateUser);

                js.put("gradeId", mGradeId);
                js.put("gradeName", gradeName);
                js.put("title", title);
                js.put("keywords", keywords);
                js.put("description", description);
                js.put("volumeId", mVolumeId);
                js.put("volumeName", volumeName);
                js.put("chapterId", mChapterId);
                js.put("chapterName", chapterName);
                js.put("nodeId", mNodeId);
                js.put("nodeName", nodeName);

                if (mfileName != null) {
                    js.put("filename", mfileName);
                }
                js.put("knowledge", "");
                js.put("filetype", upload_type);
                Log.i("brouse", "upload_type=" + upload_type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            isUploading = true;

            // The JSON is handed to the presenter together with the servlet name, and the reply
            // arrives in updateStuUploadRequestSuccess or linkFailed.
            mPresenter.updateStuUploadRequest("res_SaveResServlet", js.toString());
        } else {
            //文件路径为空
            ToastUtil.longShow("资源不能为空");
        }
    }

    /**
     * The runtime type of the clicked item tells which tree level it belongs to, and datas is the
     * list that was shown, so position indexes into it directly.
     */
    public void initPopwindClick(final List<Object> datas) {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
                Object o = datas.get(position);
                if (o instanceof SelectStuGradeBean.DataBean) {
                    SelectStuGradeBean.DataBean dataBean = (SelectStuGradeBean.DataBean) o;
                    // Picking a grade rebuilds the subject list from its children and clears the
                    // unit, node and every lower id and label, so no stale lower selection stays
                    // in place.
                    mSubjects = null;
                    if (dataBean.children != null) {
                        mSubjects = new ArrayList<>();
                        mSubjects.addAll(dataBean.children);
                    }
                    uploadActivitySelectClass.setText(dataBean.name);
                    mGradeId = dataBean.id;

                    mUnitls = null;
                    mDeatlis = null;
                    uploadActivitySelectSubject.setText("");
                    mVolumeId = "";
                    uploadActivitySelectUnit.setText("");
                    mChapterId = "";
                    uploadActivitySelectNode.setText("");
                    mNodeId = "";
                    mPopSelelctWindow.dismissPop();
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {
                    // mUnitls is replaced only when the subject has children, so a subject without
                    // them leaves the earlier unit list in place.
                    mSubjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
                    if (mSubjectBean.children != null) {
                        mUnitls = new ArrayList<>();
                        mUnitls.addAll(mSubjectBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    uploadActivitySelectSubject.setText(mSubjectBean.name);
                    mVolumeId = mSubjectBean.id;
                    mDeatlis = null;
                    uploadActivitySelectUnit.setText("");
                    mChapterId = "";
                    uploadActivitySelectNode.setText("");
                    mNodeId = "";
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {
                    // The old node list is emptied before the new unit's children are loaded.
                    if (mDeatlis != null) mDeatlis.clear();
                    mChildrenUnitBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) o;
                    if (mChildrenUnitBean.children != null) {
                        mDeatlis = new ArrayList<>();
                        mDeatlis.addAll(mChildrenUnitBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    uploadActivitySelectUnit.setText(mChildrenUnitBean.name);
                    mChapterId = mChildrenUnitBean.id;
                    uploadActivitySelectNode.setText("");
                    mNodeId = "";
                } else {
                    // Any other item type is treated as a node, the leaf level, and only its name
                    // and id are recorded.
                    mChildrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;
                    mPopSelelctWindow.dismissPop();
                    uploadActivitySelectNode.setText(mChildrenDeatailBean.name);
                    mNodeId = mChildrenDeatailBean.id;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri selectImags;

        // A file renamed for an earlier upload is renamed back before a new pick replaces
        // mFilePath, and mNewPath is then cleared.
        reductionName();
        mNewPath = "";

        if (data != null) {
            switch (requestCode) {
                // Request code 0 is the image pick: the media DATA column gives the file path, and
                // the upload starts as "image/jpeg".
                case 0:
                    selectImags = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(selectImags, filePathColumns, null, null, null);
                    if (c != null) {
                        c.moveToFirst();
                        int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        mFilePath = c.getString(columnIndex);
                        c.close();
                        update_clickable = false;
                        startUploadPicter("image/jpeg");
                        isUploadSuccess = false;
                    }
                    break;
                case 1:
                    Uri uri = data.getData();
                    // A URI with an authority is looked up through the content resolver; one
                    // without an authority is taken as a plain file path.
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        //查询选择视频路径
                        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
                        if (cursor == null) {
                            Toast.makeText(this, "视频没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        cursor.moveToFirst();
                        mFilePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        // Video paths containing Chinese characters are rejected outright, and the
                        // path is cleared so no upload starts.
                        if (isContainChinese(mFilePath)) {
                            ToastUtil.shortShow("不支持的文件类型");
                            cursor.close();
                            mFilePath = null;
                            return;
                        }
                        cursor.close();
                    } else {
                        mFilePath = uri.getPath();
                    }
                    update_clickable = false;
                    // Video uploads are always started with the "video/mp4" MIME type.
                    startUploadPicter("video/mp4");
                    isUploadSuccess = false;
                    break;
            }
        }
    }

    /**
     * Undoes the rename done in startUploadPicter by moving mNewPath back to mFilePath; it does
     * nothing while mNewPath is empty.
     */
    private void reductionName() {
        if (!TextUtils.isEmpty(mNewPath)) {
            File oldFile = new File(mNewPath);
            File newFile = new File(mFilePath);
            oldFile.renameTo(newFile);
            mNewPath = "";
        }
    }

    private FtpUtil mFtpUtil;
    //是否点击了上传的x
    private boolean cancle = false;

    private void startUploadPicter(String type) {
        // Resets the progress ring and flags, and clears cancle, so callbacks from this new upload
        // are processed.
        circleImageView.setProgress(0);

        uplodRelayout.setVisibility(View.VISIBLE);
        progress_length = true;
        cancle = false;
        isFileUploaded = false;
        // A path containing Chinese is renamed to the form given by StringUtil.converterToSpell;
        // mNewPath is set only if the rename succeeds, otherwise the original path is uploaded.
        if (StringUtil.isContainChinese(mFilePath)) {
            File oldFile = new File(mFilePath);
            File newFile = new File(StringUtil.converterToSpell(mFilePath));
            if (oldFile.renameTo(newFile)) {
                mNewPath = newFile.getAbsolutePath();
            }
        }
        String s = TextUtils.isEmpty(mNewPath) ? mFilePath : mNewPath;
        file = new File(s);
        String remotePath = file.getName();
        int dot = remotePath.lastIndexOf(".");
        // Only the suffix including the dot is kept, for example ".mp4", or nothing when the name
        // has no dot.
        String fileName = dot >= 0 ? remotePath.substring(dot) : "";
        String stuId = String.valueOf(SPUtils.get(mContext, "stuId", ""));
        // Server name made from the stored student id, the current time in seconds and the suffix,
        // for example stuId "42" with ".mp4" gives "42_<seconds>.mp4".
        mfileName = stuId + "_" + System.currentTimeMillis() / 1000 + fileName;
        // First upload step: sends the name, size and MIME type; the reply arrives in
        // myUpLoadPicureSource1Sucess.
        mPresenter.myUpLoadPicureSource1("1", mfileName, file.length() + "", type);
        update_clickable = true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While an upload name exists and the metadata has not been saved, Back opens the
        // confirmation dialog and the key press is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && mfileName != null && !mfileName.isEmpty()) {
            saveResource();
            if (!isUploadSuccess) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void saveResource() {
        if (!isUploadSuccess) {
            // Cancel only closes the dialog, while the save button, labelled as a confirm here,
            // leaves the screen without saving.
            mPopDialogWindow = new PopDialogWindow(mContext, new PopDialogWindow.PopDialogClick() {
                @Override
                public void clickCancle() {
                    mPopDialogWindow.dismissPop();
                }

                @Override
                public void clickSave() {
                    finish();
                }
            });
            mPopDialogWindow.setPopSaveText("确定");
            mPopDialogWindow.setPopMessageText("信息没有保存，确定离开？");
            mPopDialogWindow.showPop();
        }
    }

    public static boolean isContainChinese(String str) {
        // Matches any character in the range U+4E00 to U+9FA5; find returns true on the first
        // match anywhere in the string.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        return m.find();
    }

    /**
     * 计算输入内容的长度，非ASCII字符长度为1，ASCII字符长度为0.5(四舍五入)
     */
    private long calculateLength(CharSequence c) {
        // Example: "ab中" counts 0.5 + 0.5 + 1 = 2, and "abc" counts 1.5, which Math.round turns
        // into 2; code 0 and code 127 are counted as full units.
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    private boolean isUploading = false;
    String uploadToken = "";
    int aa = 0;

    @Override
    public void myUpLoadPicureSource1Sucess(MessBean messageBean) {

        // Ignored after cancel; otherwise a successful reply stores the token and starts the
        // second step with the same name and size.
        if (cancle) {
            return;
        }
        if (messageBean != null && messageBean.isSuccess()) {
            uploadToken = messageBean.getToken();
            mPresenter.myUpLoadPicureSource2(mfileName, file.length() + "", messageBean.getToken());
        }

    }

    @Override
    public void myUpLoadPicureSource2Sucess(final TkMessageBean tkMessageBean) {
        // Ignored after cancel; the second step's reply is not read, and it only triggers the
        // actual file transfer.
        if (cancle) {
            return;
        }

        // Wraps the file so the transfer reports a percentage, which is shown on the progress
        // ring; errors and completion are reported through myUpLoadPicureSourceSucess instead.
        Upload_ProgressRequestBody upload_progressRequestBody = new Upload_ProgressRequestBody(file, "image/*", new Upload_ProgressRequestBody.UploadCallbacks() {

            @Override
            public void onProgressUpdate(int percentage) {
                L.d("------onProgressUpdate----" + percentage);
                circleImageView.setProgress(percentage);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });

        // The file goes in the form part "upload" under the generated name, and name, token and
        // size are sent as text/plain fields next to it.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", mfileName, upload_progressRequestBody);
        Map<String, RequestBody> map = new HashMap<>();


        map.put("name", toRequestBody("" + mfileName));
        map.put("token", toRequestBody(uploadToken));
        map.put("size", toRequestBody("" + file.length()));


        mPresenter.myUpLoadPicureSource(map, body);

    }

    /*
     * 将字符串转成 text/plain 请求体
     */
    private RequestBody toRequestBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    @Override
    public void myUpLoadPicureSourceSucess(TkMessageBean tkMessageBean) {
        // Ignored after cancel; otherwise the local file name is restored whatever the result, and
        // only success sets isFileUploaded and shows the uploaded name.
        if (cancle) {
            return;
        }
        reductionName();
        if (tkMessageBean != null) {
            if (tkMessageBean.isSuccess()) {
                isFileUploaded = true;
                uploadActivitySmallImageView.setVisibility(View.GONE);
                uploadActivityFileNameTextView.setVisibility(View.VISIBLE);
                uplodRelayout.setVisibility(View.GONE);
                uploadActivityFileNameTextView.setText(mfileName);
            } else {
                uploadActivitySmallImageView.setVisibility(View.GONE);
                uploadActivityFileNameTextView.setVisibility(View.VISIBLE);
                uplodRelayout.setVisibility(View.GONE);
                ToastUtil.shortShow("上传失败...");
            }
        } else {
            uploadActivitySmallImageView.setVisibility(View.GONE);
            uploadActivityFileNameTextView.setVisibility(View.VISIBLE);
            uplodRelayout.setVisibility(View.GONE);
            ToastUtil.shortShow("上传失败...");
        }


    }

}
