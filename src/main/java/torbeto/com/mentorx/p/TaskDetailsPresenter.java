/*
 * Presenter that runs four network calls for a task details screen and hands the raw JSON strings
 * to the bound view without parsing them. Each method follows the same steps: show loading, build
 * the request from the injected RetrofitHelper, compose RxUtil.rxSchedulerHelper, subscribe with a
 * success and an error action, and register the Subscription through addSubscrebe from
 * RxPresenter. Each method dereferences mView before any request is made, so a view must be bound
 * before any method is called.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.TaskDetailsConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TaskDetailsPresenter extends RxPresenter<TaskDetailsConstract.Ui> implements TaskDetailsConstract.Presenter {

    /**
     * Set only by the injected constructor; all four requests are built from it.
     */
    private RetrofitHelper mRetrofitHelper;


    @Inject
    public TaskDetailsPresenter(RetrofitHelper r) {
        this.mRetrofitHelper = r;
    }

    @Override
    public void link1(String serviceCode,String accessId) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceCode,accessId)
                .compose(RxUtil.rxSchedulerHelper())
               .subscribe(new Action1<String>() {
            @Override
            public void call(String json) {
                L.i("link1",json);
                mView.hidLoading();
                mView.show1(json);
            }
        },new Action1<Throwable>(){
            @Override
            public void call(Throwable throwable) {
                // The view learns only that the call failed. The throwable is neither logged nor
                // passed on, unlike in the two details calls below.
                mView.linkFailed();
                mView.hidLoading();
            }
        });
        // The Subscription is kept by the base presenter together with those of the other calls in
        // this class.
        addSubscrebe(rxSubscription);
    }

    @Override
    public void link2(String serviceCode, String accessId) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceCode,accessId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        L.i("link2",json);
                        mView.hidLoading();
                        mView.show2(json);
                    }
                },new Action1<Throwable>(){
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getTaskDetails(String teacherId, String gradeId,String hid) {
        mView.showLoading();
       Subscription rxSubscription = mRetrofitHelper.taskCenterDetails(teacherId,gradeId,hid)
                .compose(RxUtil.rxSchedulerHelper())
               .subscribe(new Action1<String>() {
                   @Override
                   public void call(String json) {
                       L.i("getTaskDetails",json);
                       mView.hidLoading();
                       mView.taskDetailsShow(json);
                   }
               }, new Action1<Throwable>() {
                   @Override
                   public void call(Throwable throwable) {
                       mView.hidLoading();
                       mView.linkFailed();
                       // The error text is logged under a tag ending in ---error so it can be told
                       // apart from the success log above.
                       L.i("getTaskDetails---error",throwable.toString());
                   }
               });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void getTaskStuDetails(String classId, String hid) {
        mView.showLoading();
        // Same shape as getTaskDetails, but it targets taskCenterStuDetails and reports through
        // taskStuDetailsShow.
        Subscription rxSubscription = mRetrofitHelper.taskCenterStuDetails(classId, hid)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        L.i("getTaskStuDetails",json);
                        mView.hidLoading();
                        mView.taskStuDetailsShow(json);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.i("getTaskStuDetails---error",throwable.toString());
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
