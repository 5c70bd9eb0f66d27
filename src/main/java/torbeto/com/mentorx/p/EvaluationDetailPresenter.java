/*
 * Presenter for an EvaluationDetailConstract.Ui view that only keeps the RetrofitHelper given to
 * its injected constructor; it defines no methods of its own.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.EvaluationDetailConstract;

public class EvaluationDetailPresenter extends RxPresenter<EvaluationDetailConstract.Ui> implements EvaluationDetailConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public EvaluationDetailPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

}
