/*
 * Creates a class announcement from a title, content, relationId, type and createBy through
 * RetrofitHelper, and reports the result to the Found_TongGaoConstract Ui. The loading indicator
 * covers the request. The String reply is parsed into BaseBean. A null bean or any stream error
 * leads to creatTongGaoRequestFaile; otherwise the bean goes to creatGaoRequestSucess.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.Found_TongGaoConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class Found_TongGaoPresenter extends RxPresenter<Found_TongGaoConstract.Ui>
        implements Found_TongGaoConstract.Presenter {

    /**
     * Injected once through the constructor; it is used only by creatTongGaoRequest.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public Found_TongGaoPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void creatTongGaoRequest(String title, String content, String relationId, String type, String createBy) {
        // The indicator is shown here. Whichever of the two callbacks below runs then hides it.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.creatTongGaoResourcesRequestStr(title,content,relationId,type,createBy)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"创建班级通告======"+s);
                        BaseBean bean= GsonUtils.json2Bean(s,BaseBean.class);
                        // On success the indicator is hidden before the result is dispatched. The
                        // error branch reports the failure first and hides the indicator after.
                        mView.hidLoading();
                        if (bean==null){
                            mView.creatTongGaoRequestFaile();
                        }else {
                            mView.creatGaoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.creatTongGaoRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }
}
