package torbeto.com.mentorx.http.service;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface BanPaiSchoolGongGaoHttpService {
    String HOST = BanPaiConstantsUrl.HOST_IPLOCATION_9120+"jeuc/api/";

    //5学校空间 - 学校公告
    @GET("ea/eaSpaceIntroduce/list?")
    Observable<String> selectSchoolGongGao_resource(
            @Query("type") String type,//5公告    6:班级公共领域 7:学校逍遥 8:学校艺术 9:艺术班 10:音乐班
            @Query("relationId") String schoolId//当前的jid
    );

    //5学校空间 - 学校公告   进入详情的时候
    @GET("ea/eaSpaceIntroduce/findIntroduceByIdWithEnclosure?")
    Observable<String> selectSchoolGongGaoInfo_resource(
            @Query("id") String classId//当前的jid
    );
    //2空间学习 -- 班级风采 -- 修改相册封面
    @POST("ea/eaSpacePhoto/updateSpacePhoto?")
    Observable<String> changeClassFengCaiImage_resource(

            @Query("relationId") String relationId,//班级id
            @Query("photoName") String imageName,//文件名
            @Query("photoDesc") String photoDesc,//相片名称
            @Query("id") String id,//相册id
            @Query("updateBy") String createBy,//老师id
            @Query("imageIds") String imageIds//上面resource返回的信息  例如:  1,,2,3
    );

}
