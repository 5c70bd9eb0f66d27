/*
 * Presenter behind PassConstract. findTendChart sends the given parameter map through
 * RetrofitHelper and hands the response string to the view. The loading indicator is shown before
 * the call and hidden in either callback, and a failed request goes to linkFail instead of
 * showResultString.
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.PassConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class PassFragmentPresenter extends RxPresenter<PassConstract.Ui> implements PassConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PassFragmentPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void findTendChart(Map<String, String> map) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.findTendChart(map)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        // Nothing is parsed here, so the view receives the raw response string
                        // exactly as it arrived.
                        mView.showResultString(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFail();
                    }
                }));
    }
}
