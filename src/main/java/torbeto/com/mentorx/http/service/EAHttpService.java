/*
 * Declares class and teaching-group lookups on port 8888 under ea/api/, each returning response
 * text as an Observable string. Queries go by teacher, grade, group or class id.
 */
package torbeto.com.mentorx.http.service;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：eAClass班级相关服务接口
 */
public interface EAHttpService {

    String HOST = "http://" + System.getProperty("mentorx.host", "203.0.113.5") + ":8888/ea/api/";

    //605. 获取老师班级
    @GET("eaClass/findClass")
    Observable<String> findClassForTeachIdRequest(
            @Query("teacherid") String offiId//老师id
    );

    //703. 获取老师小组
    @GET("eaTeachingGroup/findTeachingGroupByTeachId")
    Observable<String> findTeachingGroupByTeachIdRequest(
            @Query("teachId") String offiId//老师id
    );

    //老师年级获取老师小组下面学生
    @GET("eaTeachingGroup/getGroupTeasByGroupId")
    Observable<String> getGroupTeasByGroupIdRequest(
            @Query("groupId") String offiId//获取班级id下面的老师简单列表
    );

    /**
     * The parameter named token carries the teacherId query value.
     */
    @GET("eaBookChapter/findGradeChapterByTid?")
    Observable<String> selectClassRequest(
            @Query("teacherId") String token//老师id
    );

    //选择课程中首先获取 班级 应该用这个接口  学习点作业不用查
    @GET("eaBookChapter/findClassByGradeTea?")
            Observable<String> findClassByTeaidAndGid(
            @Query("teacherId") String token,//老师id
            @Query("gradeId") String token2//年级id

    );

    /**
     * Parameter token fills classId, and token2 fills the token query value.
     */
    @GET("eaStudentClassAPIController/findClass?")
    Observable<String> findClass(
            @Query("classId") String token,//班级id
            @Query("token") String token2

    );




}
