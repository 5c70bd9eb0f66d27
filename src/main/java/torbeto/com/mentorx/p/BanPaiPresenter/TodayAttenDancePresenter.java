/*
 * Runs two attendance queries for the view behind TodayAttenDanceConstract.Ui: today's rate and
 * its history, each keyed by organization id and level. Both methods follow one pattern: show
 * loading, fetch the raw response string through the injected RetrofitHelper, parse it with
 * GsonUtils into a bean, hide loading, then report success or failure to mView. Each subscription
 * is handed to addSubscrebe from RxPresenter.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.HistoryAttenDanceBean;
import torbeto.com.mentorx.p.BanPaiBean.TodayAttenDanceBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.TodayAttenDanceConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class TodayAttenDancePresenter extends RxPresenter<TodayAttenDanceConstract.Ui> implements TodayAttenDanceConstract.Presenter {

    /**
     * Set once by the constructor and shared by both requests; no shown code reassigns it.
     */
    private  RetrofitHelper mRetrofitHelper;


    @Inject
    public TodayAttenDancePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    //查询今日出勤率
    @Override
    public void selectTodayChuqinRequest(String organizationId, String organizationLevel) {
        // mView comes from RxPresenter and is dereferenced here and in both callbacks with no null
        // check, so a view must be set before this call and when the response arrives.
        mView.showLoading();
        // The request yields the body as a String, not a bean, so parsing happens in the callback;
        // compose applies RxUtil's scheduler setup before the two Action1 handlers are attached as
        // the result and error handlers.
        addSubscrebe(mRetrofitHelper.selectTodayChuqinRequestStr(organizationId,organizationLevel).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag","=====查询今日出勤率数据======"+s);
                // Only a null result from json2Bean is routed to failure; any non-null bean
                // reaches the success callback whatever status it carries, so the view must check
                // its contents.
                TodayAttenDanceBean mode = GsonUtils.json2Bean(s,TodayAttenDanceBean.class);
                mView.hidLoading();
                if(mode==null){
                    mView.selectTodayChuqinRequestFaile();
                }else{
                    mView.selectTodayChuqinRequestSucess(mode);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Request and stream errors end here; unlike the result path, failure is reported
                // before the loading indicator is hidden.
                mView.selectTodayChuqinRequestFaile();
                mView.hidLoading();
            }
        }));
    }

    //     获取出勤率历史纪录
    @Override
    public void selectLishiChuqinLv(String organizationId, String organizationLevel) {
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectLishiChuqinLvRequestStr(organizationId,organizationLevel).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag","=====查询历史出勤率数据======"+s);
                // Same flow as the today query, but parsed into HistoryAttenDanceBean and reported
                // through the LishiChuqinLv callbacks.
                HistoryAttenDanceBean mode = GsonUtils.json2Bean(s,HistoryAttenDanceBean.class);
                mView.hidLoading();
                if(mode==null){
                    mView.selectLishiChuqinLvRequestFaile();
                }else{
                    mView.selectLishiChuqinLvRequestSucess(mode);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.selectLishiChuqinLvRequestFaile();
                mView.hidLoading();
            }
        }));
    }
}
