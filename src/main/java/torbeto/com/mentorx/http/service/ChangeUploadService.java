/*
 * Declares the upload calls. The first is a GET to /upload/tk with path type, name, size and file
 * type. The second is a multipart POST to /upload/upload carrying a Content-Range header, form
 * fields from a map and the file part. The third is a GET to that same /upload/upload path with
 * name, size and token. The first two share one method name and are told apart by their parameter
 * lists.
 */
package torbeto.com.mentorx.http.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：备课资源相关服务接口
 */
public interface ChangeUploadService {
    String HOST = ConstantsUrl.HOST_baoding_9020+"/jeuc/api/";//baoding

    //上传文件 老师或者appUserCode员工号 baoding
    @GET("/upload/tk?")
    Observable<String> myUpLoadPicureSourceRequestStr(
            @Query("pathType") String pathType,
            @Query("name") String name,
            @Query("size") String size,
            @Query("type") String type

    );

    //上传文件   baoding
    // Content-Range names the file's bytes; OkHttp sets Content-Length from the body itself.
    @Multipart
    @POST("/upload/upload?")
    Observable<String> myUpLoadPicureSourceRequestStr(
            @Header("Content-Range") String contentRange,
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part file
    );

    //上传文件 老师或者appUserCode员工号 baoding
    @GET("/upload/upload?")
    Observable<String> myUpLoadPicureSourceRequestStr2(
            @Query("name") String name,//老师id  ll-1
            @Query("size") String size,//老师或者员工号
            @Query("token") String token
    );
}
