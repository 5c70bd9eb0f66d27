/*
 * Shows one lesson-preparation activity: its name and details, HTML body, attachments, group
 * members, per-member feedback and a comment list, with forms for posting comments and replies,
 * submitting feedback or a leader evaluation, and uploading attachments over FTP. Opening the
 * screen triggers a refresh whose initRequest call reaches the presenter, and
 * fetchADetailInfoRequestSuccess then fills every section from the reply. Tapping a member loads
 * that member's feedback, and every successful post, reply, delete or feedback submission
 * re-requests the detail to redraw. Uploaded attachments collect in the static fileNames list,
 * which both attachment adapters display and submitFeedbackRequest reads. A single in-flight
 * upload is tracked through mFilePath, mNewPath and uploadFile.
 */
package torbeto.com.mentorx.u;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TAMemberFeedbackAdapter;
import torbeto.com.mentorx.adpter.TAReleaseFujianAdapter;
import torbeto.com.mentorx.adpter.TActionCommentAdapter;
import torbeto.com.mentorx.adpter.TActionFujianAdapter;
import torbeto.com.mentorx.adpter.TActionInfoFeedbackAdapter;
import torbeto.com.mentorx.adpter.TActionInfoMemberAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.FileDownLoadManager;
import torbeto.com.mentorx.componet.FtpUtil;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.http.Upload_ProgressRequestBody;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.p.TeachActionContentPresenter;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.TACommentBean;
import torbeto.com.mentorx.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentorx.p.bean.TActionDetailInfoBean;
import torbeto.com.mentorx.p.bean.TActionUploadFilesBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.TeachActionConetntConstract;
import torbeto.com.mentorx.pop.ActionPopupWindow;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.utils.ConvertDataUtil;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.OpenCameraUtils;
import torbeto.com.mentorx.utils.OpenLocalDocUtil;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ShowRecyclerViewInScrollView;
import torbeto.com.mentorx.utils.StringUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 备课-活动response-活动内容界面
 */
public class TeachActionContentActivity extends BaseActivity<TeachActionContentPresenter> implements TeachActionConetntConstract.Ui, BGAOnRVItemClickListener {

    /**
     * Anchor view over which the delete-confirmation popup is shown.
     */
    @BindView(R.id.rl_action_content)
    RelativeLayout rl_action_content;

    @BindView(R.id.bt_comment_push)
    Button bt_comment_push;

    @BindView(R.id.et_comment_edit)
    EditText et_comment_edit;

    /**
     * Pull-to-refresh reloads the whole activity detail through beginRefreshing, and load-more
     * fetches a larger comment list through beginLoadingMore.
     */
    @BindView(R.id.bga_recycler_comment)
    BGARefreshLayout bga_recycler_comment;

    @BindView(R.id.sv_content)
    ScrollView sv_content;

    @BindView(R.id.ll_input)
    LinearLayout ll_input;

    /**
     * Holds the loaded content; it is swapped with the empty/error layout below, shown on a
     * successful detail response and hidden by requestFail.
     */
    @BindView(R.id.ll_sousuoyou)
    LinearLayout ll_sousuoyou;

    @BindView(R.id.rl_sousuowu)
    RelativeLayout rl_sousuowu;

    /**
     * Subscription to the RxBus "sure" event posted by the delete-confirmation popup; it is
     * unsubscribed in onDestroy.
     */
    private Subscription subscription;

    @BindView(R.id.tv_release_sure)
    TextView tv_release_sure;

    @BindView(R.id.tv_action_head_title)
    TextView tv_action_head_title;

    @BindView(R.id.tv_action_info_name)
    TextView tv_action_info_name;

    @BindView(R.id.tv_action_info_name_detail)
    TextView tv_action_info_name_detail;

    @BindView(R.id.tv_action_info_content_detail)
    HtmlTextView tv_action_info_content_detail;

    @BindView(R.id.rv_content_file_name)
    RecyclerView rv_content_file_name;

    /**
     * Progress overlay for an attachment upload: made visible in onActivityResult after a file is
     * picked, hidden on completion, failure or cancel.
     */
    @BindView(R.id.uplod_relayout)
    RelativeLayout uplodRelayout;

    @BindView(R.id.incl_no_feedback)
    View incl_no_feedback;

    @BindView(R.id.incl_no_resource)
    View incl_no_resource;

    @BindView(R.id.incl_ten_line)
    View incl_ten_line;

    @BindView(R.id.line_edit)
    View line_edit;

    /**
     * Included feedback form; its child views are looked up by id in initFeedbackListener, and its
     * visibility is decided by showFeedbackEdit.
     */
    @BindView(R.id.incl_feedback_edit)
    View incl_feedback_edit;

    /**
     * Included leader-evaluation form that reuses the same child ids as the feedback form; it is
     * wired up in initHeadComment and shown or hidden by showHeadCommentEdit.
     */
    @BindView(R.id.incl_head_comment_edit)
    View incl_head_comment_edit;

    @BindView(R.id.tv_action_fujian_no)
    TextView tv_action_fujian_no;

    @BindView(R.id.rv_action_info_feedback)
    RecyclerView rv_action_info_feedback;

    @BindView(R.id.rv_action_content_member)
    RecyclerView rv_action_content_member;

    @BindView(R.id.rv_feedback_file_name)
    RecyclerView rv_feedback_file_name;

    @BindView(R.id.ll_group_member)
    LinearLayout ll_group_member;

    @BindView(R.id.tv_action_content_comment_title)
    TextView tv_action_content_comment_title;

    @BindView(R.id.rv_action_content_comment)
    RecyclerView rv_action_content_comment;

    /**
     * Local paths of files already picked for upload, used to refuse picking the same file twice.
     * It stays null until the first pick, so every use checks for null or creates it first.
     */
    private ArrayList<Object> localFilePathList;

    /**
     * Lists from the latest detail response; memberGroupList is indexed directly by the member
     * grid's click positions, so it must match what the member adapter shows.
     */
    private List<TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean> teachingFileList;
    private List<TActionDetailInfoBean.BodyBean.ContentBean.TeachingGroupBean> memberGroupList;
    private List<TActionDetailInfoBean.BodyBean.ContentBean.MapListBean> feedbackList;

    private TActionCommentAdapter tActionCommentAdapter;
    private TActionInfoMemberAdapter tActionInfoMemberAdapter;
    /**
     * Raw List because it holds either detail-response ContentlistBean items or load-more ListBean
     * items; commentClickOperation tests for both types.
     */
    private List commentList;

    /**
     * Static list of attachments uploaded and waiting to be sent with a feedback; both attachment
     * adapters are bound to this same list instance, so it must be cleared, not replaced. It is
     * emptied after a successful submit and in onDestroy.
     */
    public static List<TActionUploadFilesBean> fileNames;

    private String groupId;
    private String activityId;
    private String currentMemberId;
    private String leaderFlag;
    private String commentId;
    /**
     * True means the send button posts a new comment; false means it replies to the comment last
     * chosen in commentClickOperation.
     */
    private boolean isPush = true;
    private boolean isRefresh;
    /**
     * Whether the member currently shown is the signed-in user; showFeedbackEdit and
     * showHeadCommentEdit use it to choose which form appears.
     */
    private boolean isMyself = true;
    /**
     * Number of comments currently displayed; it sets the row count for reloads after posting,
     * replying or deleting and is the base for load-more requests.
     */
    private int currentNum = 0;
    /**
     * Author id and name of the comment last tapped, used as the reply target and to tell whether
     * the tapped comment is the user's own.
     */
    private String commentCreateBy;
    private String commentCreatebyName;

    @BindView(R.id.uplod_stop)
    RadioButton uplodStop;
    @BindView(R.id.circleImageView)
    CircleProgressBar circleImageView;
    private TAReleaseFujianAdapter mFeedbackAdapter;

    /**
     * When true, the upload failure handler skips its cleanup and toast.
     */
    private boolean isUploadStop = false;
    private FtpUtil mFtpUtil;
    /**
     * Path of the file being uploaded; mNewPath holds its temporarily renamed path when the
     * original contains Chinese characters, or null when no rename happened.
     */
    private String mFilePath;
    private String mNewPath;
    /**
     * Remote file name reported by the FTP onRename callback, later stored as the attachment's
     * remoteFileName.
     */
    private String mfileName;
    private TActionUploadFilesBean uploadFile;
    private File file;


    /**
     * Base server address; resource files are addressed as IP + "/resource/" + filePath +
     * fileName.
     */
    private String IP = ConstantsUrl.Ip_teacheractionContent;
    private PopLodingWindow mPopLodingWindow;
    /**
     * True when the activity has ended, derived from the timeFlag extra; ended activities hide
     * both the feedback and evaluation forms.
     */
    private boolean isActionEnd;
    private TAReleaseFujianAdapter mheadCommentAdapter;
    private RecyclerView rv_head_comment_file_name;
    private TextView headCommentTitle;
    /**
     * Kept so showActionFujian can detach the previous attachment click listener before adding a
     * new one; otherwise each refresh would stack another listener and a single tap would run
     * several handlers.
     */
    private OnItemClickListener mFujianTouchListener;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_action_content;
    }

    /**
     * Last value received on the "sure" bus event; true triggers deletion of the chosen comment.
     */
    private boolean isSure;
    /**
     * Static reference used by the upload error path to post UI work; it is cleared in onDestroy.
     */
    public static TeachActionContentActivity activity;


    /**
     * initState must run first because the attachment adapters built in initFeedbackListener and
     * initHeadComment bind to the fileNames list it creates. The refresh only sends an
     * asynchronous request, so the adapters created in initListener exist before its reply
     * arrives.
     */
    @Override
    protected void initEventAndData() {
        activity = this;
        initState();
        initView();
        beginRefreshing(bga_recycler_comment);
        initListener();
        initFeedbackListener();
        initHeadComment();
    }

    private String teacherName;

    /**
     * Reads the display name for outgoing comments from preferences and the ids from the launching
     * intent. A missing timeFlag defaults to 1, which counts as not ended; any other value marks
     * the activity ended. The static fileNames list is created once and then reused.
     */
    private void initState() {
        teacherName = (String) SPUtils.get(mContext, "realName", "");
        Intent intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        activityId = intent.getStringExtra("activityId");
        int timeFlag = intent.getIntExtra("timeFlag",1);
        currentMemberId = mUid;
        if(timeFlag==1){
            isActionEnd = false;
        }else {
            isActionEnd =true;
        }
        if (fileNames == null) {
            fileNames = new ArrayList<>();
        }
    }

    /**
     * Sets placeholder texts, the comment title with a count of 0 and an empty activity name,
     * until the detail response replaces them.
     */
    private void initView() {
        mFtpUtil = FtpUtil.getInstance();
        tv_action_head_title.setText("活动内容");
        tv_release_sure.setVisibility(View.GONE);
        tv_action_content_comment_title.setText("全部评论（0）");
        String actionName = ConvertDataUtil.convertData(mContext, R.string.action_info_name, "");
        tv_action_info_name.setText(actionName);
        initRefreshLayout(bga_recycler_comment);
    }

    /**
     * Creates the member and comment adapters, routes their item clicks to onRVItemClick, and
     * wires the comment box and the delete-confirmation bus event.
     */
    private void initListener() {
        tActionInfoMemberAdapter = new TActionInfoMemberAdapter(rv_action_content_member, R.layout.item_teach_group_member);
        tActionInfoMemberAdapter.setOnRVItemClickListener(this);

        tActionCommentAdapter = new TActionCommentAdapter(rv_action_content_comment);
        tActionCommentAdapter.setOnRVItemClickListener(this);


        //监听输入框的变化，决定评论发布按钮是否可以点击
        et_comment_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The send button is visible and clickable only while the comment box holds text;
                // clearing the box hides it again.
                if (!TextUtils.isEmpty(et_comment_edit.getText())) {
                    bt_comment_push.setVisibility(View.VISIBLE);
                    bt_comment_push.setBackgroundResource(R.drawable.fabiao_blue);
                    bt_comment_push.setTextColor(Color.WHITE);
                    bt_comment_push.setClickable(true);
                } else {
                    bt_comment_push.setVisibility(View.GONE);
                    bt_comment_push.setBackgroundResource(R.drawable.fabiao_gray);
                    bt_comment_push.setClickable(false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Leaving the comment box drops reply mode, so the next send posts a new comment and the
        // default hint (255-character limit) returns.
        et_comment_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    isPush = true;
                    et_comment_edit.setHint("评论，说出你的想法吧...最多可输入255字");
                }
            }
        });

        // The delete popup reports its answer here; a true answer deletes the comment whose id
        // commentClickOperation stored.
        subscription = RxBus.getDefault().toObservableMainThread("sure", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                isSure = (Boolean) o;
                if (isSure) {
                    commentDelRequest(commentId);
                }
            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("sure");
            }
        });
    }


    /**
     * Requests the full activity detail for this user, activity and group. num and row are passed
     * unchanged: a refresh sends (5, 0), while after a post or reply currentNum is increased
     * first, so with 5 comments shown the request carries num 6 and includes the new one.
     */
    private void initRequest(int num, int row) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
            jsonObject.put("activityId", activityId);
            jsonObject.put("groupId", groupId);
            jsonObject.put("num", num);
            jsonObject.put("row", row);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        mPresenter.fetchActionDetailInfoRequest("pl_findActivDsset", json);

    }

    /**
     * Turns the detail reply into every section of the screen: comment-count title, member grid,
     * name line, HTML content, attachments, feedback list with its forms, and the comment list.
     */
    @Override
    public void fetchADetailInfoRequestSuccess(String s) {

        L.e("fetchADetailInfoRequestSuccess  ", s);
        // Stops the pull-to-refresh spinner before parsing, so it also stops when the reply has no
        // usable body.
        if (isRefresh) {
            bga_recycler_comment.endRefreshing();
        }
        TActionDetailInfoBean tActionDetailInfoBean = GsonUtils.json2Bean(s, TActionDetailInfoBean.class);
        if (tActionDetailInfoBean != null) {

            // With no body or content the method returns and the previous screen contents stay as
            // they were.
            if(tActionDetailInfoBean.body==null||tActionDetailInfoBean.body.content==null){
                return;
            }
            else {
                tv_action_content_comment_title.setText(ConvertDataUtil.convertData(mContext, R.string.teach_action_comment, tActionDetailInfoBean.body.content.count));
            }
                TActionDetailInfoBean.BodyBean bodyBean = tActionDetailInfoBean.body;
                TActionDetailInfoBean.BodyBean.ContentBean content = bodyBean.content;
                // Only hiding the empty layout depends on this check; the content layout and
                // scroll view are shown, and the no-resource view hidden, on every parsed reply.
                if(rl_sousuowu.getVisibility()==View.VISIBLE)
                rl_sousuowu.setVisibility(View.GONE);ll_sousuoyou.setVisibility(View.VISIBLE);
                sv_content.setVisibility(View.VISIBLE);incl_no_resource.setVisibility(View.GONE);
                leaderFlag = content.LeaderFlag;

                TActionDetailInfoBean.BodyBean.ContentBean.TeachingActivityBean teachingActivity = content.teachingActivity;
                teachingFileList = content.teachingFileList;
                memberGroupList = content.teachingGroup;
                TActionDetailInfoBean.BodyBean.ContentBean.GroupInfoBean groupInfo = content.groupInfo;
                feedbackList = content.mapList;
                // Server-side comment total, compared with the loaded count in showActionComment
                // to choose the title number.
                commentCount = content.count;

                // Local list that shadows the field of the same name; showActionComment stores it
                // into the field.
                List<TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean> commentList = content.contentlist;

                // An empty or missing member list hides the member section; the two form methods
                // below then hide their forms as well, because they check the same list.
                if (memberGroupList != null && memberGroupList.size() > 0) {
                    showGroupMember(memberGroupList);
                } else {
                    ll_group_member.setVisibility(View.GONE);
                }
                if (teachingActivity != null && groupInfo != null) {

                    showActionName(teachingActivity, groupInfo);
                }

                //活动内容

                if (teachingActivity != null) {
                    showActionContent(teachingActivity);
                }

                /// 活动附件
                if (teachingFileList != null) {
                    showActionFujian(teachingFileList);
                }

                //活动反馈
                if (feedbackList != null && feedbackList.size() > 0) {
                    showActionFeedback(feedbackList);
                    showFeedbackEdit(true);
                    showHeadCommentEdit(true);
                } else {
                    showFeedbackEdit(false);
                    showHeadCommentEdit(false);
                }

                //全部评论
                showActionComment(commentList);
            }
        }

    /**
     * Fills the attachment list or shows the "no attachment" text when it is null or empty. A tap
     * dispatches on the lowercased file type: images open a gallery, office documents open a local
     * copy or download it first, and anything else opens the media player screen.
     */
    private void showActionFujian(List<TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean> teachingFileList) {
        if (teachingFileList != null && teachingFileList.size() != 0) {
            rv_content_file_name.setLayoutManager(new LinearLayoutManager(this));
            List<Object> newActionFileList = new ArrayList<>();
            newActionFileList.addAll(teachingFileList);
            rv_content_file_name.setAdapter(new TActionFujianAdapter(R.layout.item_action_fujian, newActionFileList));
            ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_content_file_name);

            // Removes the listener from the previous response so only the newest list handles
            // taps.
            if (mFujianTouchListener != null) {
                rv_content_file_name.removeOnItemTouchListener(mFujianTouchListener);
            }
            mFujianTouchListener = new OnItemClickListener() {
                @Override
                public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Object o = newActionFileList.get(position);
                    if (o instanceof TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean) {
                        final TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean actionNewFileBean = (TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean) o;
                        // Types are compared in lower case, so "JPG" and "jpg" both reach the
                        // image branch.
                        L.e("madao", "type  " + actionNewFileBean.fileType.toLowerCase());
                        switch (actionNewFileBean.fileType.toLowerCase()) {
                            case "jpg":
                            case "png":
                            case "gif":
                                // The gallery opens only when the file carries a non-empty image
                                // list; otherwise the tap does nothing.
                                if (actionNewFileBean.imgList != null && actionNewFileBean.imgList.size() > 0) {
                                    showImgList(actionNewFileBean);
                                }
                                break;
                            case "doc":
                            case "docx":
                            case "ppt":
                            case "pptx":
                            case "xls":
                            case "xlsx":
                                // Office documents are saved in the app's external files directory
                                // under their server file name and opened from there.
                                final String path = IP + "/resource/" + actionNewFileBean.filePath + actionNewFileBean.fileName;
                                L.e("madao", path);
                                final File saveDir = getExternalFilesDir(null);
                                final String localSaveFile = saveDir + File.separator + actionNewFileBean.fileName;
                                // Rejects a file name whose canonical path falls outside the save
                                // directory, for example "../x.doc", before anything is written.
                                if (!isInsideFolder(new File(String.valueOf(saveDir)), new File(localSaveFile))) {
                                    L.e("madao", "invalid file name");
                                    break;
                                }
                                // When opening the existing local copy reports failure, the
                                // document is downloaded with a loading popup and opened once the
                                // download succeeds.
                                if (!OpenLocalDocUtil.openLocalDoc(mContext, localSaveFile, false)) {
                                    L.e("madao", "downloading");
                                    loadingMsg="下载文档中...";
                                    showLoading();
                                    // The progress listener is registered statically on the
                                    // download manager before downLoad starts; both the success
                                    // and failure callbacks clear the loading text, hide the popup
                                    // and release the manager.
                                    FileDownLoadManager.setonDownLoadProgressListener(new FileDownLoadManager.OnDownLoadProgressListener() {
                                        @Override
                                        public void onDownLoadProgress(long progress, long total) {
                                            L.e("madao", "pro =  " + progress);
                                        }

                                        @Override
                                        public void onSuccess() {
                                            loadingMsg = "";
                                            hidLoading();
                                            OpenLocalDocUtil.openLocalDoc(mContext, localSaveFile, true);
                                            FileDownLoadManager.release();
                                        }

                                        @Override
                                        public void onFailure(Throwable throwable) {
                                            loadingMsg = "";
                                            hidLoading();
                                            L.e("madao", "throwable =  " + throwable.toString());
                                            FileDownLoadManager.release();
                                        }
                                    });

                                    FileDownLoadManager.downLoad(TeachActionContentActivity.this, path, localSaveFile);
                                }
                                break;

                            // Media and other types go to the player screen: the title is the name
                            // after its last slash, and the URL is the Android video URL if set,
                            // else the audio URL, else the raw resource address.
                            default:
                                Intent in = new Intent(mContext, VideoDialogActivity.class);
                                in.putExtra("title", actionNewFileBean.fileName.substring(actionNewFileBean.fileName.lastIndexOf("/") + 1));
                                if (!TextUtils.isEmpty(actionNewFileBean.andriodVideoPlay)) {
                                    L.e("1");
                                    in.putExtra("url", actionNewFileBean.andriodVideoPlay);
                                } else if (!TextUtils.isEmpty(actionNewFileBean.andriodAudioPlay)) {
                                    L.e("2");
                                    in.putExtra("url", actionNewFileBean.andriodAudioPlay);
                                } else {
                                    L.e("3");
                                    in.putExtra("url", IP + "/resource/" + actionNewFileBean.filePath + actionNewFileBean.fileName);
                                }
                                startActivity(in);
                                break;
                        }
                    }

                }
            };
            rv_content_file_name.addOnItemTouchListener(mFujianTouchListener);
        } else {
            tv_action_fujian_no.setVisibility(View.VISIBLE);
            rv_content_file_name.setVisibility(View.GONE);
        }


    }

    /**
     * Compares canonical paths so "." and ".." segments are resolved first. The separator appended
     * to the base keeps a sibling such as "/data/files2/a" from matching the base "/data/files/".
     * An IOException counts as outside.
     */
    private boolean isInsideFolder(File folder, File target) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Copies the image URLs into an ArrayList because putStringArrayListExtra needs that type.
     */
    private void showImgList(TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean actionNewFileBean) {
        if (actionNewFileBean.imgList != null) {
            ArrayList<String> l = new ArrayList<>();
            for (int j = 0; j < actionNewFileBean.imgList.size(); j++) {
                l.add(actionNewFileBean.imgList.get(j));
            }
            final Intent intent = new Intent(mContext, BigImagDeatilActivty.class);
            intent.putStringArrayListExtra("readfileList", l);
            startActivity(intent);
        }
    }

    /**
     * Index of the highlighted member, or -1 when the signed-in user is not among the members; in
     * that case taps do not move the highlight.
     */
    private int preSelected = -1;

    /**
     * Marks the signed-in user's entry as selected and records its index; if the id appears more
     * than once, the last match wins. Members are laid out five per row.
     */
    private void showGroupMember(List<TActionDetailInfoBean.BodyBean.ContentBean.TeachingGroupBean> memberGroupList) {

        for (int i = 0; i < memberGroupList.size(); i++) {
            if (TextUtils.equals(memberGroupList.get(i).teacherId, mUid)) {
                preSelected = i;
                memberGroupList.get(i).selected = true;
            }
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        rv_action_content_member.setLayoutManager(gridLayoutManager);
        tActionInfoMemberAdapter.setData(memberGroupList);
        rv_action_content_member.setAdapter(tActionInfoMemberAdapter);

    }

    /**
     * Text for the next loading popup; an empty value shows the default text instead.
     */
    private String loadingMsg="";

    /**
     * Formats the name line and the detail line; the detail string receives the creator, the join
     * count, the group name and the end date in that order.
     */
    private void showActionName(TActionDetailInfoBean.BodyBean.ContentBean.TeachingActivityBean teachingActivity, TActionDetailInfoBean.BodyBean.ContentBean.GroupInfoBean groupInfo) {
        String actionName = ConvertDataUtil.convertData(mContext, R.string.action_info_name, teachingActivity.activityName);
        tv_action_info_name.setText(actionName);

        int submitCount = 0;
        int submitSum = 0 ;
        String joinNum = submitCount + "/" + submitSum;
        String actionInfo = ConvertDataUtil.convertData(mContext, R.string.action_info_name_detail, teachingActivity
                .creator, joinNum, groupInfo.groupName, teachingActivity.endDate);
        tv_action_info_name_detail.setText(actionInfo);
    }

    /**
     * Renders the activity body as HTML; the image getter fetches the images the HTML references.
     */
    private void showActionContent(TActionDetailInfoBean.BodyBean.ContentBean.TeachingActivityBean teachingActivityBean) {
        String contentTxt = teachingActivityBean.content;
        tv_action_info_content_detail.setHtml(contentTxt, new HtmlHttpImageGetter(tv_action_info_content_detail));
    }

    /**
     * Binds the feedback list from the detail reply; the adapter receives isActionEnd along with
     * the data.
     */
    private void showActionFeedback(List<TActionDetailInfoBean.BodyBean.ContentBean.MapListBean> feedbackList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_action_info_feedback.setLayoutManager(linearLayoutManager);
        TActionInfoFeedbackAdapter tActionInfoFeedbackAdapter = new TActionInfoFeedbackAdapter(R.layout.item_action_info_feedback, feedbackList, isActionEnd);
        rv_action_info_feedback.setAdapter(tActionInfoFeedbackAdapter);
        ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_action_info_feedback);

    }

    /**
     * Returning true keeps the layout in its loading-more state until fetchCommentSuccess or
     * fetchCommentFail ends it.
     */
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        super.beginLoadingMore(refreshLayout);
        fetchMoreComment();
        return true;
    }


    /**
     * Asks for the comments from offset 0 with currentNum + 5 rows, so with 5 shown it requests
     * 10; the reply replaces the whole list rather than appending to it.
     */
    private void fetchMoreComment() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", activityId);
            jsonObject.put("num", 0);
            jsonObject.put("row", currentNum + 5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        mPresenter.fetchMoreCommentRequest("pl_findUserComments", json);
    }

    /**
     * isRefresh makes the detail reply end the refresh spinner; each refresh asks for 5 comments.
     */
    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        isRefresh = true;
        initRequest(5, 0);
    }

    /**
     * When the reply has exactly as many comments as are already shown, nothing new exists and a
     * "no more data" toast appears; otherwise the list is replaced. An empty or null list only
     * ends the loading state.
     */
    @Override
    public void fetchCommentSuccess(TACommentBean.BodyBean.ContentBean content) {
        bga_recycler_comment.endLoadingMore();
        List<TACommentBean.BodyBean.ContentBean.ListBean> moreCommentist = content.list;
        if (moreCommentist != null && moreCommentist.size() > 0) {
            if (currentNum == moreCommentist.size()) {
                ToastUtil.show("没有更多数据...");
            } else {
                showActionComment(moreCommentist);
            }
        }
    }

    @Override
    public void fetchCommentFail() {
        bga_recycler_comment.endLoadingMore();
    }

   /**
    * Shows the empty/error layout in place of the content after a failed detail request.
    */
   @Override
   public  void requestFail(){
       ll_sousuoyou.setVisibility(View.GONE);
       if(View.GONE==rl_sousuowu.getVisibility())
       rl_sousuowu.setVisibility(View.VISIBLE);
    }

    /**
     * Binds a comment list of either bean type and records its size. The title shows the larger of
     * the loaded count and the server total: a total of 3 with 4 loaded shows 4. The size is also
     * published to Constants.pl_content.
     */
    private void showActionComment(List list) {
        if (list != null) {
            commentList = list;
            currentNum = list.size();
            Constants.pl_content = currentNum;
            Log.i("brouse","num="+currentNum);
            if(currentNum>commentCount){
                tv_action_content_comment_title.setText(ConvertDataUtil.convertData(mContext, R.string.teach_action_comment, currentNum));

            }else{
                String commentTitle = ConvertDataUtil.convertData(mContext, R.string.teach_action_comment, commentCount);
                tv_action_content_comment_title.setText(commentTitle);
            }
            LinearLayoutManager commentLLM = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv_action_content_comment.setLayoutManager(commentLLM);
            tActionCommentAdapter.setData(list);
            rv_action_content_comment.setAdapter(tActionCommentAdapter);
            ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_action_content_comment);
            if (bga_recycler_comment.isLoadingMore()) {
                bga_recycler_comment.endLoadingMore();
            }
        }
    }

    //组长评价框显示处理
    private void showHeadCommentEdit(boolean hasFeed) {
        if (memberGroupList == null || memberGroupList.size() == 0) {
            incl_head_comment_edit.setVisibility(View.GONE);
            return;
        }

        if (!isActionEnd && "1".equals(leaderFlag)) {
            if (isMyself) {
                incl_head_comment_edit.setVisibility(View.GONE);
                headCommentTitle.setText("组长评价");
                return;
            } else if (hasFeed) {
                incl_head_comment_edit.setVisibility(View.VISIBLE);
                return;
            }
        }
        incl_head_comment_edit.setVisibility(View.GONE);

    }

    /**
     * Without members every feedback view is hidden. For an ended activity the form is hidden, and
     * missing feedback shows the "no feedback" view. For a running one, missing feedback hides the
     * list and its divider, and the form shows only when viewing oneself.
     */
    private void showFeedbackEdit(boolean havaFeedback) {
        if (memberGroupList == null || memberGroupList.isEmpty()) {  //没有小组成员 什么都不显示
            incl_feedback_edit.setVisibility(View.GONE);
            incl_ten_line.setVisibility(View.GONE);
            incl_no_feedback.setVisibility(View.GONE);
            line_edit.setVisibility(View.GONE);
            rv_action_info_feedback.setVisibility(View.GONE);
        } else {
            line_edit.setVisibility(View.VISIBLE);
            incl_ten_line.setVisibility(View.VISIBLE);
            rv_action_info_feedback.setVisibility(View.VISIBLE);
            if (isActionEnd) {  //如果活动结束了

                if (!havaFeedback) {  //没有反馈
                    incl_no_feedback.setVisibility(View.VISIBLE);
                    incl_ten_line.setVisibility(View.GONE);
                    rv_action_info_feedback.setVisibility(View.GONE);
                }
                incl_feedback_edit.setVisibility(View.GONE);  //活动已结束 不让显示反馈界面
            } else {  //活动没有结束
                if (!havaFeedback) {   //如果没有反馈，不显示十条横线
                    incl_ten_line.setVisibility(View.GONE);
                    incl_no_feedback.setVisibility(View.GONE);
                    rv_action_info_feedback.setVisibility(View.GONE);
                } else {
                    incl_no_feedback.setVisibility(View .GONE);
                }

                if (isMyself) {  //查看自己时显示反馈编辑框
                    incl_feedback_edit.setVisibility(View.VISIBLE);
                } else {
                    incl_feedback_edit.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles the send button, the upload-cancel button and the back arrow.
     */
    @OnClick({R.id.bt_comment_push, R.id.uplod_cancel, R.id.tv_action_release_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_comment_push:
                // The button is made unclickable while the request is dispatched and clickable
                // again after; reply mode sends to the comment chosen earlier.
                bt_comment_push.setClickable(false);
                String commentContent = String.valueOf(et_comment_edit.getText());
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtil.shortShow("请输入你的内容");
                    break;
                }
                if (isPush) {
                    commentPushRequest(commentContent);
                } else {
                    commentReplyRequest(replyActivityId, commentContent, commentCreateBy,commentCreatebyName);
                }
                bt_comment_push.setClickable(true);
                break;
            // Cancelling marks the upload as user-cancelled so the failure handler shows
            // "cancelled" instead of "failed", hides the overlay, forgets the picked path so it
            // can be picked again, and stops the FTP transfer.
            case R.id.uplod_cancel:
                cancle = true;
                uplodRelayout.setVisibility(View.GONE);
                localFilePathList.remove(mFilePath);
                mFtpUtil.cancelUpload();
                break;
            case R.id.tv_action_release_back:
                finish();
                break;
        }

    }

    /**
     * Set when the user cancels an upload; the failure handler reads it for its toast and resets
     * it.
     */
    private boolean cancle = false;

    /**
     * Dispatches item taps from the member grid and the comment list, told apart by the parent
     * RecyclerView's id.
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        switch (parent.getId()) {
            case R.id.rv_action_content_member:

                // Selecting a member records them as the feedback target and whether it is the
                // user, then loads their feedback. isMyself is set before the request, so the
                // forms drawn from its reply use the new value.
                TActionDetailInfoBean.BodyBean.ContentBean.TeachingGroupBean teachingGroupBean = memberGroupList.get(position);
                String memberId = teachingGroupBean.teacherId;
                currentMemberId = memberId;
                isMyself = TextUtils.equals(mUid, memberId);

                fetchMemberFeedbackRequest(memberId);
                // The highlight moves only when an earlier selection exists; the old item is
                // cleared, the new one set and the grid redrawn.
                if (preSelected != -1) {
                    memberGroupList.get(preSelected).selected = false;
                    memberGroupList.get(position).selected = true;
                    tActionInfoMemberAdapter.notifyDataSetChanged();
                    preSelected = position;
                }

                break;
            case R.id.rv_action_content_comment:
                    // Indexes the most recently bound list, which may hold either bean type.
                    if(commentList.size()!=0){
                        Object o = commentList.get(position);
                        commentClickOperation(o);
                    }

                break;
        }
    }


    /**
     * Copies the author, id and activity of the tapped comment from whichever bean type it is.
     * Tapping one's own comment opens the delete confirmation; tapping someone else's switches the
     * box into reply mode with a "reply to name:" hint and opens the keyboard. An item of neither
     * type keeps the values from the previous tap.
     */
    private void commentClickOperation(Object o) {
        if (o instanceof TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean) {
            TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean contentlistBean = (TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean) o;
            commentCreateBy = contentlistBean.createBy;
            commentId = contentlistBean.id;
            commentCreatebyName = contentlistBean.createbyName;
            replyActivityId = contentlistBean.activityId;
        }
        if (o instanceof TACommentBean.BodyBean.ContentBean.ListBean) {
            TACommentBean.BodyBean.ContentBean.ListBean contentlistBean = (TACommentBean.BodyBean.ContentBean.ListBean) o;
            commentCreateBy = contentlistBean.createBy;
            commentId = contentlistBean.id;
            commentCreatebyName = contentlistBean.createbyName;
            replyActivityId = contentlistBean.activityId;
        }

        if (mUid.equals(commentCreateBy)) {

            //弹窗提示是否删除评论
            showDelCommentSurePop();
            isPush = true;
        } else {
            bt_comment_push.setText("回复");
            et_comment_edit.requestFocus();
            //打开键盘
            ((InputMethodManager) et_comment_edit.getContext().getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            String hint = "回复" + commentCreatebyName + ":";
            et_comment_edit.setHint(hint);
            isPush = false;
        }
    }

    /**
     * Activity id of the comment being replied to, sent instead of this screen's activityId.
     */
    private String replyActivityId;

    /**
     * thisId names the member being viewed, and teacherId the signed-in user.
     */
    private void fetchMemberFeedbackRequest(String memberId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
            jsonObject.put("groupId", groupId);
            jsonObject.put("thisId", memberId);
            jsonObject.put("teacherId", mUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jsonObject.toString();
        mPresenter.fetchMemberFeedbackRequest("pl_findThisActivDsset", s);

    }

    /**
     * Redraws the feedback section for the member just selected. A null list only updates the
     * forms and keeps the previous adapter; otherwise the list, even an empty one, is bound to a
     * new member-feedback adapter.
     */
    @Override
    public void fetchMemberFeedbackRequestSuccess(TAFeedbackDetailBean.BodyBean.ContentBean content) {

        List<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean> mapList = content.mapList;
        if (mapList == null) {
            showFeedbackEdit(false);
            showHeadCommentEdit(false);
            ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_action_info_feedback);
        } else {
            if (mapList.size() == 0) {
                showFeedbackEdit(false);
                showHeadCommentEdit(false);
                ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_action_info_feedback);
            } else {
                showFeedbackEdit(true);
                showHeadCommentEdit(true);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv_action_info_feedback.setLayoutManager(linearLayoutManager);
            rv_action_info_feedback.setAdapter(new TAMemberFeedbackAdapter(R.layout.item_action_info_feedback, mapList, isActionEnd));
            ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_action_info_feedback);

        }


    }
        /**
         * Sends feedback text and attachments; thisId is the user for their own feedback, or the
         * selected member for a leader evaluation. res holds the last path segment of each remote
         * name: one file gives "b.jpg", two give "a.jpg,b.jpg," with a comma after each name.
         */
        private void submitFeedbackRequest(String content, String currentMemberId) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("activityId", activityId);
                jsonObject.put("returnInfo", content);
                jsonObject.put("id", mUid);
                jsonObject.put("groupId", groupId);
                jsonObject.put("thisId", currentMemberId);

                if(fileNames!=null&&fileNames.size()>0){
                    String  resFiles="";
                for (TActionUploadFilesBean fileName : fileNames) {
                    if(fileNames.size()==1){
                        resFiles=fileName.remoteFileName.substring(fileName.remoteFileName.lastIndexOf("/")+1) ;
                    }else{
                        resFiles+=fileName.remoteFileName.substring(fileName.remoteFileName.lastIndexOf("/")+1) +",";
                    }

                }
                jsonObject.put("res", resFiles);
                }else{
                    jsonObject.put("res", "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String s = jsonObject.toString();
            mPresenter.submitFeedbackRequest("pl_insertReturnInfo", s);
        }

    /**
     * Clears the picked paths, the comment box and the uploaded attachment list, redraws the
     * feedback attachments, then refreshes the whole screen so the new feedback appears.
     */
    @Override
    public void submitFeedbackRequestSuccess() {
        ToastUtil.shortShow("提交反馈成功");
        if(localFilePathList!=null){
            localFilePathList.clear();
        }
        hideInPutMethod();
        fileNames.clear();
        if(mFeedbackAdapter!=null){
            mFeedbackAdapter.notifyDataSetChanged();
        }
        bga_recycler_comment.beginRefreshing();
    }

    /**
     * New top-level comment on this activity, signed with the name read in initState.
     */
    private void commentPushRequest(String commentContent) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
            jsonObject.put("activityId", activityId);
            jsonObject.put("content", commentContent);
            jsonObject.put("teacherName", teacherName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jsonObject.toString();
        mPresenter.commentPushRequest("pl_saveComments", s);
    }

    /**
     * Reloads with one more row than is shown, so the new comment fits in the list.
     */
    @Override
    public void commentPushRequestSuccess() {
        ToastUtil.shortShow("发表评论成功");
        hideInPutMethod();
        initRequest(++currentNum, 0);


    }

    /**
     * Reply to another user's comment; thisId and thisName identify the author of the comment
     * being answered.
     */
    private void commentReplyRequest(String replyActivityId, String commentContent, String thisId,String thisName) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
            jsonObject.put("activityId", replyActivityId);
            jsonObject.put("content", commentContent);
            jsonObject.put("teacherName", teacherName);
            jsonObject.put("thisId",thisId);
            jsonObject.put("thisName",thisName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jsonObject.toString();
        mPresenter.commentReplyRequest("pl_replyComments", s);
    }

    /**
     * Returns the box to post mode and reloads with one extra row for the reply.
     */
    @Override
    public void commentReplyRequestSuccess() {
        ToastUtil.shortShow("回复评论成功");
        isPush = true;
        hideInPutMethod();
        initRequest(++currentNum, 0);
    }

    /**
     * Deletes the comment chosen in commentClickOperation; it is called from the "sure" bus event.
     */
    private void commentDelRequest(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jsonObject.toString();
        mPresenter.commentDelRequest("pl_DeleteCommentsApp", s);
    }

    /**
     * Reloads with the same row count, so the list shrinks by the deleted comment.
     */
    @Override
    public void commentDelRequestSuccess() {
        initRequest(currentNum, 0);
    }


    /**
     * Opens the confirmation popup and dims the window; the user's answer comes back through the
     * "sure" bus event, and closing the popup restores the brightness.
     */
    private void showDelCommentSurePop() {
        String wranWord1 = "确定删除评论?";
        ActionPopupWindow actionPopupWindow = new ActionPopupWindow(this, wranWord1, "", 3);
        actionPopupWindow.showPop(rl_action_content);
        changeAlpha();
        setPopuDismiss(actionPopupWindow);
    }

    /**
     * Dims the whole window to 70% opacity while a popup is open.
     */
    private void changeAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
    }

    /**
     * Restores full window opacity whenever the popup closes, however it was closed.
     */
    private void setPopuDismiss(PopupWindow ppwindow) {
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Clearing the text also fires the text watcher, which hides the send button.
     */
    private void hideInPutMethod() {
        et_comment_edit.setText("");
        InputMethodManager m = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        m.hideSoftInputFromWindow(et_comment_edit.getWindowToken(), 0);
    }


    /**
     * Wires the leader-evaluation form. Its attachment adapter is bound to the same fileNames list
     * as the feedback form, so an upload appears in both lists. Its submit sends the text as
     * feedback about the selected member.
     */
    private void initHeadComment() {


        headCommentTitle = (TextView) incl_head_comment_edit.findViewById(R.id.tv_action_info_feedback);
        final EditText headCommentEdit = (EditText) incl_head_comment_edit.findViewById(R.id.et_action_feedback_content);
        Button headCommentUpload = (Button) incl_head_comment_edit.findViewById(R.id.bt_feedback_upload);
        Button headCommentSubmit = (Button) incl_head_comment_edit.findViewById(R.id.bt_feedback_submit);

        rv_head_comment_file_name = (RecyclerView) incl_head_comment_edit.findViewById(R.id.rv_feedback_file_name);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_head_comment_file_name.setLayoutManager(linearLayoutManager);
        mheadCommentAdapter = new TAReleaseFujianAdapter(R.layout.item_action_content_file, fileNames);
        rv_head_comment_file_name.setAdapter(mheadCommentAdapter);
        rv_head_comment_file_name.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                L.e("tag", "---------点击了条目----------" + i);
                // The delete icon's listener is installed only when its row is tapped, so removing
                // a file takes a tap on the row and then a tap on the icon. Removal also forgets
                // the local path so the file can be picked again.
                ImageView iv_fujian_del = (ImageView) view.findViewById(R.id.iv_fujian_del);

                iv_fujian_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String localFilePath = fileNames.get(i).localFilePath;
                        if (localFilePathList != null) {
                            if (localFilePathList.contains(localFilePath)) {
                                localFilePathList.remove(localFilePath);
                            }
                        }

                        fileNames.remove(i);
                        mheadCommentAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Hides the bottom comment bar while the evaluation box has focus and shows it again when
        // focus leaves.
        headCommentEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_input.setVisibility(View.GONE);
                } else {
                    ll_input.setVisibility(View.VISIBLE);
                }
            }
        });

        headCommentUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoAndVideoSelect();
            }
        });

        headCommentSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String commentContent = String.valueOf(headCommentEdit.getText());
                if (TextUtils.isEmpty(commentContent)) {
                    ToastUtil.shortShow("请填写评价内容...");
                } else {
                    submitFeedbackRequest(commentContent, currentMemberId);
                    headCommentEdit.setText("");
                }
            }
        });

    }

    /**
     * Offers a video or picture picker; the chosen file comes back through onActivityResult.
     */
    private void showPhotoAndVideoSelect() {
        final  OpenCameraUtils openCameraUtils = new OpenCameraUtils(this);
        String[] selectPicTypeStr = {"视频", "图片"};
        new AlertDialog.Builder(mContext)
                .setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:  //视频
                                openCameraUtils.openVideos();
                                break;
                            case 1:  //图片
                                openCameraUtils.openPhotos();

                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    /**
     * 活动反馈
     */
    private void initFeedbackListener() {
        TextView tv_feedbackEdit_title = (TextView) incl_feedback_edit.findViewById(R.id.tv_action_info_feedback);
        rv_feedback_file_name = (RecyclerView) incl_feedback_edit.findViewById(R.id.rv_feedback_file_name);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_feedback_file_name.setLayoutManager(linearLayoutManager);
        mFeedbackAdapter = new TAReleaseFujianAdapter(R.layout.item_action_content_file, fileNames);
        rv_feedback_file_name.setAdapter(mFeedbackAdapter);
        rv_feedback_file_name.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int i) {
                L.e("tag", "---------点击了条目----------" + i);
                // As in the evaluation form, tapping a row installs the delete icon's listener,
                // and a later tap on the icon removes that attachment.
                ImageView iv_fujian_del = (ImageView) view.findViewById(R.id.iv_fujian_del);
                iv_fujian_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String localFilePath = fileNames.get(i).localFilePath;
                        if (localFilePathList != null) {
                            if (localFilePathList.contains(localFilePath)) {
                                localFilePathList.remove(localFilePath);
                            }
                        }

                        fileNames.remove(i);
                        mFeedbackAdapter.notifyDataSetChanged();
                    }
                });
            }
        });


        LinearLayout layout = (LinearLayout) incl_feedback_edit.findViewById(R.id.ll_feedback_edit);

        // The form title is the feedback string formatted with "活动".
        tv_feedbackEdit_title.setText(ConvertDataUtil.convertData(mContext, R.string.action_info_feedback, "活动"));
        final EditText et_feedback_content = (EditText) incl_feedback_edit.findViewById(R.id.et_action_feedback_content);
        Button bt_feedback_upload = (Button) incl_feedback_edit.findViewById(R.id.bt_feedback_upload);
        Button bt_feedback_submit = (Button) incl_feedback_edit.findViewById(R.id.bt_feedback_submit);

        et_feedback_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_input.setVisibility(View.GONE);
                } else {
                    ll_input.setVisibility(View.VISIBLE);
                }
            }
        });

        bt_feedback_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPhotoAndVideoSelect();

            }
        });

        bt_feedback_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String feedbackContent = String.valueOf(et_feedback_content.getText());

                if (TextUtils.isEmpty(feedbackContent)) {
                    ToastUtil.shortShow("请填写反馈内容...");
                } else {
                    submitFeedbackRequest(feedbackContent, mUid);
                    et_feedback_content.setText("");
                }
            }
        });
    }


    /**
     * Turns a picker result into a local path and starts its upload. Request code 0 reads the
     * image path from the media store. Code 1 queries the media store when the URI has an
     * authority and otherwise uses the URI's own path. A path already picked is refused with a
     * toast. A null intent, an unreadable path or a duplicate returns before the bottom comment
     * bar is hidden.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0:  //图片返回的Image
                    Uri selectImags = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(selectImags, filePathColumns, null, null, null);
                    if (c != null) {
                        int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        // Checks both the column index and moveToFirst so a missing column or an
                        // empty cursor gives null instead of an exception.
                        mFilePath = columnIndex >= 0 && c.moveToFirst() ? c.getString(columnIndex) : null;
                        c.close();
                        if (!TextUtils.isEmpty(mFilePath)) {

                            if (localFilePathList == null) {
                                localFilePathList = new ArrayList<>();

                            } else {
                                if (localFilePathList.contains(mFilePath)) {
                                    ToastUtil.shortShow("选择的附件已上传，无需重复上传");
                                    return;
                                }
                            }
                            localFilePathList.add(mFilePath);

                            startUplaod();

                            uplodRelayout.setVisibility(View.VISIBLE);
                        }else{
                            return;
                        }

                    } else {
                        return;
                    }

                    break;
                case 1:
                    Uri uri = data.getData();
                    // A URI without an authority is treated as a plain file path.
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        //查询选择的文件
                        Cursor cursor = getContentResolver().query(
                                uri,
                                new String[]{MediaStore.Images.Media.DATA},
                                null,
                                null,
                                null);
                        //没找到选择的文件
                        if (null == cursor) {
                            Toast.makeText(this, "视频没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        //光标移动至开头 获取文件路径
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        mFilePath = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
                        cursor.close();

                    } else {
                        mFilePath = uri.getPath();
                    }
                    if (!TextUtils.isEmpty(mFilePath)) {

                        if (localFilePathList == null) {
                            localFilePathList = new ArrayList<>();

                        } else {
                            if (localFilePathList.contains(mFilePath)) {
                                ToastUtil.shortShow("选择的附件已上传，无需重复上传");
                                return;
                            }
                        }
                        localFilePathList.add(mFilePath);

                        startUplaod();

                        uplodRelayout.setVisibility(View.VISIBLE);
                    }else{
                        return;
                    }


                    break;
            }
            ll_input.setVisibility(View.GONE);
        } else {
            return;
        }
    }

    /**
     * 检测到汉字，自动重命名文件并上传上传成功后改回去
     */
    private void startUplaod() {
        mNewPath = null;
        if (StringUtil.isContainChinese(mFilePath)) {
            File oldFile = new File(mFilePath);
            File newFile = new File(StringUtil.converterToSpell(mFilePath));
            if (oldFile.renameTo(newFile)) {
                mNewPath = newFile.getAbsolutePath();
            }
        }

        //设置进度条
        circleImageView.setProgress(0);
        mFtpUtil.setProgressBarListener(new FtpUtil.ProgressBarListener() {
            @Override
            //上传进度监听
            public void onUploadingListener(String localFile, int progressBar) {
                if (progressBar == 100) {
                    progressBar = 99;
                }
                final int progress = progressBar;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        circleImageView.setProgress(progress);
                    }
                });
            }

            @Override
            public void uploadCompletedListener(String remoteFile, String localFile) {
                L.e("uploadCompletedListener---" + localFile);
                L.e("uploadCompletedListener---" + remoteFile);
                mFtpUtil.close();
                for (TActionUploadFilesBean fileBean : fileNames) {
                    if (TextUtils.equals(mFilePath, fileBean.localFilePath)) {
                        return;
                    }
                }

                String fileName2Show = mFilePath.substring(mFilePath.lastIndexOf("/") + 1);

                uploadFile = new TActionUploadFilesBean();
                uploadFile.localFileName = fileName2Show;
                uploadFile.localFilePath = mFilePath;
            }

            @Override
            public void onRename(String newName) {
                mfileName = newName;
                uploadFile.remoteFileName = mfileName;
                //保存在fileNames  用于提交
                if (uploadFile.remoteFileName == null || TextUtils.isEmpty(uploadFile.remoteFileName)) ;
                else if (!fileNames.contains(uploadFile)) {
                    fileNames.add(uploadFile);
                }
                reductionName();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.shortShow("上传完成");
                        if (uplodRelayout != null && mFeedbackAdapter != null) {
                            uplodRelayout.setVisibility(View.GONE);
                            mFeedbackAdapter.notifyDataSetChanged();
                        }
                        if (mheadCommentAdapter != null) {
                            mheadCommentAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });

        // path is fixed when the stream is built, so a successful rename uploads the renamed file.
        // Files go to the remote directory "xshare/prepareLesson/activity/file/". Any exception
        // restores the name and forgets the picked path so the same file can be tried again.
        Observable.create(new Observable.OnSubscribe<String>() {
            String path = TextUtils.isEmpty(mNewPath) ? mFilePath : mNewPath;

            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    mFtpUtil.connect();
                    mFtpUtil.resumeUpload(path, "xshare/prepareLesson/activity/file/");
                    subscriber.onNext("");


                } catch (Exception e) {//上传失败返回
                    e.printStackTrace();
                    L.e("upload---" + e.toString());
                    reductionName();
                    //删除filepaths中的本地路径（要不然选中重复不能上传）
                    if (!isUploadStop) {
                        if (localFilePathList != null) {
                            localFilePathList.remove(mFilePath);
                        }
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (uplodRelayout != null) {
                                        // Hides the overlay and shows "cancelled" when the failure
                                        // came from the cancel button, resetting the flag, or
                                        // "upload failed" otherwise.
                                        uplodRelayout.setVisibility(View.GONE);
                                        if (cancle) {
                                            cancle = false;

                                            ToastUtil.shortShow("已取消上传");
                                        } else {
                                            ToastUtil.shortShow("上传失败");
                                        }
                                    }
                                }
                            });


                        }

                    }
                }
            }
        }).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {


                    }
                });
    }

    /**
     * Renames the temporary copy back to the original path; it does nothing when no rename was
     * made.
     */
    private void reductionName() {
        if (!TextUtils.isEmpty(mNewPath)) {
            File oldFile = new File(mNewPath);
            File newFile = new File(mFilePath);
            oldFile.renameTo(newFile);
        }
    }


    /**
     * Shows the shared loading popup with loadingMsg, or "正在加载.." when it is empty.
     */
    @Override
    public void showLoading() {
        mPopLodingWindow = PopLodingWindow.getInstance(this);
        if (TextUtils.isEmpty(loadingMsg)) {
            mPopLodingWindow.setVisibleDec("正在加载..").showPop();
        } else {
            mPopLodingWindow.setVisibleDec(loadingMsg).showPop();
        }
    }


    @Override
    public void hidLoading() {
        if (mPopLodingWindow != null) {
            mPopLodingWindow.dismissPop();
        }
    }

    /**
     * Ends the bus subscription, closes FTP, and clears the static activity reference and the
     * static attachment list so the next screen starts without stale attachments.
     */
    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mFtpUtil != null) {
            mFtpUtil.close();
        }
        activity=null;
        fileNames.clear();
        super.onDestroy();
    }

    /**
     * Token from the first step of the HTTP upload chain: step one returns a token, step two is
     * sent with name, size and token, and its reply triggers the multipart file upload.
     */
    String uploadToken="";
    @Override
    public void myUpLoadPicureSource1Sucess(MessBean messageBean) {
        if (messageBean!=null&&messageBean.isSuccess()) {
            uploadToken = messageBean.getToken();
            mPresenter.myUpLoadPicureSource2(mfileName,""+file.length(),messageBean.getToken());
        }
    }
    @Override
    public void myUpLoadPicureSource2Sucess(TkMessageBean tkMessageBean) {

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

        // The file travels as the "upload" form part; name, token and size go as plain-text fields
        // beside it.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload",mfileName , upload_progressRequestBody);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("name", toRequestBody("" + mfileName));
        map.put("token", toRequestBody(uploadToken));
        map.put("size", toRequestBody("" + file.length()));
        mPresenter.myUpLoadPicureSource(map, body  );
    }

    /**
     * On success the remote name is recorded and the attachment added to fileNames once, the local
     * name is restored, and the overlay hidden; a null or unsuccessful reply hides the overlay and
     * shows a failure toast.
     */
    @Override
    public void myUpLoadPicureSourceSucess(TkMessageBean tkMessageBean) {
        if (tkMessageBean!=null){
            if (tkMessageBean.isSuccess()){

                uploadFile.remoteFileName = mfileName;
                //保存在fileNames  用于提交
                if (uploadFile.remoteFileName == null || TextUtils.isEmpty(uploadFile.remoteFileName)) ;
                else if (!fileNames.contains(uploadFile)) {
                    fileNames.add(uploadFile);
                }
                reductionName();

                if (uplodRelayout != null && mFeedbackAdapter != null) {
                    uplodRelayout.setVisibility(View.GONE);
                    mFeedbackAdapter.notifyDataSetChanged();
                }


            }else{
                if (uplodRelayout != null){
                    uplodRelayout.setVisibility(View.GONE);
                }
                ToastUtil.shortShow("上传失败...");
            }

        }else{
            if (uplodRelayout != null){
                uplodRelayout.setVisibility(View.GONE);
            }
            ToastUtil.shortShow("上传失败...");
        }


    }

    /**
     * Server-side total of comments from the last detail reply, used for the comment-count title.
     */
    private int commentCount;

    /**
     * Wraps a string as a text/plain part for the multipart upload map.
     */
    private RequestBody toRequestBody(String value) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

}
