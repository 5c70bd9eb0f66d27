/*
 * Sends task-center interaction requests through RetrofitHelper.fetchResourcesRequestStr and
 * routes each reply to one of four view slots. The four public link methods pass serviceId and the
 * parameter through unchanged; they differ only in which showResultString method receives the
 * text. Any failure calls linkFail, which does not tell the view which of the four requests
 * failed. Each subscription is handed to addSubscrebe from RxPresenter.
 */
package torbeto.com.mentorx.p;

import android.util.Log;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.CheckEvaluationConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 *
 *   任务中心互动的链接
 */

public class CheckEvaluationPresenter extends RxPresenter<CheckEvaluationConstract.Ui> implements CheckEvaluationConstract.Presenter {
    /**
     * Set once by the injected constructor and used by all four request methods.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CheckEvaluationPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }


    /**
     * link1 through link4 each delegate to the linkEvent method with the same number, so link2's
     * reply reaches showResultString2.
     */
    @Override
    public void link2(String serviceId, String s) {
        linkEvent2(serviceId, s);
    }

    @Override
    public void link3(String serviceId, String s) {
        linkEvent3(serviceId, s);

    }

    @Override
    public void link4(String serviceId, String s) {
        linkEvent4(serviceId, s);

    }


    /**
     * link1 is the only path that also logs the reply and the error message.
     */
    @Override
    public void link1(String serviceId, String param) {
        linkEvent1(serviceId,param);
    }
    /**
     * Builds the request, composes RxUtil.rxSchedulerHelper, then subscribes with separate success
     * and error callbacks.
     */
    private void linkEvent1(String serviceId,String param){
            Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId,param)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String value) {
                            Log.i("brousebrousecall",value);
                            mView.showResultString1(value);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            mView.linkFail();
                            // String.valueOf turns a null message into the text "null", because
                            // Log.i throws a NullPointerException when given a null message. For
                            // example, an exception built without a message logs null.
                            String msg=String.valueOf(throwable.getMessage());
                            Log.i("brousebrouseThrowable",msg);
                        }
                    });
        addSubscrebe(subscribe);
    }
    /**
     * Same flow as linkEvent1 without logging: success goes to showResultString2 and failure to
     * linkFail.
     */
    private void linkEvent2(String serviceId,String param){
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId,param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String value) {
                        mView.showResultString2(value);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                });
        addSubscrebe(subscribe);
    }
    /**
     * As linkEvent2, but the reply goes to showResultString3.
     */
    private void linkEvent3(String serviceId,String param){
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId,param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String value) {
                        mView.showResultString3(value);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                });
        addSubscrebe(subscribe);
    }
    /**
     * As linkEvent2, but the reply goes to showResultString4.
     */
    private void linkEvent4(String serviceId,String param){
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId,param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String value) {
                        mView.showResultString4(value);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                });
        addSubscrebe(subscribe);
    }
}
