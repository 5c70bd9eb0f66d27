/*
 * Fetches the lesson, student and screen lists for a class-record view. All three methods send a
 * fixed service id plus the caller's param through RetrofitHelper.fetchResourcesRequestStr and
 * pass the raw reply to the matching view method. Each one shows the loading indicator first and
 * hides it in both callbacks. Errors are only logged, and each subscription goes to addSubscrebe.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.ClassRecordConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 *
 * 历史上课
 */

public class ClassRecordPresenter extends RxPresenter<ClassRecordConstract.Ui> implements ClassRecordConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    /**
     * Service ids that pick the server operation: getLessonList sends lr_showLessonList,
     * getStuList sends lr_findStuList and getScreenList sends lr_findScreenList.
     */
    private String LR_SHOWLESSONLIST = "lr_showLessonList";
    private String LR_FINDSTULIST = "lr_findStuList";
    private String LR_FINDSCREENLIST = "lr_findScreenList";

    @Inject
    public ClassRecordPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void getLessonList(String param) {
        // Shown before the request starts; both callbacks below hide it again.
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_SHOWLESSONLIST, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String resp) {
                        mView.hidLoading();
                        mView.showLessonList(resp);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        // getMessage() may be null, and the concatenation then logs
                        // getLessonListnull, with no separator between the label and the message.
                        L.e("getLessonList"+throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void getScreenList(String param) {
        mView.showLoading();
        // Same pattern as getLessonList, with lr_findScreenList as the service id and
        // showScreenList receiving the reply.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_FINDSCREENLIST, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String resp) {
                        mView.hidLoading();
                        mView.showScreenList(resp);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        L.e("getScreenList"+throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void getStuList(String param) {
        mView.showLoading();
        // Same pattern again, with lr_findStuList as the service id and showStuList receiving the
        // reply.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_FINDSTULIST, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String resp) {
                        mView.hidLoading();
                        mView.showStuList(resp);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        L.e("getStuList"+throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }




}
