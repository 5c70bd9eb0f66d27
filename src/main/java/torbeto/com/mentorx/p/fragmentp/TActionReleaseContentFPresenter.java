/*
 * Presenter for the content part of a release fragment, sending four upload-related requests
 * through RetrofitHelper. uploadRequest sends url and params and only logs the reply.
 * myUpLoadPicureSource sends a multipart file with form fields, myUpLoadPicureSource1 sends path
 * type, name, size and type, and myUpLoadPicureSource2 sends name, size and token. Those three
 * parse the reply into a TkMessageBean or MessBean and hand it to a view callback. Each request is
 * scheduled through RxUtil.rxSchedulerHelper().
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.fragmentc.TActionReleaseContentFConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

import rx.Subscription;
import rx.functions.Action1;

//发布  fragment-内容部分
public class TActionReleaseContentFPresenter extends RxPresenter<TActionReleaseContentFConstract.Ui> implements TActionReleaseContentFConstract.Presenter {

    /**
     * Set once by the injecting constructor and used by all four requests.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TActionReleaseContentFPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void uploadRequest(String url, String params) {
        // The response is only logged and errors are dropped. The view never hears the outcome;
        // this subscription is kept with addSubscrebe.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(url, params).
                compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========我的上传========" + s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        addSubscrebe(subscribe);
    }

    @Override
    public void myUpLoadPicureSource(Map<String, RequestBody> mapParams, @Part MultipartBody.Part thisfile) {

        Subscription subscribe = mRetrofitHelper.myUpLoadPicureSourceRequestStr(mapParams, thisfile)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.d("---个人资源中心 我的上传---" + s);

                        TkMessageBean tkMessageBean = GsonUtils.json2Bean(s, TkMessageBean.class);

                        // If json2Bean returns null, no callback reaches the view for this reply.
                        if (tkMessageBean != null) {
                            mView.myUpLoadPicureSourceSucess(tkMessageBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failure in any of the three uploads reaches the view as a null result,
                    // which it shows as a failed upload.
                    @Override
                    public void call(Throwable throwable) {
                        mView.myUpLoadPicureSourceSucess(null);
                    }
                });

        // The three picture uploads and uploadRequest are registered with addSubscrebe.
        addSubscrebe(subscribe);
    }

    @Override
    public void myUpLoadPicureSource1(String pathType, String name, String size, String type) {
        // Sends four plain strings instead of a multipart body.
        Subscription subscribe = mRetrofitHelper.myUpLoadPicureSource1RequestStr(pathType, name, size, type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        // Unlike the other two uploads, the parsed MessBean is passed on without a
                        // null check, so a null can reach myUpLoadPicureSource1Sucess on success
                        // too.
                        MessBean m = GsonUtils.json2Bean(s, MessBean.class);
                        mView.myUpLoadPicureSource1Sucess(m);

                        // This log runs after the view callback, so an exception thrown in
                        // myUpLoadPicureSource1Sucess skips it.
                        L.d("---个人资源中心 我的上传11111---" + s);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path uses the shared myUpLoadPicureSourceSucess callback, not
                        // the myUpLoadPicureSource1Sucess callback used for success.
                        mView.myUpLoadPicureSourceSucess(null);
                    }
                });

        addSubscrebe(subscribe);
    }

    @Override
    public void myUpLoadPicureSource2(String name, String size, String token) {
        Subscription subscribe = mRetrofitHelper.myUpLoadPicureSourceRequestStr2(name, size, token)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        L.d("---个人资源中心 我的上传222---" + s);

                        TkMessageBean tkMessageBean = GsonUtils.json2Bean(s, TkMessageBean.class);

                        if (tkMessageBean != null) {
                            // Success uses its own callback, myUpLoadPicureSource2Sucess, while
                            // the error path below shares the first upload's callback.
                            mView.myUpLoadPicureSource2Sucess(tkMessageBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.myUpLoadPicureSourceSucess(null);
                    }
                });

        addSubscrebe(subscribe);
    }
}
