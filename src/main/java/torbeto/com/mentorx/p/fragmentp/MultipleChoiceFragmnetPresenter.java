/*
 * Presenter for a multiple-choice fragment that keeps an injected RetrofitHelper and defines no
 * methods besides its constructor.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.MultipleChoiceFragmentConstract;

public class MultipleChoiceFragmnetPresenter extends RxPresenter<MultipleChoiceFragmentConstract.Ui> implements MultipleChoiceFragmentConstract.Presenter
{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MultipleChoiceFragmnetPresenter(RetrofitHelper mRetrofitHelper)
    {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
