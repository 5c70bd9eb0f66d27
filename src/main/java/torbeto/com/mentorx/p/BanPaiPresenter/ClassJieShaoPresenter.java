/*
 * Requests the class introduction for a type and relationId and delivers the parsed
 * ClassJieShaoBean, or a failure, to the attached view. The single request method shows loading,
 * calls RetrofitHelper through the RxUtil transformer and logs the raw response. It registers its
 * subscription with the RxPresenter base through addSubscrebe.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.ClassJieShaoBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassJieShaoConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

/**
 * 简介:班级介绍 Presenter层，业务处理
 */
public class ClassJieShaoPresenter extends RxPresenter<ClassJieShaoConstract.Ui> implements ClassJieShaoConstract.Presenter {

    /**
     * Assigned once in the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ClassJieShaoPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper=mRetrofitHelper;
    }

    @Override
    public void selectClassJieShaoRequest(String type, String relationId) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectClassJieShaoResourcesRequestStr(type,relationId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","====="+"查询班级介绍"+"======"+ s);
                        // Success means only that GsonUtils returned a non-null ClassJieShaoBean.
                        // A null result takes the same failure callback as a stream error.
                        ClassJieShaoBean bean= GsonUtils.json2Bean(s, ClassJieShaoBean.class);
                        mView.hidLoading();
                        if(bean==null){
                            mView.selectClassJieShaoRequestFaile();
                        }else{
                            mView.selectClassJieShaoSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the failure callback fires before loading is hidden, the
                        // reverse of the order used on the success path.
                        mView.selectClassJieShaoRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }
}
