/*
 * Declares score-analysis endpoints. List and info lookups are form-encoded POSTs with fixed
 * fields; in examList, the courseName parameter fills the courseId field. Chart and report queries
 * are GETs whose @QueryMap entries become the query string exactly as the caller supplies them.
 * findTeachPhoneStudentExamComparedClass, findTeachPhoneStudentExamComparedGrade,
 * findTeachAvgTrendChart and findScoreList each back more than one method. String results keep the
 * body as text, while ExamScoreListBean and ExaminayionLookBean results are converted by the
 * Retrofit instance that builds the service.
 */
package torbeto.com.mentorx.http.service;

import java.util.Map;

import torbeto.com.mentorx.p.bean.ExamScoreListBean;
import torbeto.com.mentorx.p.bean.ExaminayionLookBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 描述：成绩分析相关服务接口
 */
public interface ExamService {
    String HOST = ConstantsUrl.HOST_baoding_9009+"/analysis/f/teaching/";

    //4、考试列表接口

    /**
     * 获取某个教师，某个班级，某个科目的每次考试列表
     * postServiceRequest("/classSingleCourseEachExamList")
     *
     * @param pageNo     001 当前页面
     * @param pageSize   002 使用
     * @param schoolId   0 学校id
     * @param gradeName  0 年级名称
     * @param classId    0班级ID
     * @param courseName 0课程ID
     */
    @FormUrlEncoded
    @POST("classSingleCourseEachExamList?")
    Observable<String> examList(

            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize,
            @Field("schoolId") String schoolId,
            @Field("gradeName") String gradeName,
            @Field("classId") String classId,
            @Field("courseId") String courseName
    );


    /**
     * 根据userid获取教师的详细信息
     * <p/>
     * postServiceRequest("/findTeachingInfo")
     *
     * @param uid
     */
    @FormUrlEncoded
    @POST("findTeachingInfo?")
    Observable<String> findTeaInfo(

            @Field("uid") String uid
    );

    // 判别老师的学校年纪班级课程
    @FormUrlEncoded
    @POST("findTeachPhoneStudent?")
    Observable<String> findStudentInfo(

            @Field("schoolId") String sid,
            @Field("gradeName") String gid,
            @Field("classId") String cid,
            @Field("courseId") String pid
    );


    //趋势图获取jpg的路径

    @FormUrlEncoded
    @POST("findScoreList?")
    Observable<ExamScoreListBean> findScoreList(
            @Field("gradeName") String gradeName,
            @Field("className") String className,
            @Field("courseName") String courseName,
            @Field("examName") String examName,
            @Field("classId") String classId,
            @Field("examinationId") String examinationId
    );

    //---------------------成绩分析--班级分析--部分-----------------------------------

    //1.班级考试信息   （ 考试对比班级报告，课程考试均衡排名报告）
//    所有班级同一门课所有考试趋势图
    @GET("findTeachAvgTrendChart?")
    Observable<String> examLine(
            @QueryMap Map<String, String> options
    );

    //1.班级考试信息   （ 考试对比班级报告，课程考试均衡排名报告）
//    所有班级同一门课所有考试趋势图
    @GET("findTeachAvgTrendChart?")
    Observable<String> examLineStr(
            @QueryMap Map<String, String> options
    );

    // 班级优良率及班级人数趋势图
    @GET("findTeachYoulianglvTrendChart?")
    Observable<String> findYouliangChart(
            @QueryMap Map<String, String> options
    );
    // 及格率趋势图
    @GET("findTeachPassOrFailTrendChart?")
    Observable<String> findTendChart(
            @QueryMap Map<String, String> options
    );

    //2.班级考试对比年级报告   同一次考试该班级与年级成果对比
    @GET("findTeachPhoneStudentExamComparedGrade?")
    Observable<String> findgradeAvgChart(
            @QueryMap Map<String, String> options
    );

    //5.  指定班级一次考试报告  所有班级各科   课程考试均衡排名报告
    @GET("findTeachPhoneStudentExamComparedClass?")
    Observable<String> findClassAvgChart(
            @QueryMap Map<String, String> options
    );
    //5.  指定班级一次考试报告  （考试对比年级，增值率xux）
    @GET("findTeachPhoneStudentExamComparedClass?")
    Observable<String> linkExamSingleClassChart(
            @QueryMap Map<String, String> options
    );
    //6.指定年级一次考试报告
    @GET("findTeachPhoneStudentExamComparedGrade?")
    Observable<String> linkExamSingleGradeChart(
            @QueryMap Map<String, String> options
    );
//1班级考试分析报告，需要一次考试的排名数据！
@GET("findScoreList?")
    Observable<String> linkExan_anylizeChart(
            @QueryMap Map<String, String> options
    );



    //---------------------------defen fenxi ---------moreToshixiang

    @GET("findTeachPhoneStudentExamComparedClass?")
    Observable<ExaminayionLookBean> classesTrendBitmapRequest(

            @QueryMap Map<String, String> options
    );

    /**
     * Same GET as findgradeAvgChart and linkExamSingleGradeChart, returning the body as text.
     * Retrofit rejects a null key or value in the options map with IllegalArgumentException before
     * any request is sent.
     */
    @GET("findTeachPhoneStudentExamComparedGrade?")
    Observable<String> gradeTrendBitmapRequestStr(

            @QueryMap Map<String, String> options
    );

    /**
     * Identical request to gradeTrendBitmapRequestStr; only the return type differs. Retrofit
     * therefore picks a converter that can build ExaminayionLookBean, and a body that does not fit
     * arrives through the Observable's error path rather than as text.
     */
    @GET("findTeachPhoneStudentExamComparedGrade?")
    Observable<ExaminayionLookBean> gradeTrendBitmapRequest(

            @QueryMap Map<String, String> options
    );
    //3年级单科分析报告-  查看各班级分析报告
    //第三级 各小题分析（班级待提高的一道题）
    @GET("findTeachPhoneStudentSingleSubjectExam?")
    Observable<String> findbottomRec(
            @QueryMap Map<String, String> options
    );


}
