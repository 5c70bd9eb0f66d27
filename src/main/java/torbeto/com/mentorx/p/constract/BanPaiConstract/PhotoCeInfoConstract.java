/*
 * Pairs a presenter with a Ui for one PhotoCe: loading it by photo id, deleting a single item or
 * the whole PhotoCe, changing an item, and uploading an image. Each of the five requests has one
 * success and one failure callback in Ui, and the failure callbacks take no argument.
 */
package torbeto.com.mentorx.p.constract.BanPaiConstract;

import torbeto.com.mentorx.base.BasePresenter;
import torbeto.com.mentorx.base.BaseView;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.PhotoCeInfoBean;
import torbeto.com.mentorx.p.BanPaiBean.uploadClassFengCaiPhotoBean;

import okhttp3.MultipartBody;

public interface PhotoCeInfoConstract {

    interface Ui extends BaseView{
        void selectOnePhotoCeInfoRequestSucess(PhotoCeInfoBean message);
        void selectOnePhotoCeInfoRequestFaile();
        void deleteClassFengItemPhotoRequestSucess(BaseBean message);
        void deleteClassFengItemPhotoRequestFaile();
        void changeClassFengCaiImageRequestSucess(BaseBean message);
        void changeClassFengCaiImageRequestFaile();
        void deleteClassFengPhotoCeRequestSucess(BaseBean message);
        void deleteClassFengPhotoCeRequestFaile();
        void uploadClassFengCaiPhotoRequestSucess(uploadClassFengCaiPhotoBean message);
        void uploadClassFengCaiPhotoRequestFaile();
    }

    interface Presenter extends BasePresenter<Ui>{
        void selectOnePhotoCeInfoRequest(String photoId);
        void deleteClassFengItemPhotoRequest(String itemId);
        /**
         * Sends url, title, description, sort and sex all as Strings, so sort is passed as text
         * rather than a number.
         */
        void changeClassFengCaiImageRequest(String itemId,String url,String title,String description,String sort,String sex);
        void deleteClassFengPhotoCeRequest(String photoCeId);
        void uploadClassFengCaiPhotoRequest(MultipartBody.Part image,String photoCeId,String userId);
    }
}
