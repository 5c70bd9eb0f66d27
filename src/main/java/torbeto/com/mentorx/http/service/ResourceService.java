/*
 * Declares Retrofit endpoints for a resource and question-bank server; each returns an RxJava 1
 * Observable that carries the server's reply. Calls with named arguments send them as form fields
 * through @Field and @FormUrlEncoded. Map-based calls either post the map as form fields through
 * @FieldMap, or put every entry in the query string through @QueryMap, even on POST. Five methods
 * parse the reply into a bean type. The rest return the raw response text as a String, which needs
 * a String converter on the Retrofit instance that builds this interface.
 */
package torbeto.com.mentorx.http.service;

import java.util.Map;

import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.bean.FileStyleBean;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Five methods post to resource/mrs_rmi/getResources with different inputs. allReource sends only
 * token, and microReource sends token and objId. goodReource sends its second argument under the
 * field name mr4, not objId. checkReource and homeHotRes put a caller map in the query string and
 * send no form body. homeHotRes returns the raw text, while the other four parse the reply into
 * AllResourceBean.
 */
public interface ResourceService {

    /**
     * Path prefix appended to ConstantsUrl.HOST_baoding_9020. The trailing slash keeps relative
     * paths such as resource/mrs_rmi/getResources? under a/ instead of replacing that segment, and
     * Retrofit rejects a base URL without it.
     */
    String HOST = ConstantsUrl.HOST_baoding_9020+"/edu-resource/a/";


    /**
     * 精品练习的接口
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/getResources?")
    Observable<AllResourceBean> allReource(@Field("token") String token);

    /**
     * 精品互动的接口
     * @param queryMap
     * @return
     */
    @POST("resource/mrs_rmi/getResources?")
    Observable<AllResourceBean> checkReource(
            @QueryMap Map<String, String> queryMap
    );

    /**
     * 精品微课
     * @param token
     * @param objId
     * @return
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/getResources?")
    Observable<AllResourceBean> microReource(
            @Field("token") String token,
            @Field("objId")String objId
    );

    /**
     * 精品功课
     * @param token
     * @param objId
     * @return
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/getResources?")
    Observable<AllResourceBean> goodReource(
            @Field("token") String token,
            @Field("mr4")String objId
    );




    /**
     * 获取镇江资源类型
     * @param token
     * @param pid
     * @return
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/getTypesByPid?")
    Observable<FileStyleBean>  file_style(@Field("token")String token,
                                          @Field("pid")String pid);


    @FormUrlEncoded
    @POST("resource/mrs_rmi/updateSyncStatus?")
    Observable<String> updateSyncStatus(@Field("token")String token,
                                        @Field("rid")String rid,
                                        @Field("syncStatus") String syncStatus);

    /**
     * Same field shape as updateSyncStatus, with likeStatus in place of syncStatus; the reply
     * comes back as unparsed text.
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/updateLikeStatus?")
    Observable<String> updateLikeStatus(@Field("token")String token,
                                        @Field("rid")String rid,
                                        @Field("likeStatus")String likeStatus);

    /**
     * GET whose whole query string comes from params. Retrofit throws IllegalArgumentException
     * when building the request if the map, or any key or value in it, is null.
     */
    @GET("resource/mrs_rmi/update?")
    Observable<String> update(
            @QueryMap Map<String,String> params
    );

    /**
     * 习题库编辑详情页面
     * @param heigts
     * @return
     */
    @GET("quz/quz_rmi/getQTypes?")
    Observable<String> getQuesLibTitle(
           @QueryMap Map<String,String> heigts
    );

    /**
     * 题目的显示的接口
     * @param params1
     * @return
     */
    @GET("quz/quz_rmi/getQuzs?")
    Observable<String> handleQuesLib(
            @QueryMap Map<String,String> params1
    );

    /**
     * 资源的中的热点的接口
     * @param params
     * @return
     */
    @POST("resource/mrs_rmi/getResources?")
    Observable<String> homeHotRes(
            @QueryMap Map<String,String> params
    );

    /**
     * 题库库的删除
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("quz/quz_rmi/delete?")
    Observable<String> deleteQuesById(
            @FieldMap Map<String,String>  params
    );

    /**
     * 题库库的收藏
     * @param params2
     * @return
     */
    @FormUrlEncoded
    @POST("quz/quz_rmi/collectionQuz??")
    Observable<String> updatePubQuesColl(
            @FieldMap Map<String,String>  params2
    );

    //发布的接口
    @FormUrlEncoded
    @POST("quz/quz_rmi/updateQUZState?")
    Observable<String> updateQuesState(
            @FieldMap Map<String,String>  params3
    );

    //删除的接口

    @FormUrlEncoded
    @POST("resource/mrs_rmi/delete?")
    Observable<String> deleteByIds(
            @FieldMap Map<String,String>  params3
    );

    //精品资源的详情的数据显示

    @GET("resource/mrs_rmi/getById?")
    Observable<String> getTeaRes(
            @Query("token") String password,
            @Query("id") String localTemp);

    /**
     * 精品资源上传的接口
     * @param params4
     * @return
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/getResources_db?")
    Observable<String> getMyUpload(@FieldMap Map<String, String> params4);

    //修改状态的接口

    @FormUrlEncoded
    @POST("resource/mrs_rmi/updateState?")
    Observable<String> updateState(@Field("token")String token,
                                   @Field("rid")String rid,
                                   @Field("state")String state);

}
