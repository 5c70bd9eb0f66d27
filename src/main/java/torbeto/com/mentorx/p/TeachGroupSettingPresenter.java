/*
 * Handles the group settings screen with four requests. Each goes through RetrofitHelper as a raw
 * string on RxUtil's schedulers and is registered with addSubscrebe. The save request checks the
 * reply's message text before reporting success. exitGroupRequest and breakGroupRequest call their
 * success callbacks for any reply. The group info request parses member data with GsonUtils and
 * forwards only its content. Only the save request shows and hides a loading indicator.
 */
package torbeto.com.mentorx.p;

import android.text.TextUtils;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.TAGroupMembers;
import torbeto.com.mentorx.p.constract.TeachGroupSettingConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class TeachGroupSettingPresenter extends RxPresenter<TeachGroupSettingConstract.Ui> implements TeachGroupSettingConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachGroupSettingPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void saveGroupRequest(String serviceId, String param) {
        // Loading is shown before the call and hidden as the first step of either callback.
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        L.e("saveGroupRequest  " + data);
                        mView.hidLoading();
                        // jsonObject stays null when the reply is not valid JSON; the parse error
                        // is only printed, and the null then leads to the failure branch below.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Success requires body.content.message to equal exactly 保存成功 (saved
                        // successfully). For example, {"body":{"content":{"message":"保存成功"}}}
                        // calls saveGroupSuccess. Any other text, a missing level or unparsable
                        // data falls to the else branch.
                        if (jsonObject != null && jsonObject.optJSONObject("body") != null && jsonObject.optJSONObject("body").optJSONObject("content") != null && TextUtils.equals(jsonObject.optJSONObject("body").optJSONObject("content").optString("message"), "保存成功")) {
                            mView.saveGroupSuccess();
                        } else {
                            // This walks down to content without risking a null dereference. If
                            // body or content is missing, the toast uses the fixed text 保存失败 (save
                            // failed). Otherwise it shows the server's message, and optString
                            // turns an absent message into an empty string.
                            JSONObject body = jsonObject == null ? null : jsonObject.optJSONObject("body");
                            JSONObject content = body == null ? null : body.optJSONObject("content");
                            ToastUtil.shortShow("" + (content == null ? "保存失败" : content.optString("message")));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a request error only the loading indicator is hidden and the error
                        // logged; the view gets no failure callback or toast.
                        mView.hidLoading();
                        L.e("saveGroupRequest throwable " + throwable.getLocalizedMessage());
                    }
                });

        addSubscrebe(subscribe);
    }

    @Override
    public void exitGroupRequest(String serviceId, String param) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        // The reply is only logged; exitGroupSuccess is called whatever the server
                        // returned, since its content is not inspected.
                        L.e("tag", "tuichu" + data);
                        mView.exitGroupSuccess();
                    }
                }, new Action1<Throwable>() {
                    // The error handler is empty, so a failed exit request calls no view method.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        addSubscrebe(subscribe);
    }

    @Override
    public void breakGroupRequest(String serviceId, String param) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        // As with exit, any reply counts as success, and the data is not read.
                        mView.breakGroupSuccess();
                    }
                }, new Action1<Throwable>() {
                    // Errors here are dropped without a view callback or log entry.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

        addSubscrebe(subscribe);
    }

    @Override
    public void showGroupInfoRequest(String serviceId, String param) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {

                        L.e("tag", "==================" + data);
                        // The result of json2Bean is checked for null along with body and content.
                        // A reply missing any of them calls no view method at all.
                        TAGroupMembers taGroupMembers = GsonUtils.json2Bean(data, TAGroupMembers.class);
                        if (taGroupMembers != null && taGroupMembers.body != null && taGroupMembers.body.content != null) {
                            mView.showGroupInfoSuccess(taGroupMembers.body.content);
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failed info request leaves showGroupInfoSuccess uncalled and reports
                    // nothing.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscrebe(subscribe);
    }

}
