/*
 * Drives an action-list screen with three requests that share one pattern: call
 * fetchResourcesRequestStr with the given resourceName and operName, apply
 * RxUtil.rxSchedulerHelper, and register the subscription with addSubscrebe. The two list requests
 * parse the string with GsonUtils into TMyActionListBean or TJoinActionListBean and forward
 * body.content to the view. The removal request walks the JSON with org.json to pull out a
 * message. List failures show a toast and call requestFaile, while a removal failure only shows a
 * toast.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.TJoinActionListBean;
import torbeto.com.mentorx.p.bean.TMyActionListBean;
import torbeto.com.mentorx.p.constract.fragmentc.TeachActionFragmentConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class TeachActionFragmentPresenter extends RxPresenter<TeachActionFragmentConstract.Ui> implements TeachActionFragmentConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachActionFragmentPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void fetchMyActionListRequest(String resourceName, String operName) {
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(resourceName, operName)
                .compose(RxUtil.<String>rxSchedulerHelper())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                // Loading is hidden first, so a response with a null bean, body or
                                // content still clears it but triggers no view callback.
                                mView.hidLoading();
                                TMyActionListBean responseBean = GsonUtils.json2Bean(s, TMyActionListBean.class);
                                if (null != responseBean
                                        && null != responseBean.body
                                        && null != responseBean.body.content){
                                    // size() is never negative, so any non-null mapList passes; an
                                    // empty list of size 0 still reaches myRequestSuccess.
                                    if (responseBean.body.content.mapList.size() >= 0){
                                            mView.myRequestSuccess(responseBean.body.content);
                                    }
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Only the error path shows a toast; a response lacking body or
                                // content produces no message at all.
                                ToastUtil.shortShow("网络连接未连接,获取活动列表失败!");
                                mView.requestFaile();
                            }
                        });

        addSubscrebe(rxSubscription);
    }

    @Override
    public void fetchJoinActionListRequest(String resourceName, String operName) {
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(resourceName,operName)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        // The parsing and null checks are the same as for the my-action list, but
                        // they use TJoinActionListBean and report through joinRequestSuccess.
                        TJoinActionListBean responseBean = GsonUtils.json2Bean(s, TJoinActionListBean.class);
                        if (null != responseBean
                                && null !=responseBean.body
                                && null != responseBean.body.content){
                            // As with the other list, a mapList of size 0 passes this check and is
                            // forwarded.
                            if (responseBean.body.content.mapList.size() >=0){
                                mView.joinRequestSuccess(responseBean.body.content);
                            }
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.shortShow("网络连接未连接,获取活动列表失败!");
                        mView.requestFaile();
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void removeItemFromServerRequest(String resourceName, String operName) {
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(resourceName, operName)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // A JSONException from any of the three lookups is caught and dropped, so
                        // the view is not notified when body, content or message is
                        // missing. The casts are unguarded, and a ClassCastException is not caught
                        // here.
                        try {
                            // A response that is not a JSON object also throws JSONException here
                            // and ends in the same empty catch.
                            JSONObject jsonObject = new JSONObject(s);
                            JSONObject body = (JSONObject) jsonObject.get("body");
                            JSONObject content = (JSONObject) body.get("content");
                            Object message = content.get("message");
                            // String.valueOf turns whatever sits under message into text: a number
                            // 3 becomes "3", and a JSON null, which org.json returns as
                            // JSONObject.NULL, becomes "null".
                            mView.removeItemFromServerReqSuccess(String.valueOf(message));
                        } catch (JSONException e) {

                        }
                    }
                },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Unlike the list requests, a removal error does not notify the
                                // view, and neither path of this request calls hidLoading.
                                ToastUtil.shortShow("网络连接未连接,删除活动列表失败!");
                            }
                        });
        addSubscrebe(rxSubscription);
    }

}
