/*
 * Submits a new action and reports the outcome to the view. releaseNewActionRequest sends
 * serviceId and param through RetrofitHelper on RxUtil's schedulers. Any reply counts as success
 * and calls showVictory, while an error shows a network-failure toast.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.TeachNewActionConstract;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TeachNewActionPresenter extends RxPresenter<TeachNewActionConstract.Ui> implements TeachNewActionConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachNewActionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void releaseNewActionRequest(String serviceId, String param) {
        // Both callbacks call hidLoading although this method never calls showLoading, so any
        // loading indicator has to be shown by the caller.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        // The reply content is not read; hidLoading runs before showVictory.
                        mView.hidLoading();
                        mView.showVictory();
                    }
                }, new Action1<Throwable>() {
                    // Errors hide the loading indicator and show a toast.
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        ToastUtil.show(R.string.requestNet_fail);
                    }
                });

        addSubscrebe(subscribe);
    }
}
