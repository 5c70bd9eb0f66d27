/*
 * Handles the head-teacher edit screen. It fetches the teacher's information, uploads a teacher
 * photo, and saves the teacher text, reporting each outcome to the EditTeacherJieshaoConstract Ui.
 * Each method gets a String stream from RetrofitHelper, composes RxUtil.rxSchedulerHelper, and
 * parses the reply into a bean with GsonUtils. A null bean or a stream error becomes the matching
 * failure callback on mView; otherwise the bean is passed to the success callback. Only the photo
 * upload drives the loading indicator.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassTeacherInfoBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadTeacherPhotoBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.EditTeacherJieshaoConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import okhttp3.MultipartBody;

import rx.functions.Action1;

public class EditTeacherJieshaoPersenter extends RxPresenter<EditTeacherJieshaoConstract.Ui>
        implements EditTeacherJieshaoConstract.Presenter{

    /**
     * Assigned once by the injected constructor. It is the only route to the server for this
     * presenter.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public EditTeacherJieshaoPersenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectClassTeacherInfoRequest(String type, String relationId) {

        // No loading indicator is shown for this query. The Ui gets either
        // selectClassTeacherInfoSucess or selectClassTeacherInfoFaile.
        addSubscrebe(mRetrofitHelper.selectTeacherInfoResourcesRequestStr(type,relationId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"查询班主任信息======"+s);
                        // If json2Bean yields null, the result is treated as a failed request,
                        // exactly like the error branch below.
                        ClassTeacherInfoBean bean= GsonUtils.json2Bean(s,ClassTeacherInfoBean.class);
                        if (bean==null){
                            mView.selectClassTeacherInfoFaile();
                        }else {
                            mView.selectClassTeacherInfoSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectClassTeacherInfoFaile();

                    }
                }));

    }

    @Override
    public void uploadTeacherPhotoRequest(MultipartBody.Part file, String type, String createBy, String officeId) {
        // The loading indicator is shown before subscribing. Whichever of the success or error
        // callbacks runs then hides it.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.uploadTeacherPhotoResourcesRequestStr(file,type,createBy,officeId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"上传教师头像======"+s);
                        UploadTeacherPhotoBean bean=GsonUtils.json2Bean(s,UploadTeacherPhotoBean.class);
                        // hidLoading runs before the success or failure callback is dispatched.
                        // The error branch below reports the failure first and hides the indicator
                        // second.
                        mView.hidLoading();
                        if (bean==null){
                            mView.uploadTeacherPhotoRequestFaile();
                        }else {
                            mView.uploadTeacherPhotoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.uploadTeacherPhotoRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }

    /**
     * 上传教师信息
     */
    @Override
    public void uploadTeacherMessageRequest(String id, String type, String content, String updateBy, String enclosureId) {
        // All five values are forwarded as given. Any reply that parses into a non-null BaseBean
        // counts as success; its fields are not inspected.
        addSubscrebe(mRetrofitHelper.uploadTeacherMessageResourcesRequestStr(id,type,content,updateBy,enclosureId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"上传教师信息======"+s);
                        BaseBean bean=GsonUtils.json2Bean(s,BaseBean.class);
                        if (bean==null){
                            mView.uploadTeacherMessageRequestFaile();
                        }else {
                            mView.uploadTeacherMessageRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.uploadTeacherMessageRequestFaile();
                    }
                }));
    }
}
