/*
 * Splits Retrofit's single onResponse into success or failure: a 2xx status goes to
 * onSuccess(call, response), and any other status goes to onFailure with the response message
 * wrapped in a Throwable.
 */
package torbeto.com.mentorx.upload;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 上传回调：请求结束时的成功和失败，以及请求体写出时的进度和写完
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, new Throwable(response.message()));
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * 最后一个分片写完时调用
     */
    public abstract void onSuccess(long max, long progress);

    /**
     * 写出请求体时的进度
     */
    public void onLoading(long total, long progress) {
    }
}
