/*
 * Loads the teaching classes for a user through RetrofitHelper.findTeachingInfoById and hands the
 * raw reply to the view, with a loading indicator shown while the request runs.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.ChoseClassConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

/**
 * 新项目的ework界面
 */

public class ChoseClassPresenter extends RxPresenter<ChoseClassConstract.Ui> implements ChoseClassConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ChoseClassPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    // 获取教学班
    @Override
    public void findTeachingInfo(String uid) {
        // The indicator is shown before the request is built, and both the success and error
        // callbacks hide it, so it is cleared whichever way the request ends.
        mView.showLoading();
        // This Subscription is passed to addSubscrebe, so the base presenter holds it.
        addSubscrebe(mRetrofitHelper.findTeachingInfoById(uid)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String resp) {
                        mView.hidLoading();
                        mView.afterFindTeaInfo(resp);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure only hides the indicator and logs; the view gets no error
                        // callback. throwable.toString() includes the exception class and has no
                        // separator after the label, for example
                        // findTeachingInfojava.net.SocketTimeoutException: timeout.
                        mView.hidLoading();
                        L.e("findTeachingInfo"+throwable.toString());
                    }
                }));
    }


}
