/*
 * Lets a teacher create a personal lesson plan: pick grade, subject, chapter and an optional node
 * from a cached or freshly requested tree, type a name and content, attach uploaded files, and
 * send everything as one JSON string to the presenter. The pickers cascade through
 * initPopwindClick, where choosing an item builds the option list for the next level and clears
 * every selection below it. Each attachment passes through three presenter calls in order:
 * myUpLoadPicureSource1, whose callback supplies a token, then myUpLoadPicureSource2, then a
 * multipart upload with progress. The upload callbacks share file, mfileName, uploadToken and the
 * cancle flag. Finished uploads go into two parallel lists, and saving joins their names into one
 * comma-separated string.
 */
package torbeto.com.mentorx.u;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.MissionAttachAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.FtpUtil;
import torbeto.com.mentorx.http.Upload_ProgressRequestBody;
import torbeto.com.mentorx.p.CreateMissionPresenter;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.MissionAttachBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.CreateMissionConstract;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.u.fragment.MyTeachingPlanFragment;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.OpenCameraUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.StringUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the presenter's Ui callbacks. ButterKnife binds the annotated views and sends the
 * listed clicks to onClick.
 */
public class CreatePlanActivity extends BaseActivity<CreateMissionPresenter> implements CreateMissionConstract.Ui {
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.tv_select_subject)
    TextView mTvSelectSubject;
    @BindView(R.id.tv_select_unit)
    TextView mTvSelectUnit;
    @BindView(R.id.tv_select_node)
    TextView mTvSelectNode;
    @BindView(R.id.tv_select_class)
    TextView mTvSelectClass;
    @BindView(R.id.circleImageView)
    CircleProgressBar mCircleImageView;

    @BindView(R.id.uplod_relayout)
    RelativeLayout mUplodRelayout;
    /**
     * Level and version ids are copied from the chosen subject item and sent on save; choosing a
     * new grade blanks them.
     */
    private String mLevelId;
    private String mVersionId;
    @BindView(R.id.rl_upload_small)
    RelativeLayout mRlUploadSmall;
    @BindView(R.id.iv_upload_small)
    ImageView mIvUploadSmall;
    @BindView(R.id.tv_upLoad)
    TextView mTvUpLoad;
    @BindView(R.id.rv_fj)
    RecyclerView mRvFj;
    @BindView(R.id.tv_plan_name)
    EditText mTvPlanName;
    private FtpUtil mFtpUtil;
    /**
     * Option lists for the four pickers: grade (mClasses), subject (mSubjects), chapter (mUnitls)
     * and node (mDeatlis). Each lower list is rebuilt from the children of the item chosen one
     * level up.
     */
    private List<Object> mSubjects;
    private List<Object> mUnitls;
    private List<Object> mDeatlis;
    private List<Object> mClasses;
    /**
     * One popup serves all four pickers. It stays null until grade data is available.
     */
    PopSelelctWindow mPopSelelctWindow;
    SelectStuGradeBean mSelectStuGradeBean;
    /**
     * Ids of the chosen tree items. Grade, subject and chapter are required on save; node is
     * optional.
     */
    private String mGradeId;
    private String mSubjectId;
    private String mChapterId;
    private String mNodeId;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX mSubjectBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX mChildrenUnitBean;
    private SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX mChildrenDeatailBean;
    private MissionAttachAdapter mMissionAttachAdapter;
    private String mFilePath;
    /**
     * Kept parallel with upLoadedFilePath: index i in both lists refers to the same finished
     * upload, and the row-click removal relies on that.
     */
    private List<MissionAttachBean> fileNames;
    public static final int EXTERNAL_STORAGE_REQ_CODE = 10;
    /**
     * Requests external-storage write access only when it is not yet granted, using
     * EXTERNAL_STORAGE_REQ_CODE. The grant result is not read in this class.
     */
    @Override
    public void Permission() {
        //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请授权，
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQ_CODE);
        }
    }
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_plan;
    }

    /**
     * The attachment adapter is bound directly to fileNames, so attachment rows change by editing
     * that list and then calling a notify method.
     */
    @Override
    protected void initEventAndData() {
        mHeadTitleTextView.setText("创建个人备课");
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
        fileNames = new ArrayList<>();
        mRvFj.setLayoutManager(new LinearLayoutManager(mContext));
        mMissionAttachAdapter = new MissionAttachAdapter(R.layout.item_action_content_file, fileNames);
        mRvFj.setAdapter(mMissionAttachAdapter);
        // Tapping an attachment row deletes it. Removing index i from both lists keeps them
        // aligned. When the last attachment goes, the list and the small upload button hide and
        // the large upload entry shows again.
        mRvFj.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                L.e("wjn", "click" + i);
                fileNames.remove(i);
                upLoadedFilePath.remove(i);
                mMissionAttachAdapter.notifyItemRemoved(i);
                if (fileNames.size() == 0) {//需要处理控件的显示
                    mRvFj.setVisibility(View.GONE);
                    mRlUploadSmall.setVisibility(View.GONE);
                    mTvUpLoad.setVisibility(View.VISIBLE);
                }

            }
        });
        initData();
        Permission();

    }

    /**
     * Uses the tree JSON cached under the SelectStuGradeBean preference key when one exists.
     * Otherwise it asks the presenter, and selectClassRequestSuccess builds the popup once the
     * data arrives.
     */
    private void initData() {
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            /**请求年级数据**/
            mPresenter.selectClassRequest(mUid);

        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }


    }


    /***
     * 初始化pop弹窗内容
     */
    private void initPopSelectWindow() {
        // Only the grade list is filled here. The subject, chapter and node lists are built later
        // from whatever the user picks.
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mPopSelelctWindow.handleMargin();
        mClasses = new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.data);
    }

    @OnClick({R.id.tv_upLoad,R.id.btn_save, R.id.head_Back, R.id.tv_select_class, R.id.tv_select_subject, R.id.tv_select_unit, R.id.tv_select_node, R.id.iv_upload_small,R.id.uplod_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Hides the progress overlay and marks the current upload as cancelled, so its later
            // callbacks are ignored. The FTP upload is cancelled only if an FtpUtil was created.
            case R.id.uplod_cancel://取消上传
                cancle=true;
                mUplodRelayout.setVisibility(View.GONE);
                // Renames a pinyin copy back to its picked path, so a cancelled upload leaves the
                // file where it was.
                reductionName();
                if (mFtpUtil != null) {
                    mFtpUtil.cancelUpload();
                }
                break;
            // Both upload entries open the same video/image chooser.
            case R.id.iv_upload_small:
            case R.id.tv_upLoad://两个入口都打开附件选择
                openCamera();
                break;
            case R.id.btn_save:
                // The checks run in picker order and stop at the first missing value, so only one
                // toast appears per tap.
                if(TextUtils.isEmpty(mGradeId)){
                    ToastUtil.shortShow("请选择年级");
                    return;
                }
                if(TextUtils.isEmpty(mSubjectId)){
                    ToastUtil.shortShow("请选择学科");
                    return;
                }
                if(TextUtils.isEmpty(mChapterId)){
                    ToastUtil.shortShow("请选择章节");
                    return;
                }
                if(TextUtils.isEmpty(mTvPlanName.getText().toString())){
                    ToastUtil.shortShow("请填写教案名称");
                    return;
                }
                if(TextUtils.isEmpty(mEditText.getText().toString())){
                    ToastUtil.shortShow("请输入教案内容");
                    return;
                }
                // Ids are joined in tree order. For example, grade g1, subject s2, chapter c3 and
                // node n4 give "g1,s2,c3,n4"; with no node the result is "g1,s2,c3".
                String tids=mGradeId+","+mSubjectId+","+mChapterId;
                if(!TextUtils.isEmpty(mNodeId)){
                    tids=tids+","+mNodeId;
                }

                // Splits the volume out of the subject label. For example, "语文下册" gives volume
                // "下册" and subject "语文". A label with neither marker keeps its text, and the
                // volume stays empty.
                String subject=mTvSelectSubject.getText().toString();
                String volume="";
                if(!TextUtils.isEmpty(subject)){
                    if(subject.contains("下册")){
                        volume="下册";
                        subject=subject.replaceAll("下册","");
                    }else if(subject.contains("上册")){
                        volume="上册";
                        subject=subject.replaceAll("上册","");
                    }
                }
                // The template's sample grade, subject and volume words are replaced with the
                // chosen values. With an empty volume, the third list item keeps its markup but
                // shows no text.
                String topHtml="<li><span>九年级</span></li><li><span class=\"xie\">/</span><span>语文</span></li><li><span class=\"xie\">/</span><span>下册</span></li>";
                topHtml=topHtml.replace("九年级",mTvSelectClass.getText().toString()).
                        replace("语文",subject).replace("下册",volume);

                // Joins the server-side names of finished uploads. For example, ["a.jpg", "b.jpg"]
                // becomes "a.jpg,b.jpg". With no attachments the result is an empty string.
                StringBuilder names = new StringBuilder("");
                for (int i = 0; i < fileNames.size(); i++) {
                    //A.jpg,C.jpg
                    names.append(fileNames.get(i).newfilename).append(",");
                }
                if (names.toString().endsWith(",")) {
                    //去掉末尾的逗号
                    names.replace(names.lastIndexOf(","), names.lastIndexOf(",") + 1, "");
                }


                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("createBy", mUid);
                    jsonObject.put("plName", mTvPlanName.getText().toString());
                    jsonObject.put("contentHtml", mEditText.getText().toString());
                    jsonObject.put("treeSubject", subject);
                    jsonObject.put("treeIds",tids);
                    jsonObject.put("tophtml",topHtml);
                    jsonObject.put("fileName",names.toString());
                    jsonObject.put("versionId",mVersionId);
                    jsonObject.put("levelId",mLevelId);
                    jsonObject.put("subjectId",mSubjectId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                L.e("wjn",jsonObject.toString());
                // Save stays unclickable until showResult1 or linkFailed re-enables it, so taps
                // while a request is pending do nothing.
                mBtnSave.setClickable(false);
                mPresenter.link1("pl_insertLessonPlan", jsonObject.toString());
                Log.d("TAG","---jsonObject.toString()--->>" + jsonObject.toString());
                break;
            case R.id.head_Back:
                finish();
                break;
            case R.id.tv_select_class:

                /**选择年级**/
                if (mPopSelelctWindow == null) {
                    return;
                }
                // The item listener is registered again with the same list the popup shows,
                // because it looks up the tapped index in that list.
                mPopSelelctWindow.setmDatas(mClasses);
                initPopwindClick(mClasses);
                mPopSelelctWindow.showPop();
                break;
            case R.id.tv_select_subject:
                /**选择学科**/
                if(TextUtils.isEmpty(mGradeId)){
                     ToastUtil.shortShow("请选择年级");
                    return;
                }
                mPopSelelctWindow.setmDatas(mSubjects);
                initPopwindClick(mSubjects);
                mPopSelelctWindow.showPop();
                break;
            case R.id.tv_select_unit:
                // mUnitls is built in the same subject-pick branch that sets mSubjectId, so a
                // non-empty subject id means the list exists.
                if(TextUtils.isEmpty(mSubjectId)){
                    ToastUtil.shortShow("请选择学科");
                    return;
                }
                mPopSelelctWindow.setmDatas(mUnitls);
                initPopwindClick(mUnitls);
                mPopSelelctWindow.showPop();
                break;
            case R.id.tv_select_node:
                // This picker checks the list itself, because a chapter without children leaves
                // mDeatlis null or empty.
                if(mDeatlis==null||mDeatlis.size()==0){
                    ToastUtil.shortShow("无节点");
                    return;
                }
                mPopSelelctWindow.setmDatas(mDeatlis);
                initPopwindClick(mDeatlis);
                mPopSelelctWindow.showPop();
                break;
            default:
                break;
        }
    }

    String uploadToken = "";
    private String mNewPath;

    /**
     * Shows a two-item chooser. Index 0 calls openVideos and index 1 calls openPhotos on an
     * OpenCameraUtils bound to this context.
     */
    private void openCamera() {
        OpenCameraUtils openCameraUtils = new OpenCameraUtils(mContext);
        String[] selectPicTypeStr = {"视频", "图片"};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    // 视频
                    case 0:
                        openCameraUtils.openVideos();
                        break;
                    case 1:
                        openCameraUtils.openPhotos();
                        break;
                    default:
                        break;
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Turns the picked item into a file path in mFilePath and starts the upload once a path is
     * found. A result without an Intent ends here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

            switch (requestCode) {
                // Request code 0 reads the MediaStore DATA column of the returned URI. A null
                // cursor, an empty cursor or a missing column leaves mFilePath unchanged.
                case 0:
                    Uri selectImags = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(selectImags, filePathColumns, null, null, null);
                    if (c == null) {
                        return;
                    }
                    if (!c.moveToFirst() || c.getColumnIndex(filePathColumns[0]) < 0) {
                        c.close();
                        return;
                    }
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    mFilePath = c.getString(columnIndex);
                    c.close();
                    break;
                // Request code 1 resolves a URI that has an authority through the content
                // resolver's DATA column. A URI without one, such as a file URI, gives its path
                // directly.
                case 1:
                    Uri uri = data.getData();
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        //查询选择的文件
                        Cursor cursor = getContentResolver().query(
                                uri,
                                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        //返回 没找到选择的文件
                        if (null == cursor) {
                            Toast.makeText(this, "视频没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //光标移动至开头 获取文件路径
                        cursor.moveToFirst();
                        mFilePath = cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA));
                        cursor.close();
                    } else {
                        mFilePath = uri.getPath();
                    }
                    break;
                default:
                    break;
            }

            // An empty path means nothing usable was picked, so no upload starts.
            if (!TextUtils.isEmpty(mFilePath)) {
                startUploadPicture();
            }

    }

    /***
     * 开始上传图片：：转换名字--上传
     */
    private void startUploadPicture() {
        // mNewPath is reset first so that reductionName never renames a file from an earlier
        // upload. A path containing Chinese characters is renamed on disk to the pinyin form from
        // StringUtil. If the rename fails, mNewPath stays null and the original path is uploaded.
        mNewPath = null;
        if (StringUtil.isContainChinese(mFilePath)) {//中文转化成拼音,就重命名
            File oldFile = new File(mFilePath);
            File newFile = new File(StringUtil.converterToSpell(mFilePath));//拼音

            if (oldFile.renameTo(newFile)) {
                mNewPath = newFile.getAbsolutePath();
            }
        }
        // Duplicates are checked against the original picked paths of finished uploads. A
        // duplicate clears mFilePath and starts nothing.
        if (upLoadedFilePath == null) {
            upLoadedFilePath = new ArrayList<>();
        }
        if (upLoadedFilePath.contains(mFilePath)) {
            ToastUtil.shortShow("选择的附件已上传，无需重复上传");
            mFilePath = "";
        } else {
            // A new upload clears the cancel flag, shows the progress overlay at 0, and uses the
            // renamed file when there is one.
            cancle = false;
            mUplodRelayout.setVisibility(View.VISIBLE);
            mCircleImageView.setProgress(0);

            String path = mFilePath;
            if (!TextUtils.isEmpty(mNewPath)) {
                path = mNewPath;
            }
            file = new File(path);
            String remotePath = file.getName();
            // The server name keeps only the extension. For example, uid "42", 5000 ms and
            // "notes.v2.mp4" give "42_5.mp4". A file without a dot gets no extension.
            int dotIndex = remotePath.lastIndexOf(".");
            String name = dotIndex >= 0 ? remotePath.substring(dotIndex) : "";
            String newName = SPUtils.get(mContext, "uid", "") + "_" + System.currentTimeMillis() / 1000 + name;
            mfileName = newName;
            // This is step one of the upload chain; myUpLoadPicureSource1Sucess continues it.
            mPresenter.myUpLoadPicureSource1("1", mfileName, file.length() + "", "image/jpeg");
        }
    }

    /**
     * Moves the pinyin copy back to the picked path after an upload finishes, fails or is
     * cancelled. It does nothing when no rename took place, and it ignores the rename result.
     */
    private void reductionName() {
        if (!TextUtils.isEmpty(mNewPath)) {//恢复
            File oldFile = new File(mNewPath);
            File newFile = new File(mFilePath);
            oldFile.renameTo(newFile);
        }
    }

    /**
     * State of the upload in progress: its server-side name, its local file, and whether the user
     * cancelled it. Starting a new upload overwrites all three.
     */
    private String mfileName;
    private File file;
    private boolean cancle = false;
    /**
     * Original picked paths of finished uploads. The list is created on the first upload, and its
     * indexes match fileNames.
     */
    private   List<String> upLoadedFilePath;

    /**
     * The type of the tapped object shows which level was chosen, so one listener serves all four
     * pickers. Each pick clears every lower selection and its label, so the saved ids stay on one
     * branch of the tree.
     */
    public void initPopwindClick(final List<Object> datas) {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Object o = datas.get(i);
                if (o instanceof SelectStuGradeBean.DataBean) {/**选择年级**/
                    SelectStuGradeBean.DataBean dataBean = (SelectStuGradeBean.DataBean) o;
                    // A grade with no children leaves an empty subject list, not a null one.
                    mSubjects = new ArrayList<>();
                    if (dataBean.children != null) {
                        mSubjects.addAll(dataBean.children);
                    }
                    mTvSelectClass.setText(dataBean.name);

                    mGradeId = dataBean.id;

                    mUnitls=null;
                    mDeatlis=null;
                    mTvSelectSubject.setText("");
                    mSubjectId="";
                    mTvSelectUnit.setText("");
                    mChapterId="";
                    mTvSelectNode.setText("");
                    mNodeId="";

                    // Level and version belong to the subject, so they are cleared along with it.
                    mLevelId="";
                    mVersionId="";


                    mPopSelelctWindow.dismissPop();
                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX) {
                    mSubjectBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX) o;
                    mUnitls = new ArrayList<>();
                    if (mSubjectBean.children != null) {
                        mUnitls.addAll(mSubjectBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    mTvSelectSubject.setText(mSubjectBean.name);
                    //获取学科ID
                    mSubjectId = mSubjectBean.id;
                    // The subject item carries the level and version ids that save sends.
                    mLevelId=mSubjectBean.levelId;
                    mVersionId=mSubjectBean.versionId;

                    mDeatlis=null;
                    mTvSelectUnit.setText("");
                    mChapterId="";
                    mTvSelectNode.setText("");
                    mNodeId="";

                } else if (o instanceof SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX) {
                    // The old node list is emptied first. If the new chapter has no children, the
                    // list stays empty or null, and the node picker then shows its no-node toast.
                    if(mDeatlis!=null){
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
                    mNodeId="";
                } else {
                    // Any other item type is treated as a node, the deepest level, and only sets
                    // the node label and id.
                    mChildrenDeatailBean = (SelectStuGradeBean.DataBean.ChildrenBeanXXX.ChildrenBeanXX.ChildrenBeanX) o;


                    mPopSelelctWindow.dismissPop();
                    mTvSelectNode.setText(mChildrenDeatailBean.name);
                    mNodeId=mChildrenDeatailBean.id;
                }

            }
        });
    }


    /**
     * Shows the shared loading popup with a saving message; hidLoading dismisses it through the
     * class's static accessor.
     */
    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在保存...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    /**
     * Receives the tree requested when no cached copy existed, and builds the grade picker from
     * it.
     */
    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean bean) {
        mSelectStuGradeBean = bean;
        initPopSelectWindow();
    }

    /**
     * Re-enables save first so the user can retry whatever the outcome. Only a
     * body.content.message value is shown. The exact text 新增成功 counts as success: it sets
     * MyTeachingPlanFragment.fresh and closes the screen. A response that cannot be parsed or has
     * another shape shows nothing.
     */
    @Override
    public void showResult1(String result) {
        mBtnSave.setClickable(true);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null && jsonObject.optJSONObject("body") != null
                && jsonObject.optJSONObject("body").optJSONObject("content") != null) {

            String message = jsonObject.optJSONObject("body").optJSONObject("content").optString("message");
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.shortShow(message);
                if(TextUtils.equals("新增成功",message)){
                    MyTeachingPlanFragment.fresh=true;
                    finish();
                }
            }
        }
    }
    /**
     * Sets save and both upload entries to the same clickable state.
     */
    private void setClickAble(boolean clickAble){
        mBtnSave.setClickable(clickAble);

        mTvUpLoad.setClickable(clickAble);
        mIvUploadSmall.setClickable(clickAble);

    }
    @Override
    public void showResult2(String result) {

    }

    /**
     * Network failure re-enables save so the plan can be sent again.
     */
    @Override
    public void linkFailed() {
        mBtnSave.setClickable(true);
        ToastUtil.netError();
    }

    /**
     * Step-one callback, ignored once the upload is cancelled. On success the token is kept in
     * uploadToken for the multipart step and passed, with the name and size, to
     * myUpLoadPicureSource2. Otherwise the overlay hides, any rename is undone and a failure toast
     * shows.
     */
    @Override
    public void myUpLoadPicureSource1Sucess(MessBean messageBean) {
        //第二步
        if (cancle) {
            return;
        }
        if (messageBean != null && messageBean.isSuccess()) {
            uploadToken = messageBean.getToken();
            mPresenter.myUpLoadPicureSource2(mfileName, file.length() + "", messageBean.getToken());
        } else {
            if (mUplodRelayout != null) {
                mUplodRelayout.setVisibility(View.GONE);
            }
            reductionName();
            ToastUtil.shortShow("上传失败...");
        }
    }

    /**
     * Step-two callback, also ignored after cancel. It builds the multipart request and sends it
     * through myUpLoadPicureSource.
     */
    @Override
    public void myUpLoadPicureSource2Sucess(TkMessageBean tkMessageBean) {
        if (cancle) {
            return;
        }
        // The progress body reports each percentage straight to the circular progress bar.
        Upload_ProgressRequestBody upload_progressRequestBody = new Upload_ProgressRequestBody(file, "image/*", new Upload_ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                L.d("------onProgressUpdate----" + percentage);
                mCircleImageView.setProgress(percentage);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
        // The file goes in a part named upload under mfileName; name, token and size are sent as
        // separate text parts.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", mfileName, upload_progressRequestBody);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("name", toRequestBody("" + mfileName));
        map.put("token", toRequestBody(uploadToken));
        map.put("size", toRequestBody("" + file.length()));
        mPresenter.myUpLoadPicureSource(map, body);
    }

    /**
     * Final upload callback, ignored after cancel. Every outcome re-enables the buttons, hides the
     * overlay and undoes any rename.
     */
    @Override
    public void myUpLoadPicureSourceSucess(TkMessageBean tkMessageBean) {
        if (cancle) {
            return;
        }
        if (tkMessageBean != null) {
            if (tkMessageBean.isSuccess()) {
                setClickAble(true);
                if(mUplodRelayout!=null){
                    mUplodRelayout.setVisibility(View.GONE);
                }
                reductionName();
                // Both lists grow together here, which keeps them index-aligned for row removal.
                MissionAttachBean missionAttachBean = new MissionAttachBean();
                missionAttachBean.newfilename = mfileName;
                fileNames.add(missionAttachBean);
                upLoadedFilePath.add(mFilePath);
                // The first finished upload swaps the large upload entry for the attachment list
                // plus the small add button.
                if (mRvFj.getVisibility() != View.VISIBLE) mRvFj.setVisibility(View.VISIBLE);
                mMissionAttachAdapter.notifyDataSetChanged();
                if (mRlUploadSmall.getVisibility() != View.VISIBLE)
                    mRlUploadSmall.setVisibility(View.VISIBLE);
                if (mTvUpLoad.getVisibility() != View.GONE)
                    mTvUpLoad.setVisibility(View.GONE);


            }else{
                // A rejected response restores the file name and shows a failure toast; nothing is
                // added to either list.
                setClickAble(true);
                if(mUplodRelayout!=null){
                    mUplodRelayout.setVisibility(View.GONE);
                }
                reductionName();
                if(upLoadedFilePath!=null){
                    upLoadedFilePath.remove(mFilePath);
                }

                ToastUtil.shortShow("上传失败...");
            }
        }else{
            // A missing response is handled the same way as a rejected one.
            setClickAble(true);
            if(mUplodRelayout!=null){
                mUplodRelayout.setVisibility(View.GONE);
            }
            reductionName();
            if(upLoadedFilePath!=null){
                upLoadedFilePath.remove(mFilePath);
            }
            ToastUtil.shortShow("上传失败...");
        }
    }

    /**
     * Wraps a string as a text/plain body for the multipart map.
     */
    private RequestBody toRequestBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }
}
