/*
 * Requests a group resource through RetrofitHelper, parses the returned string into
 * TAGroupManagerBean with GsonUtils, and passes body.content to the view. A failed request is
 * reported through fetchGroupRequestFail. mView comes from RxPresenter.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.TAGroupManagerBean;
import torbeto.com.mentorx.p.constract.fragmentc.TActionReleaseGroupFConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TActionReleaseGroupFPresenter extends RxPresenter<TActionReleaseGroupFConstract.Ui> implements TActionReleaseGroupFConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TActionReleaseGroupFPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void fetchGroupRequest(String resourceName, String operName) {
        // resourceName and operName are passed unchanged to fetchResourcesRequestStr, which emits
        // the response as a String.
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(resourceName, operName)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Loading is hidden before parsing, so it is cleared even when the parsed
                        // bean turns out to be unusable.
                        mView.hidLoading();
                        TAGroupManagerBean responseBean = GsonUtils.json2Bean(s, TAGroupManagerBean.class);
                        // If the bean, its body or its content is null, the view gets neither the
                        // success callback nor the failure callback.
                        if (null != responseBean) {
                            if (null != responseBean.body) {
                                if (null != responseBean.body.content) {
                                    mView.fetchGroupRequestSuccess(responseBean.body.content);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.fetchGroupRequestFail();
                    }
                });

        addSubscrebe(rxSubscription);
    }
}
