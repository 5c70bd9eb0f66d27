/*
 * Loads resource data for a fragment view. check passes a tree id and a view string to
 * RetrofitHelper.checkResource_, composes the stream with RxUtil's scheduler transformer, and
 * hands the resulting AllResourceBean to the view. Which view callbacks run depends on the static
 * Constants.more_state, which is read when the reply arrives rather than when check is called, so
 * callers set it before the reply comes back.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.constract.fragmentc.AllResourcesFragmentConstract;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class AllResourcesFragmentPresenter   extends RxPresenter<AllResourcesFragmentConstract.Ui> implements AllResourcesFragmentConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public AllResourcesFragmentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
    @Override
    public void check( String treeId,String view) {
        checn_resource(treeId,view);
    }

    /**
     * 资源
     * @param treeId
     * @param view
     */
    private void checn_resource(String treeId, final String view) {
        // While Constants.search_by_image_search is true, no loading indicator is shown, yet
        // hidLoading still runs on both success and failure.
        if (!Constants.search_by_image_search){
            mView.showLoading();
        }
        Subscription rxSubscription = mRetrofitHelper.checkResource_(treeId ,view).compose(RxUtil.<AllResourceBean>rxSchedulerHelper()).subscribe(new Action1<AllResourceBean>() {
            @Override
            public void call(AllResourceBean allResource_bean) {

                mView.hidLoading();
                // A more_state of 1 appends the page through getMore only. A value of 2 calls
                // Refresh and then showResult. Any other value, such as 0, calls Succes and then
                // showResult.
                if (Constants.more_state==1){
                    mView.getMore( allResource_bean);


                }else if (Constants.more_state==2){
                    mView.Refresh();

                    mView.showResult(allResource_bean)  ;


                }else {
                    mView.Succes();
                    mView.showResult(allResource_bean);
                }



            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.Fail();
                mView.hidLoading();
            }
        });
        addSubscrebe(rxSubscription);
    }



}
