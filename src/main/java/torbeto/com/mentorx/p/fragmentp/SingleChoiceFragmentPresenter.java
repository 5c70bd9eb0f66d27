/*
 * Presenter for a single-choice fragment. It only keeps the injected RetrofitHelper, sends no
 * requests and declares no methods of its own beyond the constructor.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.SingleChoiceFragmentConstract;

public class SingleChoiceFragmentPresenter extends RxPresenter<SingleChoiceFragmentConstract.Ui> implements SingleChoiceFragmentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SingleChoiceFragmentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
