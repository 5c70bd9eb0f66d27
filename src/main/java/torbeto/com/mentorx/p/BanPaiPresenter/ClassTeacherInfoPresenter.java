/*
 * Looks up the class teacher information for a type and relationId and reports the parsed
 * ClassTeacherInfoBean, or a failure, to the attached view. Control runs from
 * selectClassTeacherInfoRequest through RetrofitHelper and the RxUtil transformer into one of two
 * callbacks. The subscription is stored in the RxPresenter base by addSubscrebe.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.ClassTeacherInfoBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ClassTeacherInfoConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

/**
 * 简介:班主任信息 Presenter层，业务处理
 */
public class ClassTeacherInfoPresenter extends RxPresenter<ClassTeacherInfoConstract.Ui> implements ClassTeacherInfoConstract.Presenter {

    /**
     * Set once by the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public ClassTeacherInfoPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper=mRetrofitHelper;
    }

    @Override
    public void selectClassTeacherInfoRequest(String type, String relationId) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectTeacherInfoResourcesRequestStr(type,relationId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Logs the raw response body before parsing, so the unparsed reply can be
                        // read in the log output.
                        L.e("tag","====="+"查询班主任信息"+"======"+ s);
                        // A null bean leads to selectClassTeacherInfoFaile; any non-null bean is
                        // passed on as success without further checks.
                        ClassTeacherInfoBean bean= GsonUtils.json2Bean(s, ClassTeacherInfoBean.class);
                        mView.hidLoading();
                        if(bean==null){
                            mView.selectClassTeacherInfoFaile();
                        }else{
                            mView.selectClassTeacherInfoSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectClassTeacherInfoFaile();
                        mView.hidLoading();
                    }
                }));
    }
}
