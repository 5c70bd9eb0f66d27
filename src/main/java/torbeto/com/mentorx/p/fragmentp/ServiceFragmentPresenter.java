/*
 * Presenter behind ServiceFragmentConstract that only stores the injected RetrofitHelper and
 * declares no methods beyond its constructor.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.ServiceFragmentConstract;

public class ServiceFragmentPresenter extends RxPresenter<ServiceFragmentConstract.Ui> implements ServiceFragmentConstract.Presenter{

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ServiceFragmentPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
