/*
 * Drives the teaching-plan fragment: loading the plan list, deleting an entry, toggling whether an
 * entry is public, and fetching the teacher's classes. The first three send a caller-built URL and
 * parameter string through RetrofitHelper.fetchResourcesRequestStr; selectClassRequest builds its
 * own parameter map for xGetStr2. Every request is wrapped with RxUtil.rxSchedulerHelper and
 * registered through addSubscrebe. Responses come back as JSON strings and are parsed with
 * GsonUtils or org.json before the view is called.
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.MyTeachPlanBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TeachClassDeleteBean;
import torbeto.com.mentorx.p.constract.fragmentc.MyTeachingPlanFragmentConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class MyTeachingPlanFragmentPresenter extends RxPresenter<MyTeachingPlanFragmentConstract.Ui> implements MyTeachingPlanFragmentConstract.Presenter
{
    /**
     * Single network gateway shared by all four request methods, set once by the injected
     * constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MyTeachingPlanFragmentPresenter(RetrofitHelper mRetrofitHelper)
    {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void RequestNet(String requestUrl, String requestParams)
    {
        // Forwards both arguments unchanged to registerEvent.
        registerEvent(requestUrl, requestParams);
    }

    private void registerEvent(String reportList, String params)
    {
        // Only this request shows a loading indicator; RequestDelete, RequestPublic and
        // selectClassRequest update the view without one.
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(reportList, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>()
                {
                    @Override
                    public void call(String responseBody)
                    {
                        // The indicator is hidden before the response is parsed, so it is already
                        // gone by the time updateUi runs.
                        mView.hidLoading();
                        MyTeachPlanBean myTeachPlanBean = GsonUtils.json2Bean(responseBody, MyTeachPlanBean.class);
                        mView.updateUi(myTeachPlanBean);

                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        // loadFail is called before hidLoading, the reverse of the success path.
                        mView.loadFail();
                        mView.hidLoading();
                    }
                });
        addSubscrebe(subscription);

    }

    @Override
    public void RequestDelete(String s, String deleteParamsNow)
    {
        // The callback parameter s shadows the URL argument s; inside call it is the response
        // body.
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(s, deleteParamsNow)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>()
                {
                    @Override
                    public void call(String s)
                    {
                        TeachClassDeleteBean teachClassDeleteBean = GsonUtils.json2Bean(s, TeachClassDeleteBean.class);
                        mView.deleteResult(teachClassDeleteBean);

                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        // Only deleFail is called on a network error; no toast is shown and
                        // nothing is logged.
                        mView.deleFail();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void RequestPublic(String reportList, String params)
    {
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(reportList, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>()
                {
                    @Override
                    public void call(String responseBody)
                    {
                        try
                        {
                            // Expects {"body":{"content":{"message":...}}}. A missing key throws
                            // JSONException, which is printed and reported through pubFailed, so
                            // neither updatePublic nor the toast runs.
                            JSONObject jo = new JSONObject(responseBody);
                            JSONObject body = (JSONObject) jo.get("body");
                            JSONObject content = (JSONObject) body.get("content");
                            String messages = content.get("message").toString();
                            // The message is trimmed before it reaches updatePublic, the log and
                            // the toast, so surrounding whitespace from the server never reaches
                            // the view.
                            messages=messages.trim();
                            // updatePublic runs before the toast, so the view is updated even if
                            // showing the toast fails.
                            mView.updatePublic(messages);
                            L.e(responseBody+"============");
                            L.e(messages);
                            ToastUtil.show(messages);
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                            // A parse failure ends in the same pubFailed callback as a network
                            // error, so the view cannot tell the two apart.
                            mView.pubFailed();
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        // Unlike the parse-failure path, a network error shows a fixed toast
                        // before calling pubFailed.
                        ToastUtil.show("网络连接失败,公开或取消公开失败...");
                        mView.pubFailed();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * 获取老师班级信息
     *
     * @param teacherId 老师Id
     */
    public void selectClassRequest(String teacherId)
    {
        // Request map: userId is the caller's teacherId, and showGrade is read from the static
        // App.showGrade at call time.
        Map<String, String> param = new HashMap<>();
        param.put("userId", teacherId);
        param.put("showGrade", App.showGrade);
        Subscription subscribe = mRetrofitHelper.xGetStr2(param).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>()
                {
                    @Override
                    public void call(String s)
                    {

                        final SelectStuGradeBean ssgb = GsonUtils.json2Bean(s, SelectStuGradeBean.class);

                        // A null parse result is ignored: there is no toast and no view callback.
                        if (ssgb != null)
                        {
                            // Only ret 200 counts as success. The raw JSON, not the parsed bean,
                            // is cached under the key SelectStuGradeBean so it can be parsed again
                            // later.
                            if (ssgb.ret == 200)
                            {
                                SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                                mView.selectClassRequestSuccess(ssgb);
                            } else
                            {
                                // The empty-string prefix turns a null message into the text null
                                // instead of passing null to shortShow.
                                ToastUtil.shortShow("" + ssgb.message);
                            }
                        }
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        // Network errors are only logged; the view is not notified.
                        L.e("madao", throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }
}
