/*
 * Fetches a message count and pushes it to the view. RequestNet sends serviceId and params through
 * RetrofitHelper as a raw string and runs it on the schedulers from RxUtil. It reads
 * body.content.msgNum from the JSON reply and calls setMsgCount. A failed request shows a toast
 * instead, and the subscription is handed to the RxPresenter base through addSubscrebe.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.TeachCenterConstract;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class TeachCenterPresenter extends RxPresenter<TeachCenterConstract.Ui> implements TeachCenterConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachCenterPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    public void RequestNet(final String serviceId, String params) {

        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String o) {
                        try {
                            JSONObject jo = new JSONObject(o);
                            // get() throws JSONException when body or content is missing. That
                            // exception is only printed, so setMsgCount is not called for such a
                            // reply.
                            JSONObject body = (JSONObject) jo.get("body");
                            JSONObject content = (JSONObject) body.get("content");
                            // For a reply like {"body":{"content":{"msgNum":3}}} the view receives
                            // 3; a msgNum that is not an integer also ends in the catch.
                            int msgNum = content.getInt("msgNum");
                            mView.setMsgCount(msgNum);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The toast is a fixed text saying the message count could not be fetched;
                        // no view method is called on failure.
                        ToastUtil.show("获取消息记录数量失败");
                    }
                });
        addSubscrebe(subscribe);
    }
}
