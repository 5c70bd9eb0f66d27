/*
 * Fetches resources through mRetrofitHelper.fetchResourcesRequestStr for a service id and
 * attribute, and sends each reply to a different view callback depending on which link method
 * started it. Each public linkN hands its arguments to a private linkEventN. That method builds
 * the request, applies the RxUtil.rxSchedulerHelper transformer, subscribes, and registers the
 * subscription with the inherited addSubscrebe. Only link parses the reply, into a
 * ComponentEvaluateListBean; link2 to link6 pass the raw string on. Every failure path calls
 * mView.linkFail and ignores the throwable.
 */
package torbeto.com.mentorx.p;

import android.util.Log;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentorx.p.constract.ComponentEvaluateConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class ComponentEvluatePresenter extends RxPresenter<ComponentEvaluateConstract.Ui> implements
        ComponentEvaluateConstract.Presenter {
    /**
     * Set once by the injected constructor; every request in this class is made through its
     * fetchResourcesRequestStr.
     */
    private RetrofitHelper mRetrofitHelper;

    /**
     * Dagger calls this constructor; ComponentEvluatePresenter_Factory passes it a RetrofitHelper
     * taken from its provider.
     */
    @Inject
    public ComponentEvluatePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * The only entry point whose reply is parsed into a bean rather than passed to the view as a
     * string.
     */
    @Override
    public void link(String ServiceID, String attr) {
        linkEvent(ServiceID,attr);
    }

    /**
     * link2 to link6 send the same request and differ only in the view method that gets the raw
     * reply: showResultString2 for link2, and so on up to showResultString6 for link6.
     */
    @Override
    public void link2(String serviceID, String attr) {
        linkEvent2(serviceID,attr);
    }

    @Override
    public void link3(String serviceID, String attr) {
        linkEvent3(serviceID, attr);
    }

    @Override
    public void link4(String serviceID, String attr) {
        linkEvent4(serviceID, attr);
    }

    @Override
    public void link5(String serviceID, String attr) {
        linkEvent5(serviceID, attr);
    }

    @Override
    public void link6(String serviceID, String attr) {
        linkEvent6(serviceID, attr);
    }

    /**
     * Logs the raw reply before handing it unchanged to showResultString2.
     */
    private void linkEvent2(String serviceID, String attr) {
        // addSubscrebe gives the subscription to RxPresenter, so it is kept with the presenter's
        // other subscriptions instead of being dropped here.
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceID, attr)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        Log.d("brouse","hehe" + result);
                        mView.showResultString2(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                }));
    }
    /**
     * Same request as linkEvent2, but without logging; the reply goes to showResultString3.
     */
    private void linkEvent3(String serviceID, String attr) {
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceID, attr)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        mView.showResultString3(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                }));
    }
    /**
     * Reply goes unparsed to showResultString4; any error calls linkFail.
     */
    private void linkEvent4(String serviceID, String attr) {
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceID, attr)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        mView.showResultString4(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                }));
    }
    /**
     * The only handler that parses JSON, so it is also the only one that skips empty replies.
     */
    private void linkEvent(String serviceID,String attr){
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceID,attr)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        Log.i("brouse", "bbb" + result);
                        // An empty reply is dropped without any view call, so neither showResult
                        // nor linkFail fires for it.
                        if(!result.equals("")){
                            // The bean is passed to showResult exactly as json2Bean returns it,
                            // with no null check here.
                            ComponentEvaluateListBean componentEvaluateListBean = GsonUtils.json2Bean(result, ComponentEvaluateListBean.class);
                            mView.showResult(componentEvaluateListBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors are reported the same way as in the other five handlers: linkFail,
                    // with no details.
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                }));
    }
    /**
     * Same shape as linkEvent3; the raw reply goes to showResultString5.
     */
    private void linkEvent5(String serviceID, String attr) {
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceID, attr)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        mView.showResultString5(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                }));
    }
    /**
     * Last of the string variants; the reply goes to showResultString6 and failures go to
     * linkFail.
     */
    private void linkEvent6(String serviceID, String attr) {
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceID, attr)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        mView.showResultString6(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                }));
    }

}
