/*
 * Queries SchoolTimeTable data for a class and submits new table data carried in one String. Both
 * methods call showLoading, send the request through RetrofitHelper, parse the reply as
 * SchoolTimeTableBean with GsonUtils, and hide loading. A non-null bean goes to the Sucess
 * callback, and a null bean or an error goes to Faile.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.SchoolTimeTableFabuConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class SchoolTimeTableFabuPresenter extends RxPresenter<SchoolTimeTableFabuConstract.Ui> implements SchoolTimeTableFabuConstract.Presenter {
    /**
     * Set by the injected constructor and used by both requests.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SchoolTimeTableFabuPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectSchoolTimeTableRequest(String classId, String isHighlevel, String isday) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectSchoolTimeTableRequestStr(classId, isHighlevel, isday)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====查询课程表数据======" + s);
                        SchoolTimeTableBean bean = GsonUtils.json2Bean(s, SchoolTimeTableBean.class);
                        // On success, loading is hidden before dispatch, and the error action
                        // below hides it after dispatch. Either way, hidLoading runs exactly once.
                        mView.hidLoading();
                        if (bean == null) {
                            mView.selectSchoolTimeTableRequestFaile();
                        } else {
                            mView.selectSchoolTimeTableRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectSchoolTimeTableRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }

    @Override
    public void addFabuSchoolTimeTableRequest(String map) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.addFabuSchoolTimeTableRequestStr(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====添加程表数据======" + s);
                        // The submit reply is parsed into the same SchoolTimeTableBean type as the
                        // query. A null result is the only failure test.
                        SchoolTimeTableBean bean = GsonUtils.json2Bean(s, SchoolTimeTableBean.class);
                        mView.hidLoading();
                        if (bean == null) {
                            mView.addFabuSchoolTimeTableRequestFaile();
                        } else {
                            mView.addFabuSchoolTimeTableRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure is reported before loading is hidden, the reverse of the success
                        // order.
                        mView.addFabuSchoolTimeTableRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }
}
