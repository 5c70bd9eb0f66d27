/*
 * Loads a SchoolGongGao list, filtered by type and relationId, and the info for one entry by id.
 * Both methods call showLoading before subscribing, parse the String reply with GsonUtils, call
 * hidLoading, and then call the matching Sucess or Faile callback on the Ui. A request error also
 * takes the Faile path, so every outcome hides loading once.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoBean;
import torbeto.com.mentorx.p.BanPaiBean.SchoolGongGaoInfoBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.SchoolGongGaoConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class SchoolGongGaoPresenter extends RxPresenter<SchoolGongGaoConstract.Ui> implements SchoolGongGaoConstract.Presenter {
    /**
     * The single request source, set only by the injected constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SchoolGongGaoPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectSchoolGongGaoRequest(String type, String relationId) {
        // This call runs synchronously on the caller's thread, so mView must already be attached
        // when the method is called, not just when the reply comes back.
        mView.showLoading();
        // type and relationId go through unchanged, and the reply type is SchoolGongGaoBean.
        addSubscrebe(mRetrofitHelper.selectSchoolGongGaoRequestStr(type, relationId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====查询学校公告列表======" + s);
                        SchoolGongGaoBean bean = GsonUtils.json2Bean(s, SchoolGongGaoBean.class);
                        // On success, loading is hidden before the result callback. The error
                        // action below does the reverse, failure first and hidLoading second.
                        mView.hidLoading();
                        if (bean == null) {
                            mView.selectSchoolGongGaoRequestFaile();
                        } else {
                            mView.selectSchoolGongGaoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectSchoolGongGaoRequestFaile();
                        mView.hidLoading();
                    }
                }));
    }

    @Override
    public void selectSchoolGongGaoInfoRequest(String id) {
        mView.showLoading();
        // Same flow as the list query, but with a single id and SchoolGongGaoInfoBean as the reply
        // type.
        addSubscrebe(mRetrofitHelper.selectSchoolGongGaoInfoRequestStr(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=====查询学校公告列表======" + s);
                        SchoolGongGaoInfoBean bean = GsonUtils.json2Bean(s, SchoolGongGaoInfoBean.class);
                        mView.hidLoading();
                        // A null bean is the only failure test, so any reply that parses counts as
                        // success whatever it contains.
                        if (bean == null) {
                            mView.selectSchoolGongGaoInfoRequestFaile();
                        } else {
                            mView.selectSchoolGongGaoInfoRequestSucess(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.selectSchoolGongGaoInfoRequestFaile();
                        // Hidden after the failure callback, matching the list query's error
                        // order.
                        mView.hidLoading();
                    }
                }));
    }
}
