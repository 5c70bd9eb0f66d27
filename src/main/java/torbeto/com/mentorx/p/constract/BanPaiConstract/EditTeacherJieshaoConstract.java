/*
 * Pairs a presenter with a Ui for editing teacher info: loading it, uploading a photo as a
 * multipart part, and sending the text fields, each with a success and a failure callback.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassTeacherInfoBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadTeacherPhotoBean;

import okhttp3.MultipartBody;

public interface EditTeacherJieshaoConstract {

    interface Ui extends BaseView{
        void selectClassTeacherInfoSucess(ClassTeacherInfoBean message);
        void selectClassTeacherInfoFaile();
        void uploadTeacherPhotoRequestSucess(UploadTeacherPhotoBean message);
        void uploadTeacherPhotoRequestFaile();
        void uploadTeacherMessageRequestSucess(BaseBean message);
        void uploadTeacherMessageRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        /**
         * Takes teacherId then classId, unlike ClassTeacherInfoConstract, whose request returns
         * the same ClassTeacherInfoBean but takes classId and schoolId.
         */
        void selectClassTeacherInfoRequest(String teacherId,String classId);
        void uploadTeacherPhotoRequest(MultipartBody.Part image,String teacherId,String classId,String userId);
        void  uploadTeacherMessageRequest(String name,String teacherId,String gender,String introduction,String classId);
    }
}
