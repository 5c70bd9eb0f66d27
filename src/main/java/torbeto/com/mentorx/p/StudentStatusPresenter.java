/*
 * Runs the requests behind a student-status screen. Each public method sends one request through
 * RetrofitHelper.fetchResourcesRequestStr, picking the service id from one of the string fields
 * and forwarding the caller's param string as is. All six methods follow the same steps. They call
 * showLoading, make the request, then on success call hidLoading and one view callback, and on
 * failure call hidLoading, linkFailed and write a log line. getStuFileList and getImgList give the
 * view the raw reply. The others parse it first: into ScreenListBean for the no-screen list, and
 * into EvaluationBean for the three evaluation calls. Subscriptions are handed to the base
 * RxPresenter through addSubscrebe.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.EvaluationBean;
import torbeto.com.mentorx.p.bean.ScreenListBean;
import torbeto.com.mentorx.p.constract.StudentStatusConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class StudentStatusPresenter extends RxPresenter<StudentStatusConstract.Ui> implements StudentStatusConstract.Presenter {
    /**
     * Service ids sent as the first argument of fetchResourcesRequestStr. Each method uses exactly
     * one of them, and this class never reassigns them, although the fields are not final.
     */
    private String LR_FINDNOSCREENLIST = "lr_findNoScreenList";
    private String LR_FINDSTUFILELIST = "lr_findStuFileList";
    private String LR_FINDCONTEXT = "lr_findContext";
    private String LR_SAVECONTEXT = "lr_saveContext";
    private String LR_UPDATEFLAG = "lr_updateFlag";
    private String LR_FINDIMGLIST = "lr_findImgList";

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StudentStatusPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getStuFileList(String param) {
        // The view receives the file list as the unparsed reply string, so any JSON handling
        // happens on the view side.
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_FINDSTUFILELIST, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.showStuFileList(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("getStuFileList" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void getNoScreenList(String param) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_FINDNOSCREENLIST, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        // The reply is decoded into ScreenListBean and passed straight to the
                        // view. There is no status check like the ret test in
                        // StudentConditionPresenter.
                        mView.showNoScreenList(GsonUtils.json2Bean(s, ScreenListBean.class));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("getNoScreenList" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void getEvaluation(String param) {
        mView.showLoading();
        // Fetching, saving and updating the flag all decode into EvaluationBean, so that one bean
        // shape has to cover all three replies.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_FINDCONTEXT, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.afterGetEvaluation(GsonUtils.json2Bean(s, EvaluationBean.class));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("getEvaluation" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void saveEvaluation(String param) {
        mView.showLoading();
        // Same request path as getEvaluation with a different service id; what is saved depends
        // only on param.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_SAVECONTEXT, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.afterSaveEvaluation(GsonUtils.json2Bean(s, EvaluationBean.class));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("saveEvaluation" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void updateFlag(String param) {
        mView.showLoading();
        // The reply is parsed into EvaluationBean and delivered through afterUpdateEvaluation.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_UPDATEFLAG, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.afterUpdateEvaluation(GsonUtils.json2Bean(s,EvaluationBean.class));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        // This handler and getImgList's log throwable.toString(), which includes
                        // the exception class. The other four log getMessage(), which may be null
                        // and is then logged as the text null.
                        L.e("updateFlag" + throwable.toString());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void getImgList(String param) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(LR_FINDIMGLIST, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        // The image list, like the file list, reaches the view as the raw reply
                        // string.
                        mView.afterGetImgList(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("getImgList" + throwable.toString());
                    }
                });
        addSubscrebe(subscribe);
    }
}
