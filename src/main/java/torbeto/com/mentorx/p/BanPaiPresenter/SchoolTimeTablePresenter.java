/*
 * Loads SchoolTimeTable data for a class in one request. It shows loading, calls RetrofitHelper
 * with classId, isHighlevel and isday, parses the reply into a SchoolTimeTableBean with GsonUtils,
 * hides loading, and reports Sucess or Faile to the Ui. The query flow matches the select method
 * in SchoolTimeTableFabuPresenter, without a submit call.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.SchoolTimeTableBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.SchoolTimeTableConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class SchoolTimeTablePresenter extends RxPresenter<SchoolTimeTableConstract.Ui> implements SchoolTimeTableConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SchoolTimeTablePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectSchoolTimeTableRequest(String classId, String isHighlevel, String isday) {
        // Called before subscribing, so mView must be attached when the method runs. Each callback
        // path calls hidLoading exactly once.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectSchoolTimeTableRequestStr(classId, isHighlevel, isday)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====查询课程表数据======" + s);
                        SchoolTimeTableBean bean = GsonUtils.json2Bean(s, SchoolTimeTableBean.class);
                        mView.hidLoading();
                        // A null bean is the only failure test on the success path, so any reply
                        // that parses is passed on as a result.
                        if (bean == null) {
                            mView.selectSchoolTimeTableRequestFaile();
                        } else {
                            mView.selectSchoolTimeTableRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A request error reports failure first and then hides loading.
                        mView.selectSchoolTimeTableRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }
}
