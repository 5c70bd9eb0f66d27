/*
 * Fetches data for a read-student screen through RetrofitHelper and hands each raw string reply,
 * unparsed, to a view callback. Each public method follows one pattern. It may call showLoading,
 * then builds an Observable from RetrofitHelper, applies RxUtil.rxSchedulerHelper and subscribes
 * with two actions. The success action passes the string to one view method, after hidLoading
 * wherever showLoading was called. The failure action calls linkFailed and logs. Both actions
 * dereference mView with no null check, so the view must be attached to the base RxPresenter
 * before any method runs.
 */
package torbeto.com.mentorx.p;

import android.util.Log;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.ReadStuConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class ReadStuPresenter extends RxPresenter<ReadStuConstract.Ui> implements ReadStuConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    /**
     * Dagger builds this through ReadStuPresenter_Factory, which passes in the RetrofitHelper from
     * its provider.
     */
    @Inject
    public ReadStuPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Asks for the classes of the teacher with the given id. No loading indicator is shown, so
     * success only calls showClass and failure only calls linkFailed and writes a log line.
     */
    @Override
    public void getClassByTeaId(String teaId) {
        Subscription rxSubscription = mRetrofitHelper.fetchFindClassForTeachIdRequest(teaId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.showClass(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFailed();
                        L.e("getClassByTeaId"+throwable.getMessage());
                    }
                });
        // The subscription is handed to the base presenter through addSubscrebe; the local
        // variable is not kept anywhere else in this class.
        addSubscrebe(rxSubscription);
    }

    /**
     * Fetches the teacher's resources for the token and hid pair. showLoading runs before the
     * request, and both callbacks call hidLoading, so the indicator is cleared whether the call
     * succeeds or fails.
     */
    @Override
    public void getTeaRes(String token, String hid) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.getTeacherRes(token, hid)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Loading is hidden before showTeaRes, so the view receives the data with
                        // the indicator already cleared.
                        mView.hidLoading();
                        mView.showTeaRes(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFailed();
                        mView.hidLoading();
                        L.e("getTeaRes"+throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * link1 to link7 all send the same fetchResourcesRequestStr(serviceId, param) request. They
     * differ only in which showN callback gets the reply and in the log text, so the caller picks
     * the view slot by picking the method. For example, link3("svc", "p") ends in show3 with the
     * raw reply string.
     */
    @Override
    public void link1(String serviceId, String param) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.show1(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // throwable.toString() is logged here, which includes the exception class
                        // name; getClassByTeaId and getTeaRes log only getMessage().
                        L.e("1-->" + throwable.toString());
                        mView.linkFailed();
                        mView.hidLoading();
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Same request as link1, delivered to show2; the success action also writes the whole reply
     * body to the log before passing it on.
     */
    @Override
    public void link2(String serviceId, String param) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Uses android.util.Log directly rather than the L helper used elsewhere
                        // in this class.
                        Log.e("学生附件", s);
                        mView.hidLoading();
                        mView.show2(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("2-->" + throwable.toString());
                        mView.hidLoading();
                        mView.linkFailed();
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Same request as link1, delivered to show3.
     */
    @Override
    public void link3(String serviceId, String param) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.show3(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("3-->" + throwable.toString());
                        mView.hidLoading();
                        mView.linkFailed();
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Same request as link1, delivered to show4; failures are logged with getMessage() rather than
     * toString().
     */
    @Override
    public void link4(String serviceId, String param) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.show4(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("link4"+throwable.getMessage());

                    }
                });
        addSubscrebe(rxSubscription);

    }

    /**
     * Same request as link1, delivered to show5.
     */
    @Override
    public void link5(String serviceId, String param) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.show5(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("link5"+throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Same request as link1, delivered to show6.
     */
    @Override
    public void link6(String serviceId, String param) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.show6(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("getStuByClassId"+throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Same request as link1, delivered to show7; like link4 to link6 it hides loading before
     * reporting linkFailed on error.
     */
    @Override
    public void link7(String serviceId, String param) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.show7(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("link7"+throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }


}
