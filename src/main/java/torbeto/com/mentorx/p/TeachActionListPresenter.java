/*
 * Presenter for teaching activity lists. It loads the user's own list and the joined list, and
 * removes an activity on the server. Each call shows loading, sends serviceCode and json through
 * fetchResourcesRequestStr on the injected RetrofitHelper, hides loading in both the success and
 * error paths, and registers the Subscription with addSubscrebe. The list loads parse with
 * GsonUtils.json2Bean into TMyActionListBean or TJoinActionListBean, and they reach the view only
 * when the bean, its body and its content are all non-null.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.TJoinActionListBean;
import torbeto.com.mentorx.p.bean.TMyActionListBean;
import torbeto.com.mentorx.p.constract.TeachActionListConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TeachActionListPresenter extends RxPresenter<TeachActionListConstract.Ui> implements TeachActionListConstract.Presenter {

    /**
     * Set only by the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachActionListPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void fetchMyActionListRequest(String serverCode, String json) {
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(serverCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        mView.hidLoading();
                        TMyActionListBean bean = GsonUtils.json2Bean(json, TMyActionListBean.class);
                        // The if has no braces, so only the next line is conditional. A response
                        // with no content hides loading and delivers nothing to the view.
                        if (bean != null && bean.body != null && bean.body.content!= null)
                            mView.myRequestSuccess(bean.body.content);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        ToastUtil.shortShow("网络连接未连接,获取活动列表失败!");
                        // On error, both list loads call requestFaile after the toast. The delete
                        // path below shows only the toast.
                        mView.requestFaile();

                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void removeItemFromServerRequest(String serviceCode, String json) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        // Removal reports success for any response, null or not, without parsing
                        // it.
                        mView.removeItemFromServerReqSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        ToastUtil.shortShow("网络连接未连接,删除活动列表失败!");

                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void fetchJoinActionListRequest(String serviceCode, String json) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceCode, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        mView.hidLoading();
                        // Same null-guarded parsing as the own-list load, but into
                        // TJoinActionListBean, with the result going to joinRequestSuccess.
                        TJoinActionListBean bean = GsonUtils.json2Bean(json, TJoinActionListBean.class);
                        if (bean != null && bean.body != null && bean.body.content!= null)
                            mView.joinRequestSuccess(bean.body.content);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only the joined-list error is logged. The own-list and delete errors are
                        // not.
                        L.e(throwable.toString());
                        mView.hidLoading();
                        ToastUtil.shortShow("网络连接未连接,获取活动列表失败!");
                        mView.requestFaile();
                    }
                });
        addSubscrebe(subscribe);
    }

}
