/*
 * Presenter for upload screens. It loads the teacher's classes, submits a student upload record
 * and runs three upload calls whose replies are parsed into beans and passed to the view held in
 * mView. Each method subscribes to a RetrofitHelper call, passes the Subscription to addSubscrebe
 * from RxPresenter, and reports back through UploadConstract.Ui callbacks. Most calls show a
 * loading indicator first and hide it in both callbacks; selectClassRequest shows none.
 */
package torbeto.com.mentorx.p;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.MessBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TkMessageBean;
import torbeto.com.mentorx.p.constract.UploadConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.http.Part;

import rx.Subscription;
import rx.functions.Action1;

public class UploadPresenter extends RxPresenter<UploadConstract.Ui> implements UploadConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public UploadPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Sends the teacher id and the app-wide App.showGrade value. On ret 200 the raw reply string
     * is saved under "SelectStuGradeBean" before the view is told, so the stored copy is the
     * unparsed JSON. Any other ret toasts the message, and a failed request calls linkFailed.
     */
    @Override
    public void selectClassRequest(String teacherId) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", teacherId);
        param.put("showGrade", App.showGrade);
        Subscription subscribe = mRetrofitHelper.xGetStr2(param).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                SelectStuGradeBean ssgb = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                if (ssgb != null) {
                    if (ssgb.ret == 200) {
                        SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                        mView.selectClassRequestSuccess(ssgb);
                    } else {
                        ToastUtil.shortShow("" + ssgb.message);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.linkFailed();
                L.e("devlog", throwable.getMessage());
            }
        });
        addSubscrebe(subscribe);
    }

    /**
     * Success is judged by body.content.state compared as text. "200" calls
     * updateStuUploadRequestSuccess, while any other value, including a missing one that optString
     * returns as "", toasts body.content.message.
     */
    @Override
    public void updateStuUploadRequest(String serviceId, String param) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========我的上传========" + s);
                        mView.hidLoading();
                        // A reply that is not valid JSON leaves jsonObject null, which is reported
                        // through linkFailed instead of a toast.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                        } catch (JSONException e) {
                        }
                        if (jsonObject != null) {
                            String state = jsonObject.optJSONObject("body").optJSONObject("content").optString("state");
                            if (TextUtils.equals("200", state)) {
                                mView.updateStuUploadRequestSuccess();
                            } else {
                                ToastUtil.shortShow("" + jsonObject.optJSONObject("body").optJSONObject("content").optString("message"));
                            }
                        } else {
                            mView.linkFailed();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
    /**
     * Multipart upload: the map supplies named request parts and name is the file part. A non-null
     * TkMessageBean goes to myUpLoadPicureSourceSucess, while a null parse or a failed request
     * only hides loading.
     */
    @Override
    public void myUpLoadPicureSource(Map<String, RequestBody> body, @Part MultipartBody.Part name) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.myUpLoadPicureSourceRequestStr(body,name)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        L.d("---个人资源中心 我的上传---" + s);
                        TkMessageBean tkMessageBean = GsonUtils.json2Bean(s, TkMessageBean.class);
                        if (tkMessageBean != null) {
                            mView.myUpLoadPicureSourceSucess(tkMessageBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * The parsed MessBean goes to the view without a null check, so myUpLoadPicureSource1Sucess
     * receives whatever json2Bean returns. A failure only hides loading.
     */
    @Override
    public void myUpLoadPicureSource1(String pathType, String name, String size, String type) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.myUpLoadPicureSource1RequestStr(pathType, name, size, type)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        MessBean messageBean = GsonUtils.json2Bean(s, MessBean.class);
                        mView.myUpLoadPicureSource1Sucess(messageBean);
                        L.d("---个人资源中心 我的上传11111---" + s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                    }
                });
        addSubscrebe(subscribe);
    }

    /**
     * Uses the same steps as myUpLoadPicureSource, but with name, size and token; only a non-null
     * TkMessageBean reaches myUpLoadPicureSource2Sucess.
     */
    @Override
    public void myUpLoadPicureSource2(String name, String size, String token) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.myUpLoadPicureSourceRequestStr2(name, size, token)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        L.d("---个人资源中心 我的上传222---" + s);
                        TkMessageBean tkMessageBean = GsonUtils.json2Bean(s, TkMessageBean.class);
                        if (tkMessageBean != null) {
                            mView.myUpLoadPicureSource2Sucess(tkMessageBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                    }
                });
        addSubscrebe(subscribe);
    }
}
