/*
 * Loads the home screen's hot resources as a raw string. getHomeHotRes shows loading, passes the
 * parameter map to RetrofitHelper.getHomeHotRes, and registers the resulting subscription via
 * addSubscrebe. On success the string goes to showHomeHotRes before the indicator is hidden. On
 * error the indicator is hidden and only the throwable's message is logged, so the view receives
 * no failure callback.
 */
package torbeto.com.mentorx.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.fragmentc.HomeFragmentConstract;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class HomeFragmentPresenter extends RxPresenter<HomeFragmentConstract.Ui> implements HomeFragmentConstract.Presenter
{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public HomeFragmentPresenter(RetrofitHelper mRetrofitHelper)
    {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getHomeHotRes(Map<String, String> param)
    {
        // mView is used here and in both callbacks, so it must be set before this method is
        // called.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.getHomeHotRes(param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>()
                {
                    @Override
                    public void call(String s)
                    {
                        mView.showHomeHotRes(s);
                        mView.hidLoading();
                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        mView.hidLoading();
                        L.e("getHomeHotRes-throwable"+throwable.getMessage());
                    }
                }));
    }
}
