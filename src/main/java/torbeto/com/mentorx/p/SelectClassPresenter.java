/*
 * Backs a class-selection screen with three requests: classes for a service and grade, details of
 * a class, and the students in a class. Each request shows loading, runs its RetrofitHelper call
 * through RxUtil.rxSchedulerHelper, hides loading in both callbacks and parses the string with
 * GsonUtils. A success callback reaches the view only when the parsed bean is non-null and its
 * list has at least one entry; for the first two requests, ret must also be 200. Every error path
 * also sets the static SendStudentActivity.netting to false and logs, without a view callback.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.SelectClassConstract;
import torbeto.com.mentorx.p.renwuBean.SelectClassBean;
import torbeto.com.mentorx.p.renwuBean.SelectClassInfoBean;
import torbeto.com.mentorx.p.renwuBean.SelectClassStuBean;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SelectClassPresenter extends RxPresenter<SelectClassConstract.Ui> implements SelectClassConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SelectClassPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectClassRequest(String serviceId, String gradeId) {
        // Each showLoading here is matched by hidLoading in both callbacks, before any parsing
        // happens.
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchFindClassByTidAndGid(serviceId,gradeId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("s=======" + s);
                        mView.hidLoading();
                        if (s != null) {
                            SelectClassBean SelectClassBean1 = GsonUtils.json2Bean(s, SelectClassBean.class);
                            if (SelectClassBean1!=null){
                                if (SelectClassBean1.getRet() == 200) {
                                    // A response with ret 200 but an empty schoolInfo list reaches
                                    // no callback; the view only stops loading.
                                    if (SelectClassBean1.getData()!=null&&SelectClassBean1.getData().getSchoolInfo().size()>=1){
                                        mView.selectClassRequestSuccess(SelectClassBean1);
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        // In this class the static flag is reset only in error handlers; the
                        // success paths leave it unchanged.
                        SendStudentActivity.netting=false;
                        L.e("tag", "===任务中心—下发至学生-->选择班级throwable===" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void selectClassRequestInfo(String classId, String delFlag, String userType, String state) {
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.findClassForTeachIdRequestXInfo(classId,delFlag,userType,state)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("s=======" + s);
                        mView.hidLoading();
                        if (s != null) {
                            SelectClassInfoBean SelectClassBean = GsonUtils.json2Bean(s, SelectClassInfoBean.class);
                            if (SelectClassBean!=null){
                                if (SelectClassBean.getRet() == 200) {
                                    if (SelectClassBean.getData()!=null&&SelectClassBean.getData().getList().size()>=1){
                                        mView.selectClassRequestInfoSuccess(SelectClassBean);
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        SendStudentActivity.netting=false;
                        L.e("tag", "===任务中心—下发至学生-->选择班级throwable===" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void selectClassStuRequest(String classId) {
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchFindStyByClassIdAndGid(classId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("s=======" + s);
                        mView.hidLoading();
                        if (s != null) {
                            SelectClassStuBean selectStuClassbean = GsonUtils.json2Bean(s, SelectClassStuBean.class);
                            if (selectStuClassbean!=null&&selectStuClassbean.getData()!=null&&selectStuClassbean.getData().size() > 0) {
                                mView.selectClassStuRequestSuccess(selectStuClassbean);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        SendStudentActivity.netting=false;
                        // All three error handlers log the same text, so a log line does not show
                        // which request failed.
                        L.e("tag", "===任务中心—下发至学生-->选择班级throwable===" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }
}
