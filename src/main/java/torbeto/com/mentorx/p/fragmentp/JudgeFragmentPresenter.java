/*
 * Presenter for a judging fragment that stores an injected RetrofitHelper but declares no methods
 * beyond its constructor.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.JudgeFragmentConstract;

public class JudgeFragmentPresenter extends RxPresenter<JudgeFragmentConstract.Ui> implements JudgeFragmentConstract.Presenter
{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public JudgeFragmentPresenter(RetrofitHelper mRetrofitHelper)
    {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
