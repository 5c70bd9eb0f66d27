/*
 * Splits a local file into pieces of about 10 MiB each and uploads them one after another, keeping
 * progress in two database tables so an interrupted upload can continue. startUpload runs
 * diffFile, which either splits a new file and records its pieces, or reloads the saved piece
 * number, offset and token for a file already on record. A new file first gets a token through
 * getToken; both paths then loop through getUploadFirst (ask the server for the start offset) and
 * getUploadTwo (send the current piece) until the last piece is sent. The shared fileBean holds
 * the state of the current upload, and Stop, cancle and onResume act on it, so startUpload must
 * have run first.
 */
package torbeto.com.mentorx.upload;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.db.FileDiffTable;
import torbeto.com.mentorx.db.FileDiffTableDao;
import torbeto.com.mentorx.db.FileUploadTable;
import torbeto.com.mentorx.db.FileUploadTableDao;
import torbeto.com.mentorx.http.UploadRetrofitHelper;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UploadHttp {
    private Subscription mSubscriptionPost, mSubscriptionGet, mSubscriptionGetToken;
    private UploadRetrofitHelper mUploadRetrofitHelper;
    private UploadListener onUploadListener;
    private String SD_CARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    private String mDiffAllPath = "ajetsen_teacher";
    /**
     * Piece size in bytes: 1024 * 1024 * 10 = 10485760.
     */
    private final int mFileSize = 1024 * 1024 * 10;
    FileUploadTableDao mFileUploadTableDao;
    FileDiffTableDao mFileDiffTableDao;
    /**
     * Printf pattern for the piece file names, built in diffFile and read by the io task it
     * starts.
     */
    private String path_patten;
    FileUploadTable mUploadt;
    FileDiffTable mDifft;
    /**
     * State of the upload in progress; each startUpload replaces it, and the callback, Stop,
     * cancle and onResume all read it.
     */
    FileBean fileBean;
    /**
     * Passed into every FileRequestBody built by getUploadTwo, so progress and completion of the
     * piece transfer come back through here.
     */
    RetrofitCallback callback = new RetrofitCallback() {
        @Override
        public void onSuccess(Call call, Response response) {
            // Only logs; completion handling lives in the two-argument onSuccess below.
            L.e("tag", "上传成功=========================================");
        }

        @Override
        public void onSuccess(long max, long progress) {
            // With no listener set, nothing is reported and the saved rows and piece files are
            // kept.
            if (onUploadListener != null) {
                onUploadListener.onSuccess(fileBean.getModificationFileName());
                // Removes the progress rows and the piece folder so that a later upload of the
                // same path is split afresh instead of resumed.
                deleteTables(fileBean);
                deleteDiffnameFolders(fileBean.getDiffnameFolders());
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            uploadFiled();
        }

        @Override
        public void onLoading(long total, long progress) {
            super.onLoading(total, progress);
            L.e("tag", "====================上传文件大小=" + total + "--------->当前进度=" + progress);
            if (onUploadListener != null) {
                onUploadListener.onLoading(total, progress);
            }
        }
    };

    static {
        // Runs once, when the class is initialized, before any instance exists.
        System.loadLibrary("native-lib");
    }

    public UploadHttp() {
        mUploadRetrofitHelper = new UploadRetrofitHelper();
        // Turns the folder name into an absolute path under the external storage root, e.g.
        // <root>/ajetsen_teacher; all piece folders go inside it.
        mDiffAllPath = SD_CARD_PATH + (File.separatorChar) + mDiffAllPath;
        mFileUploadTableDao = App.getInstance().getDaoSession().getFileUploadTableDao();
        mFileDiffTableDao = App.getInstance().getDaoSession().getFileDiffTableDao();
        File mFile = new File(mDiffAllPath);
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
    }

    public void setOnUploadListener(UploadListener onUploadListener) {
        this.onUploadListener = onUploadListener;
    }

    public interface UploadListener {
        void onSuccess(String fileName);

        void onLoading(long total, long current);

        void onFailure();

        /**
         * Called on an io thread before splitting a file that has no saved record;
         * onCompressFileFish follows once splitting is done.
         */
        void onCompressFileStart();

        void onCompressFileFish();
    }

    public void startUpload(String path, String mUid, String uploadType) {
        diffFile(path, mUid, uploadType);
    }

    /**
     * 文件分割
     *
     * @param mFilePath
     */
    private void diffFile(final String mFilePath, String mUid, String uploadType) {
        // The path must contain a dot; fileType keeps it, so "/x/video.mp4" gives ".mp4" and name
        // "video".
        String fileType = mFilePath.substring(mFilePath.lastIndexOf("."));
        File mFile = new File(mFilePath);
        String name = mFile.getName().substring(0, mFile.getName().lastIndexOf("."));
        Long fileSize = mFile.length();
        // Name used on the server: the uid, an underscore, the current time in milliseconds and
        // the extension, e.g. "u1_<millis>.mp4".
        String newfileName = mUid + "_" + System.currentTimeMillis() + fileType;
        // Integer division truncates: 26214400 bytes / 10485760 gives 2 pieces, and a file under
        // 10 MiB gives 0, which is raised to 1.
        int mfileDiffNum = (int) (fileSize / mFileSize);
        if (mfileDiffNum == 0) {
            mfileDiffNum = 1;
        }
        L.e("tag", "==================分割文件数量" + mfileDiffNum);
        String diffnameFolders = mDiffAllPath + File.separatorChar + name;
        File diffnameFolderFile = new File(diffnameFolders);
        if (!diffnameFolderFile.exists()) {
            diffnameFolderFile.mkdirs();
        }
        // E.g. <root>/ajetsen_teacher/video/video_%d.mp4, lowercased as a whole; the %d is filled
        // with the piece number.
        this.path_patten = (diffnameFolders
                + File.separatorChar + name).toLowerCase() + "_%d" + fileType;
        fileBean = new FileBean();
        fileBean.setFilePath(mFilePath);
        fileBean.setFileType(fileType);
        fileBean.setFileName(name);
        fileBean.setFilelength(fileSize);
        fileBean.setModificationFileName(newfileName);
        fileBean.setFileDiffNum(mfileDiffNum);
        fileBean.setDiffnameFolders(diffnameFolders.toLowerCase());
        // A new upload begins at offset "0" with piece "1"; piece numbers are kept as strings
        // because they are also keys of the piece path map.
        fileBean.setStart("0");
        fileBean.setCurrentDiffName("1");
        fileBean.setUploadType(uploadType);
        // Runs on an io thread and looks up the file by its local path to decide between a fresh
        // split and a resume.
        Observable.create(new Observable.OnSubscribe<FileBean>() {
            @Override
            public void call(Subscriber<? super FileBean> subscriber) {
                FileUploadTable fut = mFileUploadTableDao.queryBuilder()
                        .where(FileUploadTableDao.Properties.FilePath.eq    (fileBean.getFilePath())).unique();
                //判断是否已经上传--没上传则分割
                if (fut == null) {//没有该文件
                    if (onUploadListener != null) {
                        onUploadListener.onCompressFileStart();
                    }
                    //否则开始分割文件
                    HashMap<String, String> filePaths = NDKFileUtil.getdiffFilePath(fileBean.getFilePath(), path_patten, fileBean.getFileDiffNum());
                    fileBean.setFileDiffPaths(filePaths);
                    // saveFileTODb schedules its own io task, so the rows are written apart from
                    // the split below and need not be done when it finishes.
                    saveFileTODb(fileBean);
                    NDKFileUtil.diff(fileBean.getFilePath(), path_patten, fileBean.getFileDiffNum());
                    // Only this branch emits, so only a new file goes through getToken; the resume
                    // branch reuses the saved token.
                    subscriber.onNext(fileBean);
                    if (onUploadListener != null) {
                        onUploadListener.onCompressFileFish();
                    }
                } else {//收到该文件--提取上次上传的进度--从服务器获取
                    fileBean.setCurrentDiffName(fut.getCurrentDiffName());
                    fileBean.setStart(fut.getStart());
                    // Piece rows are matched by the lowercased folder path they were saved with,
                    // rebuilding the piece number to path map.
                    List<FileDiffTable> fdts = mFileDiffTableDao.queryBuilder()
                            .where(FileDiffTableDao.Properties.DiffnameFolders.eq(fileBean.getDiffnameFolders())).list();
                    HashMap<String, String> map = new HashMap<>();
                    for (int i = 0; i < fdts.size(); i++) {
                        FileDiffTable fdt = fdts.get(i);
                        map.put(fdt.getDiffKey(), fdt.getDiffFilePath());
                    }
                    fileBean.setId(fut.getId());
                    fileBean.setToken(fut.getUploadToken());
                    fileBean.setFileDiffPaths(map);
                    fileBean.setBytesWritten(fut.getBytesWritten());
                    // Goes straight to the offset request, skipping getToken and the main thread
                    // hand-off.
                    getUploadFirst(fileBean);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FileBean>() {
                    @Override
                    public void call(FileBean fileBean) {
                        getToken(fileBean);
                    }
                });
    }

    /**
     * Writes one upload row for the file and one piece row per map entry, each tagged with the
     * folder path that diffFile and deleteTables later query by. The token, offset and bytes
     * written are not set here; updateUploadTable fills them in as pieces finish.
     */
    private void saveFileTODb(final FileBean fileBean) {
        Observable.create(new Observable.OnSubscribe<FileBean>() {
            @Override
            public void call(Subscriber<? super FileBean> subscriber) {
                mUploadt = new FileUploadTable();
                mUploadt.setContentRange(fileBean.getContentRange());
                mUploadt.setCurrentDiffName(fileBean.getCurrentDiffName());
                mUploadt.setDiffnameFolders(fileBean.getDiffnameFolders());
                mUploadt.setFileDiffNum(fileBean.getFileDiffNum());
                mUploadt.setFilelength(fileBean.getFilelength());
                mUploadt.setFileName(fileBean.getFileName());
                mUploadt.setFilePath(fileBean.getFilePath());
                L.e("tag", "=========================资源的地址" + fileBean.getFilePath());
                mUploadt.setFileType(fileBean.getFileType());
                mUploadt.setModificationFileName(fileBean.getModificationFileName());
                mUploadt.setUploadType(fileBean.getUploadType());
                // A null id makes each insert add a new row.
                mUploadt.setId(null);
                mFileUploadTableDao.insert(mUploadt);
                Map<String, String> map = fileBean.getFileDiffPaths();
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = map.get(key);
                    FileDiffTable fileDiffTable = new FileDiffTable();
                    fileDiffTable.setId(null);
                    fileDiffTable.setDiffKey(key);
                    fileDiffTable.setDiffFilePath(value);
                    fileDiffTable.setDiffnameFolders(fileBean.getDiffnameFolders());
                    mFileDiffTableDao.insert(fileDiffTable);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 获得当前的token
     */
    private void getToken(final FileBean fileBean) {
        // Sends the server name, extension, total length and upload type, and expects a JSON reply
        // with a "token" field; a missing field, bad JSON or request error all end in onFailure.
        mSubscriptionGetToken = mUploadRetrofitHelper.getToken
                (fileBean.getModificationFileName(), fileBean.getFileType(), fileBean.getFilelength(), fileBean.getUploadType())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "==========获取文件的token=======" + s);
                        try {
                            JSONObject json = new JSONObject(s);
                            String token = json.getString("token");
                            fileBean.setToken(token);
                            getUploadFirst(fileBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            uploadFiled();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "==========获取文件的token=======" + throwable.getMessage());
                        uploadFiled();
                    }
                });
    }

    /**
     * 第一次获取开始上传的位置
     */
    private void getUploadFirst(final FileBean fileBean) {
        // Asks the server where to resume the current piece, expecting JSON with "start", then
        // builds the Content-Range header and sends the piece.
        mSubscriptionGet = mUploadRetrofitHelper.getUploadFirst(fileBean.getModificationFileName(), fileBean.getToken(),
                fileBean.getFilelength(), fileBean.getUploadType())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========" + fileBean.getCurrentDiffName() + "===========上传请求一getUploadFirst" + s);
                        try {
                            JSONObject json = new JSONObject(s);
                            String start = json.getString("start");
                            fileBean.setStart(start);
                            // The piece file is looked up by the current piece number, so the map
                            // must have a key for it.
                            File mFile = new File(fileBean.getFileDiffPaths().get(fileBean.getCurrentDiffName()));
                            // Example: start "0", piece length 10485760 and total 26214400 give
                            // "bytes 0-10485760/26214400". The middle value is the
                            // length of the current piece file, not an offset into the whole file.
                            String contentRange = "bytes " + fileBean.getStart() + "-" + mFile.length() + "/" + fileBean.getFilelength();
                            L.e("tag", "===================客户端提交开始上传的位置------->" + contentRange);
                            fileBean.setContentRange(contentRange);
                            getUploadTwo(fileBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            uploadFiled();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "====================上传请求一throwable==" + throwable.getMessage());
                        uploadFiled();
                    }
                });
    }

    /**
     * Single place that reports failure; without a listener, failures pass silently.
     */
    private void uploadFiled() {
        if (onUploadListener != null) {
            onUploadListener.onFailure();
        }
    }

    /**
     * Sends the current piece wrapped in FileRequestBody so bytes sent are reported through
     * callback. On each reply the piece number moves up while it is below the piece count, and the
     * offset request starts over for the next piece.
     */
    private void getUploadTwo(final FileBean fileBean) {
        final File file = new File(fileBean.getFileDiffPaths().get(fileBean.getCurrentDiffName()));
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        FileRequestBody fileRequestBody = new FileRequestBody(requestBody, callback, fileBean);
        mSubscriptionPost = mUploadRetrofitHelper.getUploadTwo(fileBean.getContentRange(), fileBean.getModificationFileName(),
                fileBean.getToken(), "android", fileBean.getFilelength(), fileBean.getUploadType(), fileRequestBody)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "==========" + fileBean.getCurrentDiffName() + "======getUploadTwo====上传成功" + s);
                        try {
                            JSONObject json = new JSONObject(s);
                            // This start is only logged; the next piece gets its offset from a new
                            // getUploadFirst call.
                            String start = json.getString("start");
                            L.e("tag", "===================服务器返回开始上传的位置------->" + start);
                            int currentDiffName = Integer.valueOf(fileBean.getCurrentDiffName());
                            // With 3 pieces: after "1" it moves to "2", after "2" to "3", and
                            // after "3" the loop stops; completion is then reported through
                            // callback.
                            if (currentDiffName < fileBean.getFileDiffNum()) {
                                int newCurrentDiffName = currentDiffName + 1;
                                fileBean.setCurrentDiffName(String.valueOf(newCurrentDiffName));
                                getUploadFirst(fileBean);
                                // Saves the new piece number right away so a Stop or restart
                                // resumes from it.
                                updateUploadTable(fileBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            uploadFiled();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "====================上传失败" + throwable.getMessage());
                        uploadFiled();
                    }
                });
    }

    /**
     * 清除无用的缓存文件
     *
     * @param diffnameFolders
     */
    private void deleteDiffnameFolders(final String diffnameFolders) {
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // Deletes the whole piece folder with everything in it.
                File f = new File(diffnameFolders);
                deleteFile(f);
                L.e("tag","=============删除文件成功");
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 清除无用表
     */
    private void deleteTables(final FileBean filebean) {
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // With no file path there is nothing to match, and both tables are left alone.
                if (filebean.getFilePath() != null) {
                    FileUploadTable uploadTable = mFileUploadTableDao.queryBuilder()
                            .where(FileUploadTableDao.Properties.FilePath.eq(filebean.getFilePath())).unique();
                    if (uploadTable != null) {
                        mFileUploadTableDao.delete(uploadTable);
                    }
                    // Removes every piece row saved under this upload's folder path.
                    List<FileDiffTable> ftds = mFileDiffTableDao.queryBuilder()
                            .where(FileDiffTableDao.Properties.DiffnameFolders.eq(filebean.getDiffnameFolders())).list();
                    for (int i = 0; i < ftds.size(); i++) {
                        L.e("tag", "=============删除表" + ftds.get(i).getDiffFilePath());
                        mFileDiffTableDao.delete(ftds.get(i));
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 更新数据库
     *
     * @param fileBean
     */
    private void updateUploadTable(final FileBean fileBean) {
        Observable.create(new Observable.OnSubscribe<FileBean>() {
            @Override
            public void call(Subscriber<? super FileBean> subscriber) {
                FileUploadTable fut = mFileUploadTableDao.queryBuilder()
                        .where(FileUploadTableDao.Properties.FilePath.eq(fileBean.getFilePath())).unique();
                if (fut != null) {
                    // An empty offset is replaced by "0" on both the bean and the row, so
                    // Long.valueOf below gets a number.
                    if (fileBean.getStart().isEmpty()) {
                        fileBean.setStart("0");
                    }
                    fut.setStart(fileBean.getStart());
                    fut.setCurrentDiffName(fileBean.getCurrentDiffName());
                    fut.setUploadToken(fileBean.getToken());
                    fut.setBytesWritten(Long.valueOf(fileBean.getStart()));
                    mFileUploadTableDao.update(fut);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Stops any request still running, then saves progress so a later startUpload of the same path
     * or onResume can continue from it.
     */
    public void Stop() {
        unSubscriptions();
        updateUploadTable(fileBean);
    }

    /**
     * Stops the requests and deletes the pieces and the saved rows, so the next upload of this
     * path is split again from the start.
     */
    public void cancle() {
        unSubscriptions();
        deleteDiffnameFolders(fileBean.getDiffnameFolders());
        deleteTables(fileBean);
    }

    /**
     * 递归删除文件--和文件夹
     *
     * @param f
     */
    private void deleteFile(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        }
        f.delete();
    }

    /**
     * Each of the three requests is cancelled only if it was started and is still active.
     */
    private void unSubscriptions() {
        if (null != mSubscriptionPost && !mSubscriptionPost.isUnsubscribed()) {
            mSubscriptionPost.unsubscribe();
        }
        if (null != mSubscriptionGet && !mSubscriptionGet.isUnsubscribed()) {
            mSubscriptionGet.unsubscribe();
        }
        if (null != mSubscriptionGetToken && !mSubscriptionGetToken.isUnsubscribed()) {
            mSubscriptionGetToken.unsubscribe();
        }
    }

    /**
     * Does nothing until an upload has been started. Otherwise it reloads the saved offset and
     * piece number on an io thread and requests the offset again, keeping the token already in
     * fileBean.
     */
    public void onResume() {
        if (fileBean != null) {
            Observable.create(new Observable.OnSubscribe<FileBean>() {
                @Override
                public void call(Subscriber<? super FileBean> subscriber) {
                    FileUploadTable fut = mFileUploadTableDao.queryBuilder()
                            .where(FileUploadTableDao.Properties.FilePath.eq(fileBean.getFilePath())).unique();
                    if (fut != null) {
                        fileBean.setStart(fut.getStart());
                        fileBean.setCurrentDiffName(fut.getCurrentDiffName());
                    }
                    getUploadFirst(fileBean);
                    L.e("tag", "============开始上传的位置=============》》》》》》》》》" + fileBean.getStart());
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        }
    }

}
