/*
 * Presenter tied to ApplyFragmentConstract.Ui that only keeps the injected RetrofitHelper. It
 * starts no requests and adds no methods to RxPresenter.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.ApplyFragmentConstract;

public class ApplyFragmentPresenter  extends RxPresenter<ApplyFragmentConstract.Ui> implements ApplyFragmentConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ApplyFragmentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


}
