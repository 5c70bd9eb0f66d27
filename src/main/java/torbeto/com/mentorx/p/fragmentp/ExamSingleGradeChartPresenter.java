/*
 * Fetches exam chart data through RetrofitHelper.linkExamSingleGradeChart using a parameter map
 * supplied by the caller. It passes the reply string to the view as is, with the subscription
 * registered through addSubscrebe.
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.ExamSingleGradeConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class ExamSingleGradeChartPresenter   extends RxPresenter<ExamSingleGradeConstract.Ui> implements ExamSingleGradeConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ExamSingleGradeChartPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void linkExamSingleGradeChart(Map<String,String> params) {
        // The loading indicator is hidden on success and on failure alike. A failure triggers no
        // other view call, so the view receives no error signal.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.linkExamSingleGradeChart(params).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String  chart) {
                mView.hidLoading();
                mView.getExamSingleGradeChartSuccess(chart);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                mView.hidLoading();
            }
        }));

    }
}
