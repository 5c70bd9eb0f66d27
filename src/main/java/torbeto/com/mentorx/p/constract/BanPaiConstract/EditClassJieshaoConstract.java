/*
 * Pairs a presenter with a Ui for editing ClassJieShao: loading the current data, uploading a
 * photo as a multipart part, and sending the text fields, with a success and a failure callback
 * for each.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassJieShaoBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadClassJieShaoPhotoBean;

import okhttp3.MultipartBody;

public interface EditClassJieshaoConstract {
    interface Ui extends BaseView{
        void selectClassJieShaoSucess(ClassJieShaoBean message);
        void selectClassJieShaoRequestFaile();
        void uploadClassJieShaoPhotoRequestSucess(UploadClassJieShaoPhotoBean message);
        void uploadClassJieShaoPhotoRequestFaile();
        void uploadClassJieShaoMessageRequestSucess(BaseBean message);
        void uploadClassJieShaoMessageRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectClassJieShaoRequest(String classId,String schoolId);
        /**
         * The image arrives already wrapped as an OkHttp MultipartBody.Part, so the caller builds
         * the part, while the ids travel as separate String arguments.
         */
        void uploadClassJieShaoPhotoRequest(MultipartBody.Part image,String classId,String schoolId,String userId);
        void uploadClassJieShaoMessageRequest(String className,String classId,String introduction,String agentId,String schoolId);
    }
}
