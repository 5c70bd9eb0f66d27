/*
 * Uploads a local file to an FTP server in resume mode and keeps a database record keyed by the
 * local path, so an interrupted upload continues from its stored offset. The shared instance comes
 * from getInstance(), and connect() must run before resumeUpload, pause or cancelUpload because
 * they use the client it creates. resumeUpload finds or inserts the record, then registers an
 * event listener that saves each new offset and reports percentages to ProgressBarListener. After
 * the upload it renames the remote file to uid_timestamp plus suffix on an io thread and passes
 * the new path to onRename on the main thread. close disconnects in the background, and
 * cancelUpload also deletes the record.
 */
package torbeto.com.mentorx.componet;

import android.content.Context;
import android.util.Log;

import com.enterprisedt.net.ftp.EventListener;
import com.enterprisedt.net.ftp.FTPConnectMode;
import com.enterprisedt.net.ftp.FTPException;
import com.enterprisedt.net.ftp.FTPTransferType;
import com.enterprisedt.net.ftp.FileTransferClient;
import com.enterprisedt.net.ftp.WriteMode;

import java.io.File;
import java.io.IOException;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.db.UpLoadTable;
import torbeto.com.mentorx.db.UpLoadTableDao;
import torbeto.com.mentorx.http.service.ConstantsUrl;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description： ftp断点续传上传文件到ftp服务器
 */
public class FtpUtil {
    /**
     * The application context, used to read the stored "uid" for the remote name.
     */
    private Context context = App.getInstance();

    private String remoteFileName;

    private ProgressBarListener progressBarListener;

    public void setProgressBarListener(ProgressBarListener progressBarListener) {
        this.progressBarListener = progressBarListener;
    }

    /**
     * 进度回调接口
     */
    public interface ProgressBarListener {
        /**
         * Receives "fileLength==========>>offset" and a whole percent from bytesTransferred.
         */
        void onUploadingListener(String message, int progress);

        void uploadCompletedListener(String remoteFilePath, String localFilePath);

        /**
         * Called on the main thread with the renamed remote path.
         */
        void onRename(String path);
    }

    private static FtpUtil ftpUtil;
    /**
     * The record for the file being uploaded. cancelUpload deletes it, and uploadCompleted flags
     * it as done.
     */
    private UpLoadTable upLoadTable = null;// 记录当前上传文件 消息
    /**
     * Offset stored in the record when the upload starts. bytesTransferred adds the bytes of the
     * current transfer to it.
     */
    Long step = 0l;

    /**
     * Created on the first call. Later calls return the same instance, so the client and record
     * are shared by every caller.
     */
    public static FtpUtil getInstance() {
        if (ftpUtil == null) {
            ftpUtil = new FtpUtil();
        }
        return ftpUtil;
    }

    private FileTransferClient ftp;

    private String ip = ConstantsUrl.basehostIp_baoding; // FTP的IP地址

    private int port = 5021;// FTP端口

    private String username = "YOUR_FTP_USERNAME";// 用户名

    private String password = "YOUR_FTP_PASSWORD";// 密码

    /**
     * Description: 连接ftp
     */
    public void connect() throws FTPException, IOException {

        // Each call builds a new client in passive mode with binary transfers. The log line after
        // connect only records whether it ended up connected.
        ftp = new FileTransferClient();
        ftp.getAdvancedFTPSettings().setConnectMode(FTPConnectMode.PASV);
        ftp.setRemoteHost(ip);
        ftp.setRemotePort(port);
        ftp.setUserName(username);
        ftp.setPassword(password);
        ftp.setContentType(FTPTransferType.BINARY);
        if (!ftp.isConnected()) {
            ftp.connect();
        }
        if (ftp.isConnected()) {
            L.e("连接成功====");
        } else {
            L.e("连接失败====");
        }
    }

    /**
     * Description: 断点续传上传文件
     *
     * @param localFile      本地路径
     * @param remoteFilePath ftp上的路径
     */
    public void resumeUpload(String localFile, String remoteFilePath) throws FTPException, IOException {
        final File local = new File(localFile);

        // 添加一条上传记录
        final UpLoadTableDao tableDao = App.getInstance().getDaoSession().getUpLoadTableDao();
        if (tableDao != null) {
            // unique() yields the one record for this path or null, so each local path maps to at
            // most one upload record.
            upLoadTable = tableDao.queryBuilder().where(UpLoadTableDao.Properties.UploadFilePath.eq(localFile)).unique();// 通过文件链接来获取
        }
        if (upLoadTable == null) {// 如果上传表结果为空，前面是没有上传记录的
            upLoadTable = new UpLoadTable();
            upLoadTable.setId(System.currentTimeMillis());
            upLoadTable.setUploadFileLength(local.length());
            upLoadTable.setUploadFileName(local.getName());
            upLoadTable.setUploadFilePath(localFile);
            upLoadTable.setUploadOk(false);//设置文件没有上传成功
            upLoadTable.setUploadStep(0l);//设置文件的上传步骤
            step = 0l;// 新记录从头开始计算
            tableDao.insert(upLoadTable);

        } else {// 如果upLoadTable 有值
            // Resumes counting from the offset saved by the last bytesTransferred call.
            step = upLoadTable.getUploadStep();// 设置步骤为upLoadTable的getUploadStep
        }
        final Long fileLenght = local.length();

       // Joins with exactly one slash. Example: "/up" or "/up/" plus "a.mp4" both give
       // "/up/a.mp4".
       String remoteFileFullPath = remoteFilePath + (remoteFilePath.endsWith("/") ? "" : "/") + local.getName();// 完整路径

        final UpLoadTable finalUpLoadTable = upLoadTable;
        ftp.setEventListener(new EventListener() {
            @Override
            public void commandSent(String command, String args) {
            }

            @Override
            public void replyReceived(String reply, String message) {

            }

            @Override
            public void bytesTransferred(String remoteName, String localName, long transferred) {
                // Example: a stored step of 4000, 1000 bytes transferred and a 10000-byte file
                // give currentStep 5000 and progress 50. The cast truncates 50.9 to 50. With a
                // 0-byte file the float division yields NaN or Infinity, which the int cast turns
                // into 0 or Integer.MAX_VALUE.
                long currentStep = step + transferred;// 当前的位置
                finalUpLoadTable.setUploadStep(currentStep);
                tableDao.update(finalUpLoadTable);// 更新数据库
                float tempProgress = (currentStep / (float) fileLenght);// 求出进度
                int progress = (int) (tempProgress * 100);
                if (progressBarListener != null) {
                    progressBarListener.onUploadingListener(local.length() + "==========>>" + currentStep, progress);
                }
            }

            @Override
            public void downloadStarted(String remoteName, String localName) {
            }

            @Override
            public void downloadCompleted(String remoteName, String localName) {
            }

            @Override
            public void uploadStarted(String remoteName, String localName) {
                Log.e("tag", "uploadStarted开始上传-----------------------");
            }

            @Override
            public void uploadCompleted(String remoteName, String localName) {
                Log.e("tag", "uploadCompleted上传完毕************************");
                if (progressBarListener != null) {
                    // The done flag is set in memory and not written through tableDao. It is set
                    // only when a listener exists, and it later decides whether the record is
                    // deleted.
                    upLoadTable.setUploadOk(true);// 设置状态为上传成功
                    progressBarListener.uploadCompletedListener(remoteName, localName);
                }
            }
        });

        ftp.uploadFile(localFile, remoteFileFullPath, WriteMode.RESUME);// 开始进行断点续传



        // 服务器命名规则： uid_当前时间戳+原后缀名
        String path = local.getName();
        // Example: "clip.mp4" gives the suffix ".mp4", and "README" gives "". With uid "12" and
        // time 1000 the new name is "12_1000.mp4".
        int dotIndex = path.lastIndexOf(".");
        String suf = dotIndex >= 0 ? path.substring(dotIndex) : ""; // 原后缀名
        String tempName = SPUtils.get(context, "uid", "") + "_" + System.currentTimeMillis() + suf;
        final String locName = remoteFilePath + "/" + path;
        final String locNewName = remoteFilePath + "/" + tempName;
        remoteFileName = tempName;
        // The rename runs on the io thread. A failure is only logged; the record is kept and
        // nothing is emitted. Emitting and deleting the record happen only when a listener is set.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Reconnects first, since the rename may run after the connection has dropped.
                    if (!ftp.isConnected()) { //是否已经连接
                        ftp.connect();
                    }
                    ftp.rename(locName, locNewName);
                    L.e("rename ->>>");
                } catch (Exception e) {
                    L.e("rename - Exception>>>" + e.toString());
                    e.printStackTrace();
                    return;
                }


                if (progressBarListener != null) {// 上传完成后，所有的事情都做完
                    // The record is deleted only when uploadCompleted has flagged it. Otherwise it
                    // stays, and the next upload of the same path resumes from its saved offset.
                    if (upLoadTable.getUploadOk()) {
                        tableDao.deleteByKey(upLoadTable.getId());
                        L.e("tag", "===================>删除成功");
                    }
                    subscriber.onNext(locNewName);
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String path) {
                        progressBarListener.onRename(path);
                    }
                });


    }

    /**
     * Description: 关闭ftp
     */
    public void close() {
        // Does nothing if connect() never ran. Errors from cancelling or disconnecting are logged,
        // and nothing is emitted, so the empty action never runs.
        if (ftp != null) {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    ftp.cancelAllTransfers();
                    try {
                        if (ftp.isConnected()) {
                            ftp.disconnect();
                        }
                    } catch (FTPException e) {
                        e.printStackTrace();
                        L.e("close FTPException -- " + " " + e.toString());
                    } catch (IOException e) {
                        e.printStackTrace();
                        L.e("close IOException -- " + " " + e.toString());
                    }
                }
            }).compose(RxUtil.<String>rxSchedulerHelper())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String result) {

                        }
                    });
        }
    }

    public void pause() {
        // Stops the transfer but keeps the record and its offset, so a later resumeUpload of the
        // same path continues from there.
        ftp.cancelAllTransfers();
    }

    /**
     * 取消上传
     */
    public void cancelUpload() {
        // Deletes the record so that the next upload of this path starts from offset 0. Because
        // any exception is caught, a failure while cancelling or disconnecting skips the delete.
        try {
            ftp.cancelAllTransfers();// 取消
            ftp.disconnect();// 断开连接
            UpLoadTableDao tableDao = App.getInstance().getDaoSession().getUpLoadTableDao();
            tableDao.delete(upLoadTable);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.toString());
        }
    }
}
