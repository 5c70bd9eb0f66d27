/*
 * Fetches the teacher APK from a fixed path, or any document by its full URL. @Streaming lets the
 * body be read as it arrives instead of being held fully in memory.
 */
package torbeto.com.mentorx.http.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownLoadService {

    String HOST = ConstantsUrl.HOST_baoding_9004;

    @GET("resource/app/TeacherApp.apk")
    Observable<ResponseBody> getLatestAPK();

    @Streaming  //大文件需要加入这个判断，否则下载的文件有问题 下载大文件
    @GET
    Observable<ResponseBody> getDoc(@Url String url);

}
