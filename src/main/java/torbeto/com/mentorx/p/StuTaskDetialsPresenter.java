/*
 * Loads a student's question details and submits the student's answers. Both methods follow the
 * same steps: show the view's loading indicator, call one RetrofitHelper endpoint, then hide the
 * indicator and hand the raw reply string to the view. On failure they hide the indicator and call
 * linkFailed instead. Both read mView before the request starts, so a view must be attached before
 * either is called. Their Subscriptions go to the base RxPresenter through addSubscrebe.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.StuTaskDetailsConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 作业练习详情的Presenter层
 */
public class StuTaskDetialsPresenter extends RxPresenter<StuTaskDetailsConstract.Ui> implements StuTaskDetailsConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public StuTaskDetialsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getStuQuesDetails(String serviceId, String param) {
        // The indicator is raised before the request, and each of the two callbacks calls
        // hidLoading, so it clears whichever way the request ends.
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.taskCenterStuQuesDetails(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.i("getStuQuesDetails", s);
                        mView.hidLoading();
                        // The reply is passed on unparsed; decoding the JSON is left to the view.
                        mView.stuQuesDetailsShow(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.i("getStuQuesDetails---error", throwable.toString());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void submitStuQuesDetails(String jArray, String homeworkAnswerId, String id, String userId) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.taskCenterStuQuesDetailsSubmit(jArray, homeworkAnswerId, id, userId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.i("submitStuQuesDetails", s);
                        mView.hidLoading();
                        mView.submitStuQuesDetailsShow(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        // linkFailed is the only error signal the view receives; the throwable
                        // text goes only to the log.
                        mView.linkFailed();
                        L.i("submitStuQuesDetails---error", throwable.toString());
                    }
                });
        addSubscrebe(subscribe);
    }
}
