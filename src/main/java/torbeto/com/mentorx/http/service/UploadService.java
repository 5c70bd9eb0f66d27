/*
 * Declares Retrofit calls for a file upload server. A GET asks for an upload token by name, type,
 * size and pathType. Two GET and multipart POST pairs follow, one under upload/upload and one
 * under upload/activitUpload, the second pair without pathType. The multipart calls carry a
 * caller-built Content-Range header and send the file bytes as a RequestBody part.
 */
package torbeto.com.mentorx.http.service;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadService {
    public static String Content_Range="Content-Range";
    /**
     * 文件上传
     */
    String HOST = "http://" + System.getProperty("mentorx.host", "203.0.113.43") + ":8888/";
    /**
     * size is a long, so files over 2 GB can be described. Retrofit writes it into the query as
     * its decimal text, for example size=1048576.
     */
    @GET("upload/tk")
    Observable<String> getUploadToken(@Query("name")String name,
                                      @Query("type")String type,
                                      @Query("size")long size,
                                      @Query("pathType")String pathType);
    /**
     * Same query shape as getUploadToken, except token takes the place of type; it is a GET on the
     * same path that getUploadTwo posts to.
     */
    @GET("upload/upload")
    Observable<String> getUploadFirst(@Query("name")String name,
                                      @Query("token")String token,
                                      @Query("size")long size,
                                      @Query("pathType")String pathType);

    /**
     * The part name file"; filename="1.txt closes the name quote early, so the Content-Disposition
     * becomes form-data; name="file"; filename="1.txt". The server therefore sees a file named
     * 1.txt whatever the real file is called. The argument named type is sent as the token part.
     */
    @Multipart
    @POST("upload/upload")
    Observable<String> getUploadTwo(@Header(Content_Range)String header,
                                    @Part("name")String name,
                                    //RequestBody这个是归于okhttp包中的类是用来封装请求体和数据的对象
                                    @Part("token")String type,
                                    @Part("flag")String flag,
                                    @Part("size")long size,
                                    @Part("pathType")String pathType,
                                    @Part(value="file\"; filename=\"1.txt") RequestBody body);

    /**
     * Same as getUploadFirst, but against upload/activitUpload and without pathType.
     */
    @GET("upload/activitUpload")
    Observable<String> getUploadTeacherFirst(@Query("name")String name,
                                      @Query("token")String token,
                                      @Query("size")long size);

    /**
     * Multipart counterpart of getUploadTwo for upload/activitUpload, with the same Content-Range
     * header and 1.txt file part but no pathType part.
     */
    @Multipart
    @POST("upload/activitUpload")
    Observable<String> getUploadTeacherTwo(@Header(Content_Range)String header,
                                    @Part("name")String name,
                                    //RequestBody这个是归于okhttp包中的类是用来封装请求体和数据的对象
                                    @Part("token")String type,
                                    @Part("flag")String flag,
                                    @Part("size")long size,
                                    @Part(value="file\"; filename=\"1.txt") RequestBody body);

}
