/*
 * Fetches grade data for a release fragment. fetchGradeRequest sends url and params through
 * RetrofitHelper and RxUtil.rxSchedulerHelper(), parses the JSON reply into a TAGradeBean and
 * passes its body.content to the view. The subscription is handed to addSubscrebe. Both the
 * success and the error callback hide loading first.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.TAGradeBean;
import torbeto.com.mentorx.p.constract.fragmentc.TActionReleaseGradeFConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TActionReleaseGradeFPresenter extends RxPresenter<TActionReleaseGradeFConstract.Ui> implements TActionReleaseGradeFConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TActionReleaseGradeFPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    @Override
    public void fetchGradeRequest(String urlJsonStr, String params) {

        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(urlJsonStr, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        // hidLoading comes before parsing, so the indicator clears even when the
                        // reply is then ignored.
                        mView.hidLoading();
                        TAGradeBean taGradeBean = GsonUtils.json2Bean(s, TAGradeBean.class);

                        // A null bean or body means no success callback; the view only sees
                        // loading end.
                        if (taGradeBean != null && taGradeBean.body != null) {

                            // Besides content, both the course and type lists are read here, so
                            // they must be non-null for this check to finish.
                            if (taGradeBean.body.content != null && taGradeBean.body.content.course.size() >= 0 && taGradeBean.body.content.type.size() >= 0) {
                                mView.fetchGradeRequestSuccess(taGradeBean.body.content);
                            }
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors only end the loading indicator; the Throwable is dropped and the
                        // view gets no failure call.
                        mView.hidLoading();
                    }
                });

        addSubscrebe(subscribe);
    }
}
