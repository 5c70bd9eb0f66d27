/*
 * Sends five album and image requests through RetrofitHelper and reports each outcome to the
 * attached Ui: fetch one photo album, upload an image, change album details, delete an album, and
 * delete one image. Every method follows the same path. It takes the String Observable from
 * RetrofitHelper, applies RxUtil.rxSchedulerHelper(), subscribes with a success action and an
 * error action, and passes the Subscription to the inherited addSubscrebe. GsonUtils turns the
 * reply into a bean. A null bean or an error ends in the method's Faile callback, and any other
 * bean ends in its Sucess callback.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.PhotoCeInfoBean;
import torbeto.com.mentorx.p.BanPaiBean.uploadClassFengCaiPhotoBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.PhotoCeInfoConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import okhttp3.MultipartBody;

import rx.functions.Action1;

/**
 * mView is read only inside the callbacks, so it must be attached by the time a reply or error
 * arrives. Unlike the other presenters here, no method in this class shows or hides loading.
 */
public class PhotoCeInfoPresenter extends RxPresenter<PhotoCeInfoConstract.Ui> implements PhotoCeInfoConstract.Presenter {
    /**
     * Set once by the injected constructor and never reassigned in this class. Every request in
     * the class goes through it.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public PhotoCeInfoPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectOnePhotoCeInfoRequest(String photoId) {
        // The only input is photoId, passed unchanged. The Subscription from subscribe goes to
        // addSubscrebe instead of being dropped.
        addSubscrebe(mRetrofitHelper.selectOnePhotoCeResourcesRequestStr(photoId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====查询单个相册中的相册列表======" + s);
                        // Only a null bean counts as failure. Any reply that GsonUtils maps to a
                        // PhotoCeInfoBean reaches the success callback whatever its content, so
                        // any check on fields inside the bean must happen in the Ui.
                        PhotoCeInfoBean bean = GsonUtils.json2Bean(s, PhotoCeInfoBean.class);
                        if (bean == null) {
                            mView.selectOnePhotoCeInfoRequestFaile();
                        } else {
                            mView.selectOnePhotoCeInfoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A request error ends in the same callback as a null parse, so the Ui
                        // cannot tell the two apart. The throwable is neither logged nor passed
                        // on.
                        mView.selectOnePhotoCeInfoRequestFaile();
                    }
                }));
    }

    @Override
    public void uploadClassFengCaiPhotoRequest(MultipartBody.Part file, String imageName, String createBy) {
        // The multipart file part goes through unchanged, with imageName and createBy. The reply
        // is parsed as uploadClassFengCaiPhotoBean and judged only by whether it is null.
        addSubscrebe(mRetrofitHelper.uploadClassClassFengCaiPhotoRequestStr(file, imageName, createBy)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====上传班级风采图片======" + s);
                        uploadClassFengCaiPhotoBean bean = GsonUtils.json2Bean(s, uploadClassFengCaiPhotoBean.class);
                        if (bean == null) {
                            mView.uploadClassFengCaiPhotoRequestFaile();
                        } else {
                            mView.uploadClassFengCaiPhotoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.uploadClassFengCaiPhotoRequestFaile();
                    }
                }));
    }

    @Override
    public void changeClassFengCaiImageRequest(String relationId, String photoName, String photoDesc, String id, String updateBy, String imageIds) {
        // All six values go to RetrofitHelper in the order received, and imageIds travels as one
        // String. The reply is read as a BaseBean.
        addSubscrebe(mRetrofitHelper.changeClassFengCaiImageRequestStr(relationId, photoName, photoDesc, id, updateBy, imageIds)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====更新上传班级风采图片======" + s);
                        BaseBean bean = GsonUtils.json2Bean(s, BaseBean.class);
                        if (bean == null) {
                            mView.changeClassFengCaiImageRequestFaile();
                        } else {
                            mView.changeClassFengCaiImageRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.changeClassFengCaiImageRequestFaile();
                    }
                }));
    }

    @Override
    public void deleteClassFengPhotoCeRequest(String photoId) {
        // Success here means only that the reply parsed into a non-null BaseBean.
        addSubscrebe(mRetrofitHelper.deleteClassFengPhotoCeRequestStr(photoId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====删除班级风采相册======" + s);
                        BaseBean bean = GsonUtils.json2Bean(s, BaseBean.class);
                        if (bean == null) {
                            mView.deleteClassFengPhotoCeRequestFaile();
                        } else {
                            mView.deleteClassFengPhotoCeRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.deleteClassFengPhotoCeRequestFaile();
                    }
                }));
    }

    @Override
    public void deleteClassFengItemPhotoRequest(String imageId) {
        // Same shape as the album delete, but keyed by one imageId and routed to the item-delete
        // callbacks.
        addSubscrebe(mRetrofitHelper.deleteClassFengItemPhotoRequestStr(imageId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====删除班级风采相册中的某张图片======" + s);
                        BaseBean bean = GsonUtils.json2Bean(s, BaseBean.class);
                        if (bean == null) {
                            mView.deleteClassFengItemPhotoRequestFaile();
                        } else {
                            mView.deleteClassFengItemPhotoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.deleteClassFengItemPhotoRequestFaile();
                    }
                }));
    }


}
