/*
 * Fetches a resource listing for the micro-class fragment and sends the parsed AllResourceBean to
 * one of three view updates. check forwards its URL and parameters to checn_resource, which calls
 * RetrofitHelper.checkResource_, applies RxUtil.rxSchedulerHelper, and registers the subscription
 * with addSubscrebe. Constants.search_by_image_search controls whether loading is shown, and
 * Constants.more_state chooses the success branch. Errors call Fail and hide the loading
 * indicator.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.constract.fragmentc.MicroClassFragmentConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class MicroClassFragmentPresenter extends RxPresenter<MicroClassFragmentConstract.Ui> implements MicroClassFragmentConstract.Presenter
{
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MicroClassFragmentPresenter(RetrofitHelper mRetrofitHelper)
    {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void check(String checkurl, String checkParams)
    {
        checn_resource(checkurl,checkParams);
    }

    private void checn_resource(String checkurl , String checkParams)
    {

        // With search_by_image_search set, no loading indicator is shown, though hidLoading is
        // still called on completion.
        if(!Constants.search_by_image_search)
        {
            mView.showLoading();
        }
        // The view is touched before the request starts, so mView must already be set.
        Subscription rxSubscription= mRetrofitHelper.checkResource_(checkurl,checkParams)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<AllResourceBean>()
                {
                    @Override
                    public void call(AllResourceBean allResource_bean)
                    {

                        mView.hidLoading();
                        // This presenter matches more_state against 11 and 22, not against the
                        // values GoodResourcesFragmentPresenter uses. For example, a value of 22
                        // triggers Refresh then showResult; any value other than 11 or 22 falls
                        // through to Succes then showResult.
                        if(Constants.more_state==11)
                        {   //上拉成功
                            mView.getMore(allResource_bean);
                        }else if (Constants.more_state==22)
                        {
                            mView.Refresh();
                            mView.showResult(allResource_bean);//筛选

                        }
                        else
                        {   //筛选成功
                            mView.Succes();
                            mView.showResult(allResource_bean);
                        }

                    }
                }, new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable throwable)
                    {
                        mView.Fail();
                        mView.hidLoading();
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
