/*
 * Fetches the class notice list and deletes single notices, reporting each outcome to the attached
 * ClassGiveConstract view. Both methods follow the same path: show loading, call a RetrofitHelper
 * request, pass the stream through the RxUtil transformer, parse the JSON string with GsonUtils,
 * hide loading, then call the view's success or failure method. Each subscription is handed to the
 * RxPresenter base through addSubscrebe.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassGiveListBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassGiveConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

/**
 * 简介:班级通告 Presenter层，业务处理
 */
public class ClassGivePresenter extends RxPresenter<ClassGiveConstract.Ui> implements ClassGiveConstract.Presenter {

    /**
     * Injected through the constructor and shared by both requests.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ClassGivePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper=mRetrofitHelper;
    }

    /**
     * Forwards type and relationId unchanged to the list query. A null parse result and a stream
     * error both lead to selectClassGiveRequestFaile.
     */
    @Override
    public void selectClassGiveRequest(String type, String relationId) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectClassGiveResourcesRequestStr(type,relationId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"查询班级通告列表"+"======"+ s);
                        ClassGiveListBean bean= GsonUtils.json2Bean(s, ClassGiveListBean.class);
                        mView.hidLoading();
                        if(bean==null){
                            mView.selectClassGiveRequestFaile();
                        }else{
                            mView.selectClassGiveRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectClassGiveRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }

    /**
     * Deletes the notice with the given id and type, using the same RetrofitHelper call as
     * ClassTongGaoInfoPresenter.deleteItemData. position is never sent to the server. The callback
     * captures it and returns it unchanged, together with the parsed BaseBean, in
     * deleteClassTongGaoSucess.
     */
    @Override
    public void deleteClassTongGaoRequest(String id, String type,int position) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.deleteClassTongGaoInfoResourcesRequestStr(id,type)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"删除班级通告"+"======"+ s);
                        BaseBean bean= GsonUtils.json2Bean(s, BaseBean.class);
                        mView.hidLoading();
                        if(bean==null){
                            mView.deleteClassTongGaoFaile();
                        }else{
                            mView.deleteClassTongGaoSucess(bean,position);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the failure callback fires before loading is hidden, the
                        // reverse of the order on the success path.
                        mView.deleteClassTongGaoFaile();
                        mView.hidLoading();
                    }
                }));
    }


}
