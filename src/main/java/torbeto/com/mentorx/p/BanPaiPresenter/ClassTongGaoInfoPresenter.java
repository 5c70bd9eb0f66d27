/*
 * Handles a single class notice: it loads the notice by id, submits an edited version and deletes
 * it, reporting each outcome to the attached ClassTongGaoInfoConstract view. All three methods
 * share one RetrofitHelper and follow the same sequence. Each shows loading, runs the request
 * through the RxUtil transformer, parses the JSON string with GsonUtils and chooses a success or
 * failure callback. Subscriptions are registered with the RxPresenter base through addSubscrebe.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.BaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ClassTongGaoInfoBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassTongGaoInfoConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

/**
 * 简介:班级通告详情 Presenter层，业务处理
 */
public class ClassTongGaoInfoPresenter extends RxPresenter<ClassTongGaoInfoConstract.Ui> implements ClassTongGaoInfoConstract.Presenter {

    /**
     * Set by the injected constructor and used by all three requests.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ClassTongGaoInfoPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper=mRetrofitHelper;
    }

    /**
     * Loads one notice by id. A null ClassTongGaoInfoBean from GsonUtils is treated like a stream
     * error and reported through selectClassTongGaoRequestFaile.
     */
    @Override
    public void selectClassTongGaoRequest(String id) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectClassTongGaoInfoResourcesRequestStr(id)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"查询班级通告详情"+"======"+ s);
                        ClassTongGaoInfoBean bean= GsonUtils.json2Bean(s, ClassTongGaoInfoBean.class);
                        mView.hidLoading();
                        if(bean==null){
                            mView.selectClassTongGaoRequestFaile();
                        }else{
                            mView.selectClassTongGaoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectClassTongGaoRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }

    /**
     * Passes all seven arguments unchanged, in this order, to the RetrofitHelper update call. None
     * of them is checked here, so null or empty values are passed on as given.
     */
    @Override
    public void changeClassTongGaoInfoRequest(String title, String content, String relationId, String type, String id, String updateBy, String enclosureId) {
        //提交更改
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.changeClassTongGaoInfoResourcesRequestStr(title,content,relationId,type,id,updateBy,enclosureId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"修改班级通告详情"+"======"+ s);
                        // The reply is parsed only as the generic BaseBean. Any non-null result
                        // counts as success, and its contents are not checked.
                        BaseBean bean= GsonUtils.json2Bean(s, BaseBean.class);
                        mView.hidLoading();
                        if(bean==null){
                            mView.changeClassTongGaoInfoFaile();
                        }else{
                            mView.changeClassTongGaoInfoSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.changeClassTongGaoInfoFaile();
                        mView.hidLoading();
                    }
                }));
    }

    /**
     * Calls the same delete request as ClassGivePresenter.deleteClassTongGaoRequest, but reports
     * through the deleteItemData callbacks and carries no list position.
     */
    @Override
    public void deleteItemData(String id, String type) {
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
                            mView.deleteItemDataFaile();
                        }else{
                            mView.deleteItemDataSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the failure callback runs before loading is hidden, the reverse
                        // of the success path's order.
                        mView.deleteItemDataFaile();
                        mView.hidLoading();
                    }
                }));
    }
}
