/*
 * Posts serviceId and param as form fields to Teacher/appRequest. link converts the reply to
 * ComponentEvaluateListBean, while linkString returns raw text.
 */
package torbeto.com.mentorx.http.service;

import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ComponentEvaluateService {
    String HOST = ConstantsUrl.HOST_baoding_9004+"/Teacher/";

    @FormUrlEncoded
    @POST("appRequest?")
    Observable<ComponentEvaluateListBean> link(
            @Field("serviceId") String serviceId,
            @Field("param") String param
    );
    @FormUrlEncoded
    @POST("appRequest?")
    Observable<String> linkString(
            @Field("serviceId") String serviceId,
            @Field("param") String param
    );

}
