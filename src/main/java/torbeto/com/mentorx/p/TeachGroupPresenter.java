/*
 * Loads a group list for selection and shows it. RequestNet shows a loading indicator and fetches
 * the raw reply for serviceId and param through RetrofitHelper on RxUtil's schedulers. On success
 * it maps the reply to a SelectGroupBean with GsonUtils and passes it to updateUi. On error it
 * toasts and calls loadFail. Both paths end by hiding the loading indicator.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectGroupBean;
import torbeto.com.mentorx.p.constract.TeachGroupConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.functions.Action1;

public class TeachGroupPresenter extends RxPresenter<TeachGroupConstract.Ui> implements TeachGroupConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachGroupPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void RequestNet(String serviceId, String param) {
        // The indicator shown here is hidden again in both the success and error callbacks, after
        // the view has been updated.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String data) {
                        L.e("tag", data);
                        // The parsed bean goes to updateUi without a null check, so the view
                        // receives whatever json2Bean returns for this reply.
                        SelectGroupBean selectGroupBean = GsonUtils.json2Bean(data, SelectGroupBean.class);
                        mView.updateUi(selectGroupBean);
                        mView.hidLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show(R.string.requestNet_fail);
                        // loadFail comes before hidLoading, so the view learns of the failure
                        // while the indicator is still up.
                        mView.loadFail();
                        mView.hidLoading();
                    }
                }));
    }
}
