/*
 * Declares calls to the single Teacher/appRequest endpoint, where serviceId chooses the server
 * operation and param carries its arguments, both sent as query values. getGroupAStr uses GET, and
 * the rest use POST without a body. Methods returning String leave the reply as text. The
 * bean-typed methods have it converted into AllResourceBean, If_collect_bean and the other beans
 * by the Retrofit instance. reply_comment and reply_comment_ send identical requests.
 */
package torbeto.com.mentorx.http.service;

import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.bean.Collect_bean;
import torbeto.com.mentorx.p.bean.If_collect_bean;
import torbeto.com.mentorx.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentorx.p.bean.ResourceDetail_bean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：备课资源相关服务接口
 */
public interface HttpService {
    String HOST = ConstantsUrl.HOST_baoding_9004+"/Teacher/";//baoding

    /**
     * JSON envelope template with literal placeholders. Replacing #param# with members such as
     * "a":"1" turns "paramters":{#param#} into "paramters":{"a":"1"}, and {#plessonList#} sits
     * inside the quoted ID value. Nothing in this interface performs that substitution, and the
     * other header values, such as date "0", are fixed text.
     */
    String paramHead= "{\"headers\":{" +
            "\"paramters\":{#param#}," +
            "\"ID\":\"{#plessonList#}\"," +
            "\"ticket\":\"服务器票据\"," +
            "\"date\":\"0\"," +
            "\"bodyType\":\"binary\"," +
            "\"encryptType\":\"\"," +
            "\"action\":\"post\"," +
            "\"status\":\"1:成功;0:失败\"}," +
            "\"body\":{" +
            "\"content\":\"通过了\"}}";


    //baoding 1、获取课程集合
    @GET("appRequest?")
    Observable<String> getGroupAStr(
            @Query("serviceId") String serviceId,
            @Query("param") String param
    );

    //baoding
    //101后台管理-获取我的上传资源接口
    @POST("appRequest?")
    Observable<String> getMyUpload(

            @Query("serviceId") String serviceId,
            @Query("param") String param
    );

    //000、check more mission
    //点击我的作业的时候提供身份
    @POST("appRequest?")
    Observable<Resouce_detail_pl_bean> detail_resource_pl(

            @Query("serviceId") String serviceId,
            @Query("param") String param
    );

    //014备课资源列表接口
    //点击我的作业的时候提供身份
    @POST("appRequest?")
    Observable<AllResourceBean> all_resource(

            @Query("serviceId") String serviceId,
            @Query("param") String param
    );
    //012、资源-我的课表数据
    //获取我的课表不了
    @POST("appRequest?")
    Observable<String> resourcesRequestStr(

            @Query("serviceId") String serviceId,
            @Query("param") String param
    );

    //005回复评论
    @POST("appRequest?")
    Observable<String> reply_comment(

            @Query("serviceId") String serviceId,
            @Query("param") String param

    );

    //005回复评论  reply_comment_
    @POST("appRequest?")
    Observable<String> reply_comment_(

            @Query("serviceId") String serviceId,
            @Query("param") String param

    );

    //16、是否收藏  if_collect
    @POST("appRequest?")
    Observable<If_collect_bean> if_collect(

            @Query("serviceId") String serviceId,
            @Query("param") String param
    );

    //17、收藏接口   baoding
    @POST("appRequest?")
    Observable<Collect_bean> collect_success(

            @Query("serviceId") String serviceId,
            @Query("param") String param
    );

    //18、详情   detail_resource
    @POST("appRequest?")
    Observable<ResourceDetail_bean> detail_resource(

            @Query("serviceId") String serviceId,
            @Query("param") String param
    );

}
