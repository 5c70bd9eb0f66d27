/*
 * Declares Retrofit GET calls for textbook versions, textbook chapters and user or class lookups
 * on one API host, each returning the raw response text.
 */
package torbeto.com.mentorx.http.service;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * findClassForTeachIdRequestXInfo sends its four arguments by position as classId, delFlag,
 * userType and state, not by their Java parameter names. findClassForTeachIdRequestX puts uid into
 * the path, so a uid of 42 requests uc/ucUser/42/1.
 */
public interface XService {
    /**
     * Base path appended to ConstantsUrl.HOST_baoding_9001; the trailing slash keeps paths such as
     * edu/eduVersion? under jeuc/api/.
     */
    String HOST = ConstantsUrl.HOST_baoding_9001+"/jeuc/api/";

    /**
     * 获取教材版本
     *
     * @param queryMap
     * @return
     */
    @GET("edu/eduVersion?")
    Observable<String> xRequestStr(
            @QueryMap Map<String, String> queryMap
    );



    /**
     * 获取章节
     *
     * @param queryMap
     * @return
     */
    @GET("edu/eduTextbook?")
    Observable<String> xRequestStr1(
            @QueryMap Map<String, String> queryMap,
            @Query("isChapter") boolean isChapter
    );
    /**
     * Same endpoint as xRequestStr1 but without the isChapter flag, so that parameter is sent only
     * if the map itself holds it.
     */
    @GET("edu/eduTextbook?")
    Observable<String> xRequestStr2(
            @QueryMap Map<String, String> queryMap
    );

    /**
     * Overload of xRequestStr2 with fixed parameters. The second argument, whatever its Java name,
     * goes out as showGrade.
     */
    @GET("edu/eduTextbook?")
    Observable<String> xRequestStr2(
            @Query("userId") String userId,
            @Query("showGrade") String pageSize
    );

    /**
     * 老师的接口的信息
     *
     * @param heights
     * @return
     */
    @GET("uc/ucUser?")
    Observable<String> findClassX(
            @QueryMap Map<String, String> heights
    );


   //分页获取
    @GET("uc/ucUser?")
    Observable<String> findClassForTeachIdRequestXInfo(@Query("classId") String userType,
                                                       @Query("delFlag") String classId,
                                                       @Query("userType") String delFlag,
                                                       @Query("state") String state);
    /**
     * 班级的  详情的跳转
     * @param uid
     * @return
     */
    @GET("uc/ucUser/{uid}/1")
    Observable<String> findClassForTeachIdRequestX(
            @Path("uid") String uid
    );
}
