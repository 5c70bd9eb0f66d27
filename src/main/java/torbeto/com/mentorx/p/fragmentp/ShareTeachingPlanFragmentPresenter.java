/*
 * Drives a fragment's shared teaching-plan screen with three network calls through RetrofitHelper.
 * Each call parses the JSON string reply into a bean with GsonUtils and hands the result, or a
 * failure, to mView. All calls go through RxUtil.rxSchedulerHelper() before subscribing, and each
 * Subscription is passed to addSubscrebe so the base RxPresenter holds it. mView must be set
 * whenever a callback runs, since the callbacks call it without a check.
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.ShareTeachPlanBean;
import torbeto.com.mentorx.p.bean.TeachClassDeleteBean;
import torbeto.com.mentorx.p.constract.fragmentc.ShareTeachingPlanFragmentConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class ShareTeachingPlanFragmentPresenter extends RxPresenter<ShareTeachingPlanFragmentConstract.Ui> implements ShareTeachingPlanFragmentConstract.Presenter {

    /**
     * Helper supplied by the injecting constructor; RequestNet, RequestDelete and
     * selectClassRequest all send through it.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ShareTeachingPlanFragmentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void RequestNet(String url, String params) {
        registerEvent(url, params);
    }

    /**
     * 我的共享
     *
     * @param urlJsonStr
     * @param params
     */
    private void registerEvent(String urlJsonStr, String params) {
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(urlJsonStr, params).
                compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Whatever json2Bean returns, including null if it yields one, is passed
                        // to updateUi without a check.
                        ShareTeachPlanBean shareTeachPlanBean = GsonUtils.json2Bean(s, ShareTeachPlanBean.class);

                        mView.updateUi(shareTeachPlanBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures reach the view only as loadFail; the Throwable itself is
                        // dropped.
                        mView.loadFail();
                    }
                });
        addSubscrebe(subscription);

    }

    @Override
    public void RequestDelete(String urlJsonStr, String params) {
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(urlJsonStr, params).
                compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("s-------" + s);

                        TeachClassDeleteBean teachClassDeleteBean = GsonUtils.json2Bean(s,TeachClassDeleteBean.class);
                        mView.deleteResult(teachClassDeleteBean);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.deleFail();
                    }
                });
        addSubscrebe(subscription);

    }


    //请求班级数据
    public void selectClassRequest(String userId) {

        // The query holds the caller's userId plus App.showGrade, read at the moment of the call.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("showGrade", App.showGrade);

        // Unlike the other two calls, this one sends a parameter map through xGetStr2 instead of a
        // URL string.
        Subscription subscribe = mRetrofitHelper.xGetStr2(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {

                        SelectStuGradeBean ssgb;

                        ssgb = GsonUtils.json2Bean(str, SelectStuGradeBean.class);

                        if (ssgb != null) {

                            // Only ret 200 counts as success: the raw JSON is saved through
                            // SPUtils under "SelectStuGradeBean", and only then is the view told.
                            // Any other ret shows the server message as a short toast with no view
                            // callback. A null message still toasts, as the text "null". A null
                            // bean is skipped without any feedback.
                            if (ssgb.ret == 200) {

                                SPUtils.put(App.getInstance(), "SelectStuGradeBean", str);
                                mView.selectClassRequestSuccess(ssgb);
                            } else {
                                ToastUtil.shortShow("" + ssgb.message);
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged under the "madao" tag; the view gets no callback.
                        L.e("madao", throwable.getMessage());
                    }
                });

        // This request is registered with addSubscrebe, like the two above.
        addSubscrebe(subscribe);

    }


}
