/*
 * Serves two kinds of reply through one method. requestNet picks the parser from serviceId. When
 * serviceId is pl_clickNum, the raw reply becomes a TeachPlanCheckLickNumBean passed to
 * updateClickNum. Any other id yields a TeachPlanCheckBean passed to updateUi. Both kinds run
 * through RetrofitHelper on RxUtil's schedulers, and a failure of either shows the same
 * network-failure toast.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.TeachPlanCheckBean;
import torbeto.com.mentorx.p.bean.TeachPlanCheckLickNumBean;
import torbeto.com.mentorx.p.constract.TeachPlanCheckConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.functions.Action1;

public class TeachPlanCheckPresenter extends RxPresenter<TeachPlanCheckConstract.Ui> implements TeachPlanCheckConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachPlanCheckPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void requestNet(final String serviceId, String params) {
        // This request is passed to addSubscrebe.
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceId, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        L.e("=============" + data + "======================");
                        // The comparison is exact and case-sensitive. "pl_clickNum" selects the
                        // count bean, while "pl_clicknum", any other id or a null id falls to the
                        // plan bean.
                        if ("pl_clickNum".equals(serviceId)) {//请求点赞的网络
                            TeachPlanCheckLickNumBean teachPlanCheckLickNumBean = GsonUtils.json2Bean(data, TeachPlanCheckLickNumBean.class);
                            // Neither branch checks the parsed bean for null before handing it to
                            // the view.
                            mView.updateClickNum(teachPlanCheckLickNumBean);
                        } else {
                            TeachPlanCheckBean teachPlanCheckBean = GsonUtils.json2Bean(data, TeachPlanCheckBean.class);
                            mView.updateUi(teachPlanCheckBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error handler only toasts and calls no view method, so any loading
                        // state the view shows is left as is.
                        ToastUtil.show(R.string.requestNet_fail);
                    }
                }));
    }
}
