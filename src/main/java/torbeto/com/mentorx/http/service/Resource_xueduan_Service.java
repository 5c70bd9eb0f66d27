/*
 * Declares two form-posted Retrofit calls that both hit eaSubject/getAllStudyLevel. One sends
 * studyLevel and parses the reply into SubjectBean; the other sends subjectId and parses into
 * Subject_banben_bean.
 */
package torbeto.com.mentorx.http.service;

import torbeto.com.mentorx.p.bean.SubjectBean;
import torbeto.com.mentorx.p.bean.Subject_banben_bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface Resource_xueduan_Service {
    /**
     * The host comes from the mentorx.host system property, with a fixed default used only when
     * the property is unset.
     */
    String HOST = "http://" + System.getProperty("mentorx.host", "203.0.113.48") + ":8888/ea/api/";

    @FormUrlEncoded
    @POST("eaSubject/getAllStudyLevel")
    Observable<SubjectBean> get_subject(@Field("studyLevel") String password);

    @FormUrlEncoded
    @POST("eaSubject/getAllStudyLevel")
    Observable<Subject_banben_bean> get_subject_banben(@Field("subjectId") String password);

}
