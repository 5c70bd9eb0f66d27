/*
 * An OkHttp request body that streams a file and reports progress to UploadCallbacks on the main
 * thread. writeTo copies the file into the sink in 2048-byte chunks and posts a percentage after
 * each chunk. On an IOException it posts onError and rethrows; once the whole file is written it
 * posts onFinish. Every callback goes through a Handler on the main Looper, so callbacks run later
 * than the write that caused them and may arrive after writeTo has returned.
 */
package torbeto.com.mentorx.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 上传文件的请求体：写出的同时在主线程报告上传的百分比
 */
public class Upload_ProgressRequestBody extends RequestBody {

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private final File mFile;
    private final String mContentType;
    private final UploadCallbacks mListener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public Upload_ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        mFile = file;
        mContentType = contentType;
        mListener = listener;
    }

    /**
     * MediaType.parse returns null for a string it cannot parse.
     */
    @Override
    public MediaType contentType() {
        return MediaType.parse(mContentType);
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        Handler handler = new Handler(Looper.getMainLooper());
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            // The try covers both the file read and sink.write, so a failure on either side
            // reaches the catch.
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // The percentage is computed in long, so 100 * uploaded cannot overflow for large
                // files, and it truncates. Example: 2048 of 5000 bytes gives 204800 / 5000 = 40.
                final int percentage = fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength);
                // percentage is final so the Runnable can capture it; each chunk posts its own
                // Runnable.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onProgressUpdate(percentage);
                    }
                });
            }
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onError();
                }
            });
            // Rethrowing lets OkHttp fail the call after onError has been queued.
            throw e;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onFinish();
            }
        });
    }
}
