/*
 * Keeps an injected RetrofitHelper and adds no methods of its own, so the
 * StuTaskSolutionConstract.Presenter behaviour comes from the RxPresenter base class.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.StuTaskSolutionConstract;

public class StuTaskSolutionPresenter extends RxPresenter<StuTaskSolutionConstract.Ui> implements StuTaskSolutionConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public StuTaskSolutionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
