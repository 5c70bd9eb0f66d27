/*
 * Loads the class photo album list for one relationId and hands the parsed
 * ClassFengCaiPhotoCeListBean, or a failure signal, to the attached view. selectPhotoCeListRequest
 * shows loading and calls RetrofitHelper through the RxUtil transformer. It then registers the
 * subscription with the RxPresenter base through addSubscrebe.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.ClassFengCaiPhotoCeListBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassFengCaiConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

/**
 * 简介:班级风采 Presenter层，业务处理
 */
public class ClassFengCaiPresenter extends RxPresenter<ClassFengCaiConstract.Ui> implements ClassFengCaiConstract.Presenter {

    /**
     * Set once by the injected constructor and used for every request this presenter makes.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ClassFengCaiPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper=mRetrofitHelper;
    }

    @Override
    public void selectPhotoCeListRequest(String relationId) {
        // Loading is shown before subscribing, and both the success and error callbacks below call
        // hidLoading.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectPhotoCeResourcesRequestStr(relationId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"查询班级风采相册列表"+"======"+ s);
                        // A null bean is reported as failure, the same as a stream error. Any
                        // non-null bean counts as success, and none of its fields are checked.
                        ClassFengCaiPhotoCeListBean bean= GsonUtils.json2Bean(s, ClassFengCaiPhotoCeListBean.class);
                        mView.hidLoading();
                        if(bean==null){
                            mView.selectPhotoCeListRequestFaile();
                        }else{
                            mView.selectPhotoCeListRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectPhotoCeListRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }
}
