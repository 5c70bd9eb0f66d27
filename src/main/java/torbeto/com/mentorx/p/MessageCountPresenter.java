/*
 * Fetches message counts and sends accept-or-ignore answers through fetchResourcesRequestStr, with
 * the caller choosing the service id and params for both. RequestNet parses the reply into a
 * MessageCountBean for updateUi. RequestAcceptOrIgnore pulls the server's message text out of the
 * JSON and passes it to acceptUi.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.MessageCountBean;
import torbeto.com.mentorx.p.constract.MessageCountConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class MessageCountPresenter extends RxPresenter<MessageCountConstract.Ui> implements MessageCountConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MessageCountPresenter(RetrofitHelper RetrofitHelper) {
        this.mRetrofitHelper = RetrofitHelper;
    }

    public void RequestNet(String serviceid, String params) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceid, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        MessageCountBean messageCountBean
                                = GsonUtils.json2Bean(s, MessageCountBean.class);
                        // The parsed bean is passed as is, with no null or status check, so the
                        // view receives whatever GsonUtils returns.
                        mView.updateUi(messageCountBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        ToastUtil.show(R.string.requestNet_fail);
                    }
                }));
    }

    public void RequestAcceptOrIgnore(String serviceid, String params) {
        // No loading indicator here; the view hears back only through acceptUi or, on a network
        // error, a fixed toast.
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceid, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(s);
                            // Walks body, then content, then message. A missing key throws
                            // JSONException, which is printed and leaves the view without a
                            // callback. Example: {"body":{"content":{"message":" ok "}}} yields
                            // "ok" after trim.
                            JSONObject bodyObject = (JSONObject) jsonObject1.get("body");
                            JSONObject contentObject = (JSONObject) bodyObject.get("content");
                            String acceptmsg = contentObject.get("message").toString().trim();
                            mView.acceptUi(acceptmsg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,入组或忽略入组失败...");
                    }
                }));
    }
}
