/*
 * Declares class-space endpoints: introductions and notices under eaSpaceIntroduce, albums under
 * eaSpacePhoto and eaSpaceImage, and attachments under eaSpaceEnclosure. Creating an album takes
 * two calls in order: first uploadImage for the pictures, then createSpacePhoto with imageIds, a
 * comma-separated list built from what those uploads return. Uploads send the file as a multipart
 * part, while every other value travels in the query string. Some methods share a path and differ
 * only in name; the type value picks the record kind, such as 1 teacher, 2 class or 3 notice. All
 * replies come back as Observable strings.
 */
package torbeto.com.mentorx.http.service;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 描述：老师班牌/班级空间服务接口
 */
public interface BanPaiHttpService {
    String HOST = BanPaiConstantsUrl.HOST_IPLOCATION_9037+"jeuc/api/ea/";

    //班级通知发布
    @POST("eaSpaceIntroduce/publishIntroduce?")
    Observable<String> creatTongGao_resource(

            @Query("title") String title,//title为通知时为null
            @Query("content") String content,
            @Query("relationId") String relationId,//里面有classid班牌本身才有
            @Query("type") String type,//1:老师介绍 2:班级介绍 3:班级通知 5:学校公告 6:班级公共领域 7:学校逍遥 8:学校艺术 9:艺术班 10:音乐班
            @Query("createBy") String createBy//老师id

    );

    //班级舍昂片-- 类似微信的朋友圈展示
    @GET("eaSpacePhoto/photoList?")
    Observable<String> selectPhotoCeList_resource(

            @Query("relationId") String uid//班级id
    );

//班级舍昂片 -- 选中的那一本 点击详情
    @GET("eaSpacePhoto/photoDetails?")
    Observable<String> selectOnePhotoCeList_resource(

            @Query("photoId") String uid
    );

//班级舍昂片 - 舍昂片分类里面 新建相册   第一步 上传相册图片resource
    @Multipart
    @POST("eaSpaceImage/uploadImage?")
    Observable<String> uploadNewJianPhotoImage_resource(
            @Part MultipartBody.Part file,
            @Query("imageName") String fullName,//用户名+3张相片的名字
            @Query("createBy") String createBy//老师id
    );

//班级舍昂片 - 舍昂片分类里面 新建相册  第二步 填充相册内容
    @POST("eaSpacePhoto/createSpacePhoto?")
    Observable<String> uploadNewJianPhotoList_resource(

            @Query("relationId") String relationId,//班级id
            @Query("photoName") String photoName,//文件名
            @Query("imageIds") String imageIds,//上面resource返回的信息  例如:  1,,2,3
            @Query("createBy") String createBy//老师id
    );

    //2空间学习 -- 班级风采 -- 删除相册某一张图片
    @GET("eaSpaceImage/deleteImageById?")
    Observable<String> deleteClassFengItemPhoto_resource(
            @Query("imageId") String id//string逗号隔开
    );

    //2空间学习 -- 班级风采 -点击详情 删除相册
    @GET("eaSpacePhoto/deletePhoto?")
    Observable<String> deleteClassFengPhotoCe_resource(
            @Query("photoId") String id//string逗号隔开
    );

    //上传文件
    @Multipart
    @POST("eaSpaceEnclosure/uploadEnclosure?")
    Observable<String> uploadTeacherPhoto_resource(
            @Part MultipartBody.Part file,
            @Query("type") String type,
            @Query("createBy") String name,//老师id
            @Query("officeId") String uid//老师id
    );
    //上传文件 --班级简介
    @Multipart
    @POST("eaSpaceEnclosure/uploadEnclosure?")
    Observable<String> uploadClassJieShaoPhoto_resource(
            @Part MultipartBody.Part file,
            @Query("type") String type,
            @Query("createBy") String createBy,//老师id
            @Query("officeId") String uid//老师id
    );
//老师介绍修改信息
    @POST("eaSpaceIntroduce/updateIntroduceById?")
    Observable<String> uploadTeacherMessage_resource(
            @Query("id") String id,//老师id
            @Query("type") String type,
            @Query("content") String content,
            @Query("updateBy") String updateBy,//老师id
            @Query("enclosureId") String uid
    );
//班级介绍修改信息
    @POST("eaSpaceIntroduce/updateIntroduceById?")
    Observable<String> uploadClassJieShaoMessage_resource(
            @Query("id") String id,//老师id
            @Query("type") String type,
            @Query("content") String content,
            @Query("updateBy") String updateBy,//老师id
            @Query("enclosureId") String uid
    );

    //能找到班级老师信息
    @GET("eaSpaceIntroduce?")
    Observable<String> selectClassTeacherInfo_resource(
            @Query("type") String type,//类型 1老师 2班级介绍
            @Query("relationId") String teacherId
    );
    //班级介绍获取信息
    @GET("eaSpaceIntroduce?")
    Observable<String> selectClassJieShao_resource(
            @Query("type") String type,//类型 1老师 2班级介绍 3通知
            @Query("relationId") String classId
    );
    //班级通知获取班级公告列表
    @GET("eaSpaceIntroduce/list?")
    Observable<String> selectClassGivelsit_resource(
            @Query("type") String type,//类型 1老师 2班级介绍 3通知 5公告    6:班级公共领域 7:学校逍遥 8:学校艺术 9:艺术班 10:音乐班
            @Query("relationId") String classId
    );
    //班级通知获取班级公告列信息
    @GET("eaSpaceIntroduce/findIntroduceByIdWithEnclosure?")
    Observable<String> selectClassTongInfo_resource(
            @Query("id") String InfoId
    );
    //班级通知修改
    @POST("eaSpaceIntroduce/updateIntroduceWithEnclosure?")
    Observable<String> changeClassTongInfo_resource(
            @Query("title") String title,
            @Query("content") String content,
            @Query("relationId") String relationId,
            @Query("type") String type,
            @Query("id") String id,
            @Query("updateBy") String updateBy,
            @Query("enclosureId") String enclosureId
    );
    //班级通知删除
    @GET("eaSpaceIntroduce/deleteEaSpaceIntroduce?")
    Observable<String> deleteClassTongInfo_resource(
            @Query("id") String InfoId,
            @Query("type") String type
    );
}
