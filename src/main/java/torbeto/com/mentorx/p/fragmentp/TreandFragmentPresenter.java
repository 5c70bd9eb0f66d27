/*
 * For examiationsLineRequest, sends one parameter map through two RetrofitHelper calls,
 * fetchExamLine and fetchExamLineStr. Only the first call's outcome reaches the view: on success
 * as an unparsed string through examiationsLineRequestSuccess, on error through linkFail.
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.TrendConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class TreandFragmentPresenter extends RxPresenter<TrendConstract.Ui> implements TrendConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TreandFragmentPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void examiationsLineRequest(Map<String, String> map) {
        // The two requests are subscribed one after the other, and nothing in this method orders
        // their results, so the view may be updated before or after the second response is logged.
        addSubscrebe(mRetrofitHelper.fetchExamLine(map)
                .compose(RxUtil.<String>rxSchedulerHelper())
        .subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                // Calling toString on a String returns the same text, so the full response is
                // logged through L.e under the tag "tag" before it is handed to the view.
                L.e("tag","=========考试分析折现图========="+s.toString());
                mView.examiationsLineRequestSuccess(s);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                L.e("tag","=========考试分析折现图========="+throwable.getMessage());
                mView.linkFail();
            }
        }));

        // This second request's result and error are only logged. Both subscriptions in this
        // method are passed to addSubscrebe.
        addSubscrebe(mRetrofitHelper.fetchExamLineStr(map)
                .compose(RxUtil.<String>rxSchedulerHelper())
        .subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag","=========考试分析折现图========="+s.toString());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                L.e("tag","=========考试分析折现图========="+throwable.getMessage());
            }
        }));
    }
}
