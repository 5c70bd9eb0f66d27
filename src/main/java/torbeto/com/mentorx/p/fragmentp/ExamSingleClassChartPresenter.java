/*
 * Fetches exam chart data through RetrofitHelper.linkExamSingleClassChart using a parameter map
 * built by the caller. It passes the raw reply string to the view without parsing it, and
 * registers the subscription through addSubscrebe.
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.ExamSingleClassConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class ExamSingleClassChartPresenter  extends RxPresenter<ExamSingleClassConstract.Ui> implements ExamSingleClassConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ExamSingleClassChartPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void linkExamSingleClassChart(Map<String,String> params) {
        // The loading indicator shown here is hidden on both outcomes. A failure only hides it and
        // sends the view no error callback.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.linkExamSingleClassChart(params).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String  chart) {
                mView.hidLoading();
                mView.getExamSingleClassChartSuccess(chart);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                mView.hidLoading();
            }
        }));
    }
}
