/*
 * Wraps a Retrofit-built UploadService for file upload calls, each returning an RxJava Observable
 * of the raw response text. The constructor first builds the OkHttp client, then builds the
 * service on top of it. Every public method forwards its arguments unchanged to the matching
 * service method. The client lives in a static field, so each new instance rebuilds it and
 * replaces the client held before.
 */
package torbeto.com.mentorx.http;

import java.util.concurrent.TimeUnit;

import torbeto.com.mentorx.http.service.UploadService;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class UploadRetrofitHelper {
    private UploadService mUploadService;
    private static OkHttpClient okHttpClient = null;

    public UploadRetrofitHelper() {
        // init must run before getUploadService, which reads the static okHttpClient; if the order
        // were reversed, Retrofit would be handed null.
        init();
        mUploadService = getUploadService();
    }

    private void init() {
        initOkHttp();
    }

    private void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Limits are 100 s to connect and 200 s for each read or write operation, not for the
        // whole transfer.
        builder.connectTimeout(100, TimeUnit.SECONDS);
        builder.readTimeout(200, TimeUnit.SECONDS);//设置读取超时时间
        builder.writeTimeout(200, TimeUnit.SECONDS);//设置写的超时时间
        builder.retryOnConnectionFailure(true);//设置是否重新连接
        okHttpClient = builder.build();
    }

    private static UploadService getUploadService() {

        Retrofit torbetoRetrofit = new Retrofit.Builder()
                .baseUrl("http://" + System.getProperty("mentorx.host", "203.0.113.1") + ":8888/").client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(UploadService.class);
    }

    public Observable<String> getToken(String tuid, String t, long size, String pathtype) {
        return mUploadService.getUploadToken(tuid, t, size, pathtype);
    }

    public Observable<String> getUploadFirst(String Authorization,
                                             String name,
                                             long size,
                                             String type) {
        return mUploadService.getUploadFirst(Authorization, name, size, type);
    }

    public Observable<String> getUploadTeacherFirst(String Authorization,
                                             String name,
                                             long size){
        return mUploadService.getUploadTeacherFirst(Authorization, name, size);
    }

    /**
     * contentRange and requestBody pass straight through; the service interface decides how they
     * are sent.
     */
    public Observable<String> getUploadTwo(String contentRange, String Authorization, String name, String ext, long size, String type, RequestBody requestBody) {
        return mUploadService.getUploadTwo(contentRange, Authorization, name, ext, size, type, requestBody);
    }
    public Observable<String> getUploadTeacherTwo(String contentRange, String Authorization, String name, String ext, long size, RequestBody requestBody){
        return mUploadService.getUploadTeacherTwo(contentRange,Authorization, name, ext, size, requestBody);
    }

}
