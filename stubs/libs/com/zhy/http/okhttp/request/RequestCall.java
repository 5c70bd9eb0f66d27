// Part of the stand-in for the zhy okhttputils library: one built request. execute() sends it through
// okhttp in the background and delivers the callbacks on the main thread; cancel() stops it, and a
// cancelled call delivers nothing more. Answers other than 2xx count as errors.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {

    /**
     * Every callback gets id 0 here, while the library passes the id set through its builders'
     * id() call.
     */
    private static final int ID = 0;
    /** The one client every request goes through. */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private final Request mRequest;
    private Call mCall;
    private volatile boolean mCanceled;

    public RequestCall(Request request) {
        mRequest = request;
    }

    @SuppressWarnings("unchecked")
    public void execute(Callback callback) {
        send((Callback<Object>) callback);
    }

    public void cancel() {
        mCanceled = true;
        if (mCall != null) {
            mCall.cancel();
        }
    }

    private <T> void send(final Callback<T> callback) {
        Request request = mRequest;
        if (callback != null) {
            if (request.body() != null) {
                request = request.newBuilder()
                        .method(request.method(), new ProgressBody(request.body(), callback))
                        .build();
            }
            callback.onBefore(request, ID);
        }
        mCall = CLIENT.newCall(request);
        if (mCanceled) {
            mCall.cancel();
        }
        mCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        failed(callback, call, new IOException("request failed, HTTP " + response.code()));
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, ID);
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            if (!mCanceled) {
                                callback.onResponse(result, ID);
                                callback.onAfter(ID);
                            }
                        }
                    });
                } catch (Exception e) {
                    failed(callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void failed(final Callback<?> callback, final Call call, final Exception e) {
        if (callback == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // A cancelled call stays silent in this stub, while the library reports
                // cancellation through onError with an IOException.
                if (!mCanceled) {
                    callback.onError(call, e, ID);
                    callback.onAfter(ID);
                }
            }
        });
    }

    private static void runOnMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** A request body that reports, on the main thread, the share of it written so far. */
    private class ProgressBody extends RequestBody {

        private final RequestBody mDelegate;
        private final Callback<?> mCallback;

        ProgressBody(RequestBody delegate, Callback<?> callback) {
            mDelegate = delegate;
            mCallback = callback;
        }

        @Override
        public MediaType contentType() {
            return mDelegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mDelegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long mWritten;
                private int mLastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    final float progress = total > 0 ? mWritten / (float) total : 1f;
                    int percent = (int) (progress * 100);
                    // Progress goes out only when the whole percent changes, while the library
                    // reports after every write.
                    if (percent != mLastPercent) {
                        mLastPercent = percent;
                        runOnMain(new Runnable() {
                            @Override
                            public void run() {
                                if (!mCanceled) {
                                    mCallback.inProgress(progress, total, ID);
                                }
                            }
                        });
                    }
                }
            });
            mDelegate.writeTo(counting);
            counting.flush();
        }
    }
}
