/*
 * Downloads one file at a time through static shared state. downLoad cancels any running download,
 * builds a new OkHttp and Retrofit client whose network interceptor wraps the response body to
 * report bytes read, and fetches the URL with getDoc on the io scheduler. The same io thread
 * writes the body to disk in map, and success or failure is then delivered on the main thread.
 * Progress travels separately, posted to the main looper through mHandler. The listener and
 * subscription are static, so every caller shares them, and release clears both.
 */
package torbeto.com.mentorx.componet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import torbeto.com.mentorx.http.ProgressListener;
import torbeto.com.mentorx.http.ProgressResponseBody;
import torbeto.com.mentorx.http.service.DownLoadService;

/**
 * 附件下载：通过DownLoadService.getDoc把文件下载到本地路径，进度和结果在主线程回调给监听。
 * 先写到同目录的临时文件，下载完成后再改成目标文件名，失败时不留下不完整的文件
 */
public class FileDownLoadManager {

    /**
     * Only one listener exists; setting another replaces it, and it is held until release.
     */
    private static OnDownLoadProgressListener mListener;
    /**
     * Holds the running download so that the next downLoad or release can cancel it.
     */
    private static Subscription mSubscription;
    /**
     * Bound to the main looper, because progress is reported on the thread that reads the body.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnDownLoadProgressListener {
        void onDownLoadProgress(long progress, long total);

        void onSuccess();

        void onFailure(Throwable throwable);
    }

    public static void setonDownLoadProgressListener(OnDownLoadProgressListener listener) {
        mListener = listener;
    }

    /**
     * @param url           文件的完整地址
     * @param localSaveFile 保存到本地的路径
     */
    public static void downLoad(Context context, String url, final String localSaveFile) {
        // Starting a new download cancels the previous one, so only the latest call reaches
        // onSuccess or onFailure.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = getDownLoadService().getDoc(url)
                .subscribeOn(Schedulers.io())
                .map(new Func1<ResponseBody, File>() {
                    @Override
                    public File call(ResponseBody responseBody) {
                        try {
                            // Progress callbacks fire while this call reads the body.
                            return writeToFile(responseBody, new File(localSaveFile));
                        } catch (IOException e) {
                            // Wrapping lets RxJava send the error to the error action, so
                            // onFailure receives a RuntimeException whose cause is the
                            // IOException.
                            throw new RuntimeException(e);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        if (mListener != null) {
                            mListener.onSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mListener != null) {
                            mListener.onFailure(throwable);
                        }
                    }
                });
    }

    /**
     * 停止下载并去掉监听
     */
    public static void release() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // Both are nulled so progress runnables already queued find no listener and do nothing.
        mSubscription = null;
        mListener = null;
    }

    /**
     * Writes to the target path plus ".download" (for example a.pdf becomes a.pdf.download) and
     * renames it only once the whole body is written.
     */
    private static File writeToFile(ResponseBody body, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is ignored; if the folder is still missing, FileOutputStream
            // throws and the catch below handles it.
            parent.mkdirs();
        }
        File temp = new File(target.getPath() + ".download");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(temp);
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            // Removes the partial temp file and rethrows; the finally block still closes both
            // streams.
            temp.delete();
            throw e;
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
        // An existing file at the target path is deleted first so the rename can take its place.
        if (target.exists()) {
            target.delete();
        }
        // If the rename fails, the temp file is removed and the IOException ends up in onFailure.
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("rename failed: " + target);
        }
        return target;
    }

    private static DownLoadService getDownLoadService() {
        // A new client and Retrofit instance are built for every download.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // As a network interceptor, this wraps the body actually read from the
                        // network, so progress counts downloaded bytes.
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), new ProgressListener() {
                                    @Override
                                    public void onProgress(final long progress, final long total, boolean done) {
                                        // The listener is read when the runnable runs, so a
                                        // release in between drops the update.
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (mListener != null) {
                                                    mListener.onDownLoadProgress(progress, total);
                                                }
                                            }
                                        });
                                    }
                                }))
                                .build();
                    }
                })
                .build();
        // With no converter added, Retrofit's built-in converters return the raw ResponseBody that
        // getDoc yields.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DownLoadService.HOST)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(DownLoadService.class);
    }
}
