/*
 * Sends one request through RetrofitHelper.fetchResourcesRequestStr, with the caller supplying
 * both the service id and the parameter string. Nothing is reported back to the view: the success
 * reply and any error are only written to the log. The Subscription is handed to the base
 * RxPresenter through addSubscrebe.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.SendStudentConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SendStudentPresenter extends RxPresenter<SendStudentConstract.Ui> implements SendStudentConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public SendStudentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void sendStudentRequest(String serviceId, String param) {
        // The service id is forwarded as given, unlike StudentStatusPresenter, which picks its ids
        // from fixed fields.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","============下发至学生============"+s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is logged and then dropped, so the caller gets no signal that
                        // the send failed.
                        L.e("tag","============下发至学生============"+String.valueOf(throwable));
                    }
                });
        addSubscrebe(subscribe);
    }
}
