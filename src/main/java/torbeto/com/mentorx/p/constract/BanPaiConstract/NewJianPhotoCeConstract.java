/*
 * Pairs a presenter with a Ui for a new PhotoCe: uploading one image as a multipart part, and
 * sending the list's title, description, class id and photoCeId, each with success and failure
 * callbacks.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadNewPhotoImageBean;

import okhttp3.MultipartBody;

public interface NewJianPhotoCeConstract {
    interface Ui extends BaseView {
        void uploadNewJianPhotoImageRequestSucess(UploadNewPhotoImageBean message);

        void uploadNewJianPhotoImageRequestFaile();

        void uploadNewJianPhotoListRequestSucess(BaseBean message);

        void uploadNewJianPhotoListRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui> {
        /**
         * Takes a single Part per call, so several images need several calls.
         */
        void uploadNewJianPhotoImageRequest(MultipartBody.Part image,String classId,String userId);
        void uploadNewJianPhotoListRequest(String title,String description,String classId,String photoCeId);
    }
}
