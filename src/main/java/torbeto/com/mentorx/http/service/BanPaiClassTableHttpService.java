/*
 * Declares Retrofit endpoints for class timetables and attendance statistics, each returning the
 * response body as an Observable string. Timetables are read through selectTable and
 * selectSubjectTable. They are written either as a JSON request body (addSubjectTable) or as a
 * JSON string in the json query value (addTable). Attendance lookups take an organization id plus
 * its level, where 3 is class, 2 is grade and 1 is school.
 */
package torbeto.com.mentorx.http.service;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：老师班牌 - 排课表接口
 */
public interface BanPaiClassTableHttpService {
    String HOST = BanPaiConstantsUrl.HOST_IPLOCATION_5007+"ClassCard/";


    //排班统计    查看选中历史offiId的排班情况
    @GET("ClassTable/selectTable.do?")
    Observable<String> selectZhiTodayTable_resource(

            @Query("classId") String offiId,//选中的jid
            @Query("isday") String isday//周期
    );

    //排班统计    查看今日考勤table
    @GET("ShouhuanController/findEveryStu.do?")
    Observable<String> selectTodayChuqin_resource(

            @Query("organizationId") String organizationId,//jid
            @Query("organizationLevel") String organizationLevel//3:班级,2:年级,1:学校
    );

    //排课表 添加发布日期的排课表
    @POST("ClassTable/addSubjectTable.do?")
    Observable<String> addFabuSchoolTimeTable_resource(@Body RequestBody result
    );

    //排班统计   获取班级的整个排课表结构  周一魏第场 周二为第二场   0为本周  1为下周
    @GET("ClassTable/selectSubjectTable.do?")
    Observable<String> selectSchoolTimeTable_resource(

            @Query("classId") String offiId,//选中的jid
            @Query("isHighlevel") String isHighlevel,//1高中   0 其他级别
            @Query("isday") String month//0 本周  1下周
    );

    //排班统计   教师添加执行排班课程表
    @POST("ClassTable/addTable.do?")
    Observable<String> addZhiTodayTableRequest_resource(

            @Query("json") String json//执行课表的json
    );

    //统计  历史出勤率数据
    @GET("ShouhuanController/findOldAttent.do?")
    Observable<String> selectLishiChuqinLv_resource(

            @Query("organizationId") String offiId,//当前的jid
            @Query("organizationLevel") String organizationLevel//3:班级,2:年级,1:学校

    );
}
