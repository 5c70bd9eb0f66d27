/*
 * Lets the user type activity content, capped at 100 length units, and attach video or picture
 * files that are uploaded over FTP and listed under the text. A picked path arrives through RxBus.
 * It may be renamed on disk, is checked against paths already picked, and is then handed to
 * startUplaod. There, the FtpUtil callbacks drive the progress ring, build the list entry and,
 * through onRename, add it to the static fileNames list and refresh the view. mFilePath, mNewPath
 * and uploadFile hold the single upload in progress between these steps. Every text change is
 * written into the TNewActionBean singleton. A presenter path (a token request, a second request,
 * then a multipart upload) ends in the same list update.
 */
package torbeto.com.mentorx.u.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.xw.repo.xedittext.XEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TAReleaseFujianAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.componet.FtpUtil;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.http.Upload_ProgressRequestBody;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.TActionUploadFilesBean;
import torbeto.com.mentorx.p.bean.TNewActionBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.fragmentc.TActionReleaseContentFConstract;
import torbeto.com.mentorx.p.fragmentp.TActionReleaseContentFPresenter;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.OpenCameraUtils;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.StringUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class TActionReleaseContentFragment extends BaseFragment<TActionReleaseContentFPresenter> implements TActionReleaseContentFConstract.Ui {
    @BindView(R.id.et_release_content_info)
    XEditText et_release_content_info;
    @BindView(R.id.tv_release_content_uploading)
    TextView tv_release_content_uploading;
    @BindView(R.id.uplod_stop)
    ImageView uplodStop;
    @BindView(R.id.iv_fujian_uploaded)
    ImageView iv_fujian_uploaded;
    @BindView(R.id.uplod_cancel)
    ImageView uplodCancel;
    @BindView(R.id.uplod_relayout)
    RelativeLayout uplodRelayout;
    @BindView(R.id.rv_content_file_name)
    RecyclerView rv_content_file_name;
    @BindView(R.id.circleImageView)
    CircleProgressBar circleImageView;
    /**
     * Path after a successful rename of a path containing Chinese characters. It is empty when no
     * rename happened, and then the original mFilePath is uploaded.
     */
    private String mNewPath;
    public FtpUtil mFtpUtil;
    /**
     * Original local path of the file being uploaded; set to empty once the upload finishes or
     * fails.
     */
    private String mFilePath;
    /**
     * RxBus subscription that delivers picked file paths; released in onDestroy.
     */
    private Subscription subscription;
    private String[] mVideoTypes = new String[]{".rm", ".mkv", ".wmv", ".avi", ".f4v", ".flv", ".mov", ".3gp", ".mp4", ".mpeg"};
    private String[] mImagTypes = new String[]{".png", ".PNG", "jpg", ".JPG", ".jpeg"};
    private TAReleaseFujianAdapter mTAReleaseFujianAdapter;
    /**
     * Static, so entries outlive one fragment instance until onDestroy clears the list; the
     * adapter displays this same list.
     */
    public static List<TActionUploadFilesBean> fileNames;
    /**
     * Original paths picked in this fragment, used to reject a second pick of the same file;
     * created on the first pick.
     */
    private List<String> localFilePathList;
    private String mfileName;
    /**
     * Entry built in uploadCompletedListener and added to fileNames once a remote name is known.
     */
    private TActionUploadFilesBean uploadFile;
    private boolean isStop = false;
    /**
     * Set by the cancel button so the upload's failure handler shows a cancel message instead of a
     * failure; reset there.
     */
    private boolean cancle = false;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_release_content;
    }

    @Override
    protected void initEventAndData() {
        final TNewActionBean instance = TNewActionBean.getInstance();
        mFtpUtil = FtpUtil.getInstance();
        mUid = (String) SPUtils.get(mContext, "uid", "");
        initView();
        et_release_content_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // After the edit the selection is the cursor position, and trimming deletes
                // backwards from it.
                int editStart = et_release_content_info.getSelectionStart();
                int editEnd = et_release_content_info.getSelectionEnd();
                // Example: 201 ASCII characters measure 100.5, which rounds to 101 and triggers
                // trimming; 200 measure exactly 100 and pass.
                if (calculateLength(s.toString()) > 100) {
                    Toast.makeText(mContext, "输入超过限定字符长度", Toast.LENGTH_SHORT).show();
                    // The watcher is detached while deleting, because each delete on the Editable
                    // would otherwise call onTextChanged again.
                    et_release_content_info.removeTextChangedListener(this);
                    // Each pass removes the character just before the cursor and moves the cursor
                    // left by one, until the measured length is at most 100.
                    while (calculateLength(s.toString()) > 100) {
                        ((Editable) s).delete(editStart - 1, editEnd);
                        editStart--;
                        editEnd--;
                    }
                    et_release_content_info.addTextChangedListener(this);
                }
                instance.content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Results posted under this key arrive on the main thread. A Boolean is ignored, and
        // anything else is taken as a picked file's path.
        subscription = RxBus.getDefault().toObservableMainThread("TActionReleaseContentFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object result) {
                if (result instanceof Boolean) {

                } else {
                    mNewPath = "";
                    mFilePath = (String) result;
                    L.e("tag", "-----------文件本地地址值--------" + mFilePath);
                    // A path with Chinese characters is renamed on disk to the
                    // StringUtil.converterToSpell form. If the rename fails, mNewPath stays empty
                    // and the original path is uploaded.
                    if (StringUtil.isContainChinese(mFilePath)) {
                        File oldFile = new File(mFilePath);
                        File newFile = new File(StringUtil.converterToSpell(mFilePath));
                        if (oldFile.renameTo(newFile)) {
                            mNewPath = newFile.getAbsolutePath();
                        }
                    }
                    // The first pick only creates the list. A later pick whose original path is
                    // already listed is rejected with a toast before any upload starts.
                    if (null == localFilePathList) {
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
                }
            }

            @Override
            public void unsubscribe(Subscription sub) {

            }
        });
    }

    private void initView() {
        // A list left non-null by an earlier instance is reused, so its entries show again.
        if (null == fileNames) {
            fileNames = new ArrayList<>();
        }
        changeView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_content_file_name.setLayoutManager(linearLayoutManager);
        mTAReleaseFujianAdapter = new TAReleaseFujianAdapter(R.layout.item_action_content_file, fileNames);
        rv_content_file_name.setAdapter(mTAReleaseFujianAdapter);
        // The delete icon gets its listener when its row is clicked, with the row's file captured at
        // that moment.
        rv_content_file_name.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, final int position) {
                L.e("tag", "---------点击了条目----------" + position);
                ImageView iv_fujian_del = (ImageView) view.findViewById(R.id.iv_fujian_del);
                final TActionUploadFilesBean clickedFile = fileNames.get(position);
                iv_fujian_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured entry is looked up again because its position may have
                        // shifted after other removals; -1 means it was already removed.
                        int index = fileNames.indexOf(clickedFile);
                        if (index < 0) {
                            return;
                        }
                        // Dropping its path also lets the same file be picked and uploaded again.
                        String localFilePath = clickedFile.localFilePath;
                        if (null != localFilePathList && localFilePathList.contains(localFilePath)) {
                            localFilePathList.remove(localFilePath);
                        }
                        fileNames.remove(index);
                        mTAReleaseFujianAdapter.notifyDataSetChanged();
                        changeView();
                    }
                });
            }
        });
    }

    /**
     * Shows the upload prompt when no file is attached, otherwise the attached icon; clicking
     * either opens the same picker.
     */
    private void changeView() {
        if (fileNames.size() == 0) {
            tv_release_content_uploading.setVisibility(View.VISIBLE);
            iv_fujian_uploaded.setVisibility(View.GONE);
        } else {
            tv_release_content_uploading.setVisibility(View.GONE);
            iv_fujian_uploaded.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancel stops the FTP upload and forgets the current path; the cancel flag is read later by
     * the upload's failure handler.
     */
    @OnClick({R.id.uplod_cancel, R.id.tv_release_content_uploading, R.id.iv_fujian_uploaded})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uplod_cancel:
                cancle = true;
                uplodRelayout.setVisibility(View.GONE);
                mFtpUtil.cancelUpload();
                localFilePathList.remove(mFilePath);
                break;
            case R.id.tv_release_content_uploading:
            case R.id.iv_fujian_uploaded:
                final OpenCameraUtils openCameraUtils = new OpenCameraUtils(getActivity());
                String[] selectPicTypeStr = {"视频", "图片"};
                // Item 0 opens the video picker and item 1 the photo picker, matching the order of
                // selectPicTypeStr.
                new AlertDialog.Builder(mContext).setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        openCameraUtils.openVideos();
                                        break;
                                    case 1:
                                        openCameraUtils.openPhotos();
                                        break;
                                }
                            }
                        }

                ).show();
                break;
        }
    }

    /**
     * Resets the ring to 0 and registers the FtpUtil callbacks for this upload, then connects and
     * uploads inside an Observable.
     */
    private void startUplaod() {
        L.e("progress" + "--" + mFilePath);
        circleImageView.setProgress(0);
        mFtpUtil.setProgressBarListener(new FtpUtil.ProgressBarListener() {
            @Override
            public void onUploadingListener(String localName, int progressBar) {
                // Values above 100 wrap, so 150 shows as 50. A value of 100 is held at 99, so the
                // ring does not read complete before onRename ends the upload.
                if (progressBar > 100) {
                    progressBar = progressBar % 100;
                }
                L.e("progress" + "--" + progressBar);
                final int progress;
                if (progressBar == 100) {
                    progress = 99;
                } else {
                    progress = progressBar;
                }
                // post runs the update on the ring's UI thread, whatever thread the callback
                // arrives on.
                circleImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        circleImageView.setProgress(progress);
                    }
                });
            }

            @Override
            public void uploadCompletedListener(String localName, String remoteName) {
                // A path that is already listed is not built again. Otherwise the entry shows the
                // last path segment, e.g. /sdcard/DCIM/a.mp4 becomes a.mp4.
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
                // The name passed in is kept in mfileName and becomes the entry's remote name.
                mfileName = newName;
                // The list and view work is posted to the UI thread.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Relies on uploadFile having been set by uploadCompletedListener. The
                        // entry is added only with a non-empty remote name and only once.
                        uploadFile.remoteFileName = mfileName;
                        if (uploadFile.remoteFileName != null && (!TextUtils.isEmpty(uploadFile.remoteFileName)) && !(fileNames.contains(uploadFile))) {
                            fileNames.add(uploadFile);
                        }
                        ToastUtil.shortShow("上传完成");
                        // reductionName must run before mFilePath is cleared, because it renames
                        // the file back to that path.
                        reductionName();
                        uplodRelayout.setVisibility(View.GONE);
                        mFilePath = "";
                        mTAReleaseFujianAdapter.notifyDataSetChanged();
                        changeView();
                    }
                });
            }
        });
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The renamed path, when there is one, is the name the file now has on disk, so
                // that is what gets uploaded.
                String path;
                if (TextUtils.isEmpty(mNewPath)) {
                    path = mFilePath;
                } else {
                    path = mNewPath;
                }
                try {
                    mFtpUtil.connect();
                    // Uploads into the remote folder xshare/prepareLesson/activity/file/.
                    mFtpUtil.resumeUpload(path, "xshare/prepareLesson/activity/file/");
                    // The emitted value is empty and the subscriber ignores it; success shows up
                    // only through the FtpUtil callbacks.
                    subscriber.onNext("");
                } catch (Exception e) {
                    L.e("resumeUpload Exception -->" + e.toString());
                    reductionName();
                    e.printStackTrace();
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Forgetting the path lets the same file be picked again after a
                            // failure.
                            if (null != mFtpUtil && null != localFilePathList) {
                                localFilePathList.remove(mFilePath);
                                mFilePath = "";
                            }
                            if (uplodRelayout != null) {
                                uplodRelayout.setVisibility(View.GONE);
                            }
                            // cancle tells a user cancel apart from a real failure, and it is
                            // reset for the next upload.
                            if (cancle) {
                                cancle = false;
                                ToastUtil.shortShow("已取消上传");
                            }else {
                                ToastUtil.shortShow("上传失败");
                            }
                        }
                    });
                }
            }
        })
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                    }
                });
    }

    /**
     * Undoes the rename done on pick by moving mNewPath back to mFilePath; does nothing when no
     * rename happened. The rename's result is not checked.
     */
    private void reductionName() {
        if (!TextUtils.isEmpty(mNewPath)) {
            File oldFile = new File(mNewPath);
            File newFile = new File(mFilePath);
            oldFile.renameTo(newFile);
        }
    }

    @Override
    public void onDestroy() {
        if (uplodRelayout != null) {
            uplodRelayout.setVisibility(View.GONE);
        }
        // Stops RxBus deliveries to a destroyed fragment.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mFtpUtil != null) {
            mFtpUtil.close();
        }
        // fileNames is static, so clearing it here keeps the next instance from showing this one's
        // attachments.
        fileNames.clear();
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }


    /**
     * 获取字符串的长度，中文占1个字符, 英文占0.5个字符，结果四舍五入
     *
     * @return 字符串的长度
     */
    private long calculateLength(CharSequence c) {
        double len = 0;
        for (int i = 0; i < c.length(); i++) {
            int tmp = (int) c.charAt(i);
            // Characters 1 to 126 add 0.5, and every other char, including 0, adds 1. Math.round
            // rounds halves up, so "abc" gives 1.5 and then 2.
            if (tmp > 0 && tmp < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

    private RequestBody toRequestBody(String value) {
        // Wraps a string as a text/plain multipart field.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    /**
     * Token from the first presenter step, reused as the token field of the multipart form.
     */
    String uploadToken;
    File file;


    @Override
    public void myUpLoadPicureSource1Sucess(MessBean messageBean) {
        if (messageBean != null && messageBean.isSuccess()) {
            uploadToken = messageBean.getToken();
            // Passes mfileName, the file's byte length as a string and the token to the second
            // step.
            mPresenter.myUpLoadPicureSource2(mfileName, file.length() + "", messageBean.getToken());
        }

    }

    @Override
    public void myUpLoadPicureSource2Sucess(TkMessageBean tkMessageBean) {
        final Upload_ProgressRequestBody progressBody = new Upload_ProgressRequestBody(file, "image/*", new Upload_ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onProgressUpdate(int percentage) {
                L.d("------onProgressUpdate----"+percentage);
                circleImageView.setProgress(percentage);

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
        // The file goes in the form part named upload, with name, token and size sent as text
        // fields.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", mfileName, progressBody );
        Map<String, RequestBody> map = new HashMap<>();
        map.put("name", toRequestBody(mfileName + ""));
        map.put("token", toRequestBody(uploadToken));
        map.put("size", toRequestBody(file.length() + ""));
        mPresenter.myUpLoadPicureSource(map, body);

    }

    @Override
    public void myUpLoadPicureSourceSucess(TkMessageBean tkMessageBean) {
        // On success the entry is added and the view refreshed as in onRename. A null or
        // unsuccessful reply hides the progress layout, clears the path and shows a failure toast.
        if (tkMessageBean != null) {
            if (tkMessageBean.isSuccess()) {
                uploadFile.remoteFileName = mfileName;
                if (uploadFile.remoteFileName != null && (!TextUtils.isEmpty(uploadFile.remoteFileName)) && !(fileNames.contains(uploadFile))) {
                    fileNames.add(uploadFile);
                }
                reductionName();
                uplodRelayout.setVisibility(View.GONE);
                mFilePath = "";
                mTAReleaseFujianAdapter.notifyDataSetChanged();
                changeView();
            } else {
                if (uplodRelayout != null) {
                    uplodRelayout.setVisibility(View.GONE);
                }
                mFilePath = "";
                ToastUtil.shortShow("上传失败...");
            }
        } else {
            if (uplodRelayout != null) {
                uplodRelayout.setVisibility(View.GONE);
            }
            mFilePath = "";
            ToastUtil.shortShow("上传失败...");
        }
    }
}
