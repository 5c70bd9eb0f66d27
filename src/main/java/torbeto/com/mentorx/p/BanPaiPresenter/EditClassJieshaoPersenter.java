/*
 * Handles the class-introduction edit screen. It loads the current introduction, uploads an
 * introduction photo, and saves the introduction text through RetrofitHelper. Every request takes
 * the same path: the RetrofitHelper call yields a String stream, RxUtil.rxSchedulerHelper is
 * composed in, and the String is parsed with GsonUtils.json2Bean. The Ui then gets a success
 * callback carrying the bean, or a failure callback. All three methods report through mView, which
 * they inherit from RxPresenter, so a Ui must be set before any callback runs. Each subscription
 * is handed to addSubscrebe rather than kept here.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassJieShaoBean;
import torbeto.com.mentorx.p.BanPaiBean.UploadClassJieShaoPhotoBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.EditClassJieshaoConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import okhttp3.MultipartBody;

import rx.functions.Action1;

public class EditClassJieshaoPersenter extends RxPresenter<EditClassJieshaoConstract.Ui>
        implements EditClassJieshaoConstract.Presenter{

    /**
     * Set once by the injected constructor. All three requests are issued through this helper.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public EditClassJieshaoPersenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 查询班级简介
     */
    @Override
    public void selectClassJieShaoRequest(String type, String relationId) {
        // This query shows no loading indicator. The Ui learns only of success or failure.
        addSubscrebe(mRetrofitHelper.selectClassJieShaoResourcesRequestStr(type,relationId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"查询班级介绍======"+s);
                        // A null bean leads to the same failure callback as a stream error. The Ui
                        // cannot tell a parse problem from a network problem.
                        ClassJieShaoBean bean= GsonUtils.json2Bean(s,ClassJieShaoBean.class);
                        if (bean==null){
                            mView.selectClassJieShaoRequestFaile();
                        }else {
                            mView.selectClassJieShaoSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectClassJieShaoRequestFaile();
                    }
                }));
    }

    /**
     * 上传班级简介图片
     */
    @Override
    public void uploadClassJieShaoPhotoRequest(MultipartBody.Part file, String type, String createBy, String officeId) {
        // The indicator is shown before subscribing. Whichever of the two callbacks below runs
        // then hides it.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.uploadClassJieShaoPhotoResourcesRequestStr(file,type,createBy,officeId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"上传班级介绍图片======"+s);
                        UploadClassJieShaoPhotoBean bean=GsonUtils.json2Bean(s,UploadClassJieShaoPhotoBean.class);
                        // On success, hidLoading runs before the result is dispatched, so the Ui
                        // handles the result with the indicator already gone. The error path
                        // reverses this order.
                        mView.hidLoading();
                        if (bean==null){
                            mView.uploadClassJieShaoPhotoRequestFaile();
                        }else {
                            mView.uploadClassJieShaoPhotoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.uploadClassJieShaoPhotoRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }

    /**
     * 上传班级简介信息数据
     */
    @Override
    public void uploadClassJieShaoMessageRequest(String id, String type, String content, String updateBy, String enclosureId) {
        // The id, type, content, updateBy and enclosureId values are passed through unchanged.
        // Success only requires the reply to parse into a non-null BaseBean; its contents are not
        // checked here.
        addSubscrebe(mRetrofitHelper.uploadClassJieShaoMessageResourcesRequestStr(id,type,content,updateBy,enclosureId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"上传班级介绍信息数据======"+s);
                        BaseBean bean=GsonUtils.json2Bean(s,BaseBean.class);
                        if (bean==null){
                            mView.uploadClassJieShaoMessageRequestFaile();
                        }else {
                            mView.uploadClassJieShaoMessageRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // No loading indicator was shown for this request, so the error path has
                        // nothing to hide.
                        mView.uploadClassJieShaoMessageRequestFaile();
                    }
                }));
    }

}
