/*
 * Runs three independent requests for one student's exam screen, each in the same way. It shows
 * the loading state, sends the request built from the caller's map, applies RxUtil's scheduler
 * transformer, then hides loading and either notifies the view on success or logs on failure. The
 * two chart calls only tell the view that the request finished, while the bottom-list call hands
 * it the raw reply text. Each subscription is registered with the RxPresenter base. mView must be
 * attached before any call, since every path uses it first.
 */
package torbeto.com.mentorx.p;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.ExaminationsLookConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Presenter of one student's exam view: the comparison with the class and with the grade, and the
 * list of the student's single exams, whose raw answer goes to the view.
 */
public class ExaminationsLookPresenter extends RxPresenter<ExaminationsLookConstract.Ui> implements ExaminationsLookConstract.Presenter {
    /**
     * Injected helper that builds every request this presenter sends; it is set once, in the
     * constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ExaminationsLookPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void linkclassChart(Map<String, String> map) {
        mView.showLoading();
        Observable<String> request = mRetrofitHelper.findClassAvgChart(map);
        // Both callbacks hide loading first, so the indicator clears whether the request succeeds
        // or fails.
        Subscription subscription = request.compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.linkclassChart();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        // On failure the view gets no call beyond hidLoading; the error text goes
                        // only to the log, tagged with the method name.
                        L.e("linkclassChart" + throwable.toString());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void linkgradeChart(Map<String, String> map) {
        mView.showLoading();
        // Same flow as linkclassChart, except that the request comes from
        // fetchGradeTrendBitmapRequeststr and is chained without a local variable.
        Subscription subscription = mRetrofitHelper.fetchGradeTrendBitmapRequeststr(map)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.linkgradeChart();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        L.e("linkgradeChart" + throwable.toString());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void linkbottomRec(Map<String, String> map) {
        mView.showLoading();
        Observable<String> request = mRetrofitHelper.findExamanybottomRec(map);
        Subscription subscription = request.compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.linkRecsuccess(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        L.e("linkbottomRec" + throwable.toString());
                    }
                });
        addSubscrebe(subscription);
    }
}
