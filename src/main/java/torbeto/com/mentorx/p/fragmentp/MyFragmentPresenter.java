/*
 * Presenter for the personal fragment that holds an injected RetrofitHelper and declares nothing
 * beyond its constructor.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.MyFragmentConstract;

public class MyFragmentPresenter extends RxPresenter<MyFragmentConstract.Ui> implements MyFragmentConstract.Presenter
{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MyFragmentPresenter(RetrofitHelper mRetrofitHelper)
    {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
