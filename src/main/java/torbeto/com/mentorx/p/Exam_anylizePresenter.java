/*
 * Fetches exam analysis chart data. linkExan_anylizeChart shows loading, passes the options map
 * unchanged to RetrofitHelper.linkExan_anylizeChart, applies the RxUtil.rxSchedulerHelper
 * transformer, and registers the subscription with addSubscrebe. On a reply it hides loading and
 * gives the raw string to linkSucces. The map's keys are not built or checked here.
 */
package torbeto.com.mentorx.p;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.Exam_anylizeConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class Exam_anylizePresenter extends RxPresenter<Exam_anylizeConstract.Ui> implements
        Exam_anylizeConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public Exam_anylizePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void linkExan_anylizeChart(Map<String, String> options) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.linkExan_anylizeChart(options)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.linkSucces(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the loading indicator is hidden; the view gets no error
                        // callback and the throwable is discarded.
                        mView.hidLoading();
                    }
                }));
    }
}
