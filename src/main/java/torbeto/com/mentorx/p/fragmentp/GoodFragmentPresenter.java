/*
 * Requests chart data through RetrofitHelper.findYouliangChart with a caller-built parameter map
 * and hands the raw reply string to the GoodConstract view. The subscription is registered through
 * addSubscrebe.
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.GoodConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class GoodFragmentPresenter extends RxPresenter<GoodConstract.Ui> implements GoodConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public GoodFragmentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * 发现
     */
    @Override
    public void findYouliangChart(Map<String,String> params) {

        // hidLoading runs first on both outcomes. Success then passes the string to
        // showResultString, while failure also calls linkFail.
        mView.showLoading();

        addSubscrebe(mRetrofitHelper.findYouliangChart(params).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                mView.hidLoading();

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
