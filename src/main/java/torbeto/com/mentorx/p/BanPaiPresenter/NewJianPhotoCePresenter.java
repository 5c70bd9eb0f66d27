/*
 * Handles the new-album screen. It uploads single images and then creates an album from image ids,
 * reporting each outcome to the NewJianPhotoCeConstract Ui. Both requests follow the same path: a
 * RetrofitHelper String stream, RxUtil.rxSchedulerHelper, GsonUtils parsing, and then a success or
 * failure callback on mView. Nothing in this class links an image upload to the album call. The
 * caller supplies imageIds as one String.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadNewPhotoImageBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.NewJianPhotoCeConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import okhttp3.MultipartBody;

import rx.functions.Action1;

public class NewJianPhotoCePresenter extends RxPresenter<NewJianPhotoCeConstract.Ui>
        implements NewJianPhotoCeConstract.Presenter{

    /**
     * Injected once; both requests use it.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public NewJianPhotoCePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void uploadNewJianPhotoImageRequest(MultipartBody.Part file, String imageName, String createBy) {
        // Only the image upload shows the loading indicator. It is hidden again on both the
        // success and error paths.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.uploadNewJianPhotoImageRequestStr(file,imageName,createBy)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"上传新建相册图片======"+s);
                        UploadNewPhotoImageBean bean=GsonUtils.json2Bean(s,UploadNewPhotoImageBean.class);
                        // The indicator is cleared before the result is dispatched, so a success
                        // handler that starts another request does not find it still showing.
                        mView.hidLoading();
                        if (bean==null){
                            mView.uploadNewJianPhotoImageRequestFaile();
                        }else {
                            mView.uploadNewJianPhotoImageRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.uploadNewJianPhotoImageRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }

    @Override
    public void uploadNewJianPhotoListRequest(String relationId, String photoName, String imageIds, String createBy) {
        // Album creation shows no loading indicator. The imageIds string is passed through
        // unchanged.
        addSubscrebe(mRetrofitHelper.uploadNewJianPhotoListRequestStr(relationId,photoName,imageIds,createBy)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"新建相册======"+s);
                        // Any non-null BaseBean counts as success. A null parse is reported the
                        // same way as a stream error.
                        BaseBean bean=GsonUtils.json2Bean(s,BaseBean.class);
                        if (bean==null){
                            mView.uploadNewJianPhotoListRequestFaile();
                        }else {
                            mView.uploadNewJianPhotoListRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.uploadNewJianPhotoListRequestFaile();
                    }
                }));
    }
}
