/*
 * Declares Retrofit POST calls for a homework service; every argument travels as a URL query
 * parameter and each reply comes back as raw text. It also holds two host strings and a JSON
 * request template as constants.
 */
package torbeto.com.mentorx.http.service;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TaskCenterService {
    /**
     * HOST and HOSTIMGURL both read the mentorx.host system property, so setting it points both at
     * one host, each keeping its own port (9004 and 8888).
     */
    String HOST = "http://" + System.getProperty("mentorx.host", "203.0.113.180") + ":9004/Teacher/";
    String HOSTIMGURL="http://" + System.getProperty("mentorx.host", "203.0.113.41") + ":8888";

    /**
     * JSON template with two markers: #param# sits inside the braces of headers.paramters, and
     * {#plessonList#} sits inside the quotes of headers.ID. Text put in place of #param# must be
     * comma-separated key-value pairs such as "a":"1","b":"2" for the result to stay valid JSON.
     */
    String paramHead = "{\"headers\":{\"paramters\":{#param#},\"ID\":\"{#plessonList#}\",\"ticket\":\"服务器票据\",\"JSessionID\":\"JSESSIONID_PLACEHOLDER\",\"date\":\"0\",\"bodyType\":\"binary\",\"encryptType\":\"\",\"action\":\"post\",\"status\":\"1:成功;0:失败\"},\"body\":{\"content\":\"通过了\"}}";



    /**
     * 定时任务页面显示数据的获取
     *
     * @return
     */
    @POST("teacher/homework/selsectHomeworkAPP.do?")
    Observable<String> selectHomeworkDetails(@Query("teacherId") String pastTime,
                                             @Query("gradeId") String paramter,
                                             @Query("hid") String lessons,
                                             @Query("type") String assignmentFlag);


    @POST("teacher/homework/listStudentByClassAPP.do?")
    Observable<String> selectClassGetStuDetails(@Query("classId") String paramter);

    @POST("teacher/homework/selsecSendStudent.do?")
    Observable<String> selectSendStudentDetails(@Query("classId") String classId,
                                                @Query("hid") String hid);


    /**
     * Generic call where serviceId picks the operation and param carries its payload, both in the
     * query string, so a large param lengthens the URL.
     */
    @POST("appRequest?")
    Observable<String> studentQuesDetails(@Query("serviceId") String serviceId,
                                          @Query("param") String param);

    /**
     * jArray, homeworkAnswerId, id and userId all go in the query string of a POST that has no
     * body.
     */
    @POST("teacher/homework/ApphomeworkPiGai.do?")
    Observable<String> studentQuesDetailsSubmit(@Query("jArray") String jArray,
                                                @Query("homeworkAnswerId") String homeworkAnswerId, @Query("id") String id,@Query("userId") String userId);

}
