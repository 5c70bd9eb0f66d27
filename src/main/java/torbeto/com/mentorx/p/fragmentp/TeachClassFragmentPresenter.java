/*
 * Implements TeachClasstFragmentConstract.Presenter but only keeps the RetrofitHelper passed to
 * its injected constructor; it issues no requests and registers no subscriptions.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.TeachClasstFragmentConstract;

public class TeachClassFragmentPresenter extends RxPresenter<TeachClasstFragmentConstract.Ui> implements TeachClasstFragmentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachClassFragmentPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    private void registerEvent(final String resourceName, final String operName){
    }

}
