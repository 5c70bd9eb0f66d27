/*
 * Wraps one piece's request body so that writing it reports progress. Type and length come from
 * the wrapped body. writeTo copies that body through a counting sink that calls onLoading after
 * each chunk. If the FileBean marks this as the final piece, it then calls the callback's two-long
 * onSuccess with the total as both values.
 */
package torbeto.com.mentorx.upload;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 包装一个分片的请求体：写出时把进度交给回调，最后一个分片写完时通知回调上传完成
 */
public class FileRequestBody extends RequestBody {

    private final RequestBody mRequestBody;
    private final RetrofitCallback mCallback;
    private final FileBean mFileBean;

    public FileRequestBody(RequestBody requestBody, RetrofitCallback callback, FileBean fileBean) {
        this.mRequestBody = requestBody;
        this.mCallback = callback;
        this.mFileBean = fileBean;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        // written is local to this writeTo call, so writing the same body again counts from zero.
        Sink countingSink = new ForwardingSink(sink) {
            long written = 0;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                mCallback.onLoading(total, written);
            }
        };
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        mRequestBody.writeTo(bufferedSink);
        bufferedSink.flush();
        // This runs after flush, so the success call follows the last byte. For example,
        // currentDiffName "5" with fileDiffNum 5 reports success, and "4" does not.
        boolean lastPiece = Integer.valueOf(mFileBean.getCurrentDiffName()) >= mFileBean.getFileDiffNum();
        if (lastPiece) {
            mCallback.onSuccess(total, total);
        }
    }
}
