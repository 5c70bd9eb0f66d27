/*
 * Presenter for a resource's detail screen. Each public contract method forwards to a private
 * helper, and each helper issues one RetrofitHelper request with a service id and a JSON string,
 * applies RxUtil's transformer and hands the subscription to addSubscrebe. Detail and comment-list
 * responses reach the view as typed beans, while collect, comment and reply results are reported
 * to the user only through toasts. share and if_collect have empty bodies, so calling them sends
 * no request.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.Collect_bean;
import torbeto.com.mentorx.p.bean.If_collect_bean;
import torbeto.com.mentorx.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentorx.p.bean.ResourceDetail_bean;
import torbeto.com.mentorx.p.constract.ResourcesDetailConstract;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

/*
* 资源详情的p类
* */

public class ResourcesDetailPresenter extends RxPresenter<ResourcesDetailConstract.Ui> implements ResourcesDetailConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ResourcesDetailPresenter(RetrofitHelper retrofitHelper) {
        // Only the RetrofitHelper is injected. The mView used throughout comes from RxPresenter.
        this.mRetrofitHelper = retrofitHelper;
    }

    /*获取详情*/
    @Override
    public void get_message(String service_id, String json_str) {
        get_mes(service_id, json_str);
    }

    /*获取评论信息*/
    @Override
    public void get_mes_pl(String serviceId, String json_str) {
        get_mes_pl_(serviceId, json_str);
    }

    @Override
    public void collect(String serviceId, String json_str) {
        // The collect outcome is shown only as a toast, and no view method is called, so the
        // screen gets no callback from this request.
        collect_success_(serviceId, json_str);
    }

    @Override
    public void share(String serviceId, String json_str) {
    }

    @Override
    public void comment(String serviceId, String json_str) {
        // comment goes to reply_comment_, which posts a new comment, while huifu goes to
        // reply_comment, which posts a reply. The two helper names differ only by the trailing
        // underscore, so check which one is meant before changing either.
        reply_comment_(serviceId, json_str);
    }

    @Override
    public void huifu(String serviceId, String json_str) {
        reply_comment(serviceId, json_str);
    }

    @Override
    public void if_collect(String serviceId, String json_str) {
    }

    /*获取详情*/
    private void get_mes(String service_id, String json_str) {
        // The whole detail bean goes to set_ui. On failure a toast is shown and the view keeps
        // whatever it showed before.
        Subscription rxSubscription = mRetrofitHelper
                .detail_resource(service_id, json_str)
                .compose(RxUtil.<ResourceDetail_bean>rxSchedulerHelper())
                .subscribe(new Action1<ResourceDetail_bean>() {
                    @Override
                    public void call(ResourceDetail_bean resourceDetail_bean) {
                        // No status field is checked for details, so set_ui receives whatever bean
                        // the request produced.
                        mView.set_ui(resourceDetail_bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.shortShow("获取详情失败");
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /*评论列表*/
    private void get_mes_pl_(String service_id, String json_str) {
        // The comment list bean is passed whole to set_list_pl. Errors are dropped here.
        Subscription rxSubscription = mRetrofitHelper
                .resource_pl(service_id, json_str)
                .compose(RxUtil.<Resouce_detail_pl_bean>rxSchedulerHelper())
                .subscribe(new Action1<Resouce_detail_pl_bean>() {
                    @Override
                    public void call(Resouce_detail_pl_bean resouce_detail_pl_bean) {

                        // Like the detail request, the comment bean is not checked here, so
                        // set_list_pl receives whatever the request produced.
                        mView.set_list_pl(resouce_detail_pl_bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscrebe(rxSubscription);
    }

    /*是否收藏，根据情况再做*/
    private void if_collect_(String service_id, String json_str) {
        addSubscrebe(mRetrofitHelper
                .if_collect(service_id, json_str)
                .compose(RxUtil.<If_collect_bean>rxSchedulerHelper())
                .subscribe(new Action1<If_collect_bean>() {
                    @Override
                    public void call(If_collect_bean if_collect_bean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /*收藏*/
    private void collect_success_(String service_id, String json_str) {
        addSubscrebe(mRetrofitHelper
                .collect_success(service_id, json_str)
                .compose(RxUtil.<Collect_bean>rxSchedulerHelper())
                .subscribe(new Action1<Collect_bean>() {
                    @Override
                    public void call(Collect_bean collect_bean) {

                        // Success means status == 1 as an int, not the string "200" used
                        // elsewhere. Any other status or a network error shows the failure
                        // toast.
                        if (collect_bean.getBody().getContent().getStatus() == 1) {
                            ToastUtil.shortShow("收藏成功");
                        } else {
                            ToastUtil.shortShow("收藏失败!!");
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.shortShow("收藏失败!!");
                    }
                }));
    }

    /*回复评论*/
    private void reply_comment(String service_id, String json_str) {
        addSubscrebe(mRetrofitHelper
                .reply_comment(service_id, json_str)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        // Any delivered response counts as a successful reply because the string
                        // is not inspected. The error handler below is empty, so a failed reply
                        // shows nothing.
                        ToastUtil.shortShow("回复成功");

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /*发表评论*/
    private void reply_comment_(String service_id, String json_str) {
        addSubscrebe(mRetrofitHelper
                .reply_comment_(service_id, json_str)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        // As with replies, the response string is not checked, and only a thrown
                        // error reaches the failure toast below.
                        ToastUtil.shortShow("评论成功");

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.shortShow("评论失败");
                    }
                }));
    }

}
