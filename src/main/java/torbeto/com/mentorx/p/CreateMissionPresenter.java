/*
 * Sends network requests through RetrofitHelper for class selection, two resource fetches and
 * three upload steps, and reports each result to the view. Every method builds its request,
 * applies the RxUtil.rxSchedulerHelper transformer, subscribes, and registers the subscription
 * with addSubscrebe. Only link1 and link2 drive the loading indicator. On success they hide it and
 * then show the result; on failure they call linkFailed and then hide it. The class and upload
 * methods report errors through a log line or a toast rather than through the view.
 */
package torbeto.com.mentorx.p;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.CreateMissionConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Part;

import rx.Subscription;
import rx.functions.Action1;

public class CreateMissionPresenter extends RxPresenter<CreateMissionConstract.Ui> implements CreateMissionConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CreateMissionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectClassRequest(String userId) {
        // The request map has two keys: userId from the caller, and showGrade read from the static
        // App.showGrade at the moment of the call.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("showGrade", App.showGrade);
        Subscription subscription = mRetrofitHelper.xGetStr2(map).compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // If json2Bean yields null, nothing follows: no toast, no cache write and
                        // no view callback.
                        SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                        if (null != selectStuGradeBean){
                            // Only ret 200 counts as success; the raw JSON string is cached under
                            // the SPUtils key "SelectStuGradeBean" before the view is notified.
                            if (selectStuGradeBean.ret == 200){
                                SPUtils.put(App.getInstance(),"SelectStuGradeBean", s);
                                mView.selectClassRequestSuccess(selectStuGradeBean);
                            }else {
                                // Prefixing "" makes a null message show as the text "null"
                                // instead of throwing.
                                ToastUtil.shortShow(""+selectStuGradeBean.message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed class request is only logged; the view gets no callback.
                        L.e("jdoe", throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void link1(String ID, String attr) {
        // Loading is shown before subscribing, so both callbacks below must call hidLoading to
        // clear it.
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(ID, attr)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        L.e("jdoe", "result-->" + result);
                        mView.hidLoading();
                        mView.showResult1(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("jdoe", "throwable-->" + throwable.toString());
                        // On failure, linkFailed runs before hidLoading, the reverse of the
                        // success path, where hidLoading comes first.
                        mView.linkFailed();
                        mView.hidLoading();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Same request and loading handling as link1; the result goes to showResult2, with its own log
     * tags.
     */
    @Override
    public void link2(String ID, String attr) {
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(ID, attr)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        L.e("asmith", "result2-->" + result);
                        mView.hidLoading();
                        mView.showResult2(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("asmith", "throwable2-->" + throwable.toString());
                        mView.linkFailed();
                        mView.hidLoading();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * The multipart map and file part are passed unchanged to myUpLoadPicureSourceRequestStr; no
     * loading indicator is shown for uploads.
     */
    @Override
    public void myUpLoadPicureSource(Map<String, RequestBody> map, @Part MultipartBody.Part file) {
        Subscription subscription = mRetrofitHelper.myUpLoadPicureSourceRequestStr(map, file)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.d("---个人资源中心 我的上传---" + s);

                        TkMessageBean messageFromWebBeanNew = GsonUtils.json2Bean(s, TkMessageBean.class);
                        // A reply that json2Bean turns into null produces no view callback and no
                        // toast.
                        if (messageFromWebBeanNew != null) {
                            mView.myUpLoadPicureSourceSucess(messageFromWebBeanNew);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("jdoe", "throwable-->" + throwable.toString());
                        // Upload errors appear only as a toast of the throwable's message, which
                        // reads "null" if the message is missing.
                        ToastUtil.shortShow(""+throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void myUpLoadPicureSource1(String fileMD5, String md5, String fileSize, String baseKey) {
        // The four strings go straight to myUpLoadPicureSource1RequestStr with no checks.
        Subscription subscription = mRetrofitHelper.myUpLoadPicureSource1RequestStr(fileMD5, md5, fileSize, baseKey)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Unlike the other upload callbacks, the parsed MessBean reaches the view
                        // without a null check, and the reply is logged only after the view call
                        // returns.
                        MessBean loadPicureSource1 = GsonUtils.json2Bean(s, MessBean.class);
                        mView.myUpLoadPicureSource1Sucess(loadPicureSource1);

                        L.d("---个人资源中心 我的上传11111---" + s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("jdoe", "throwable-->" + throwable.toString());
                        ToastUtil.shortShow(""+throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void myUpLoadPicureSource2(String fileMD5, String fileSize, String fileName) {
        // fileMD5, fileSize and fileName are passed unchanged; the reply is parsed as
        // TkMessageBean, as in myUpLoadPicureSource.
        Subscription subscription = mRetrofitHelper.myUpLoadPicureSourceRequestStr2(fileMD5, fileSize, fileName)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.d("---个人资源中心 我的上传222---" + s);

                        TkMessageBean messageFromWebBeanNew = GsonUtils.json2Bean(s, TkMessageBean.class);
                        if (messageFromWebBeanNew != null) {
                            mView.myUpLoadPicureSource2Sucess(messageFromWebBeanNew);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("jdoe", "throwable-->" + throwable.toString());
                        ToastUtil.shortShow(""+throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }
}
