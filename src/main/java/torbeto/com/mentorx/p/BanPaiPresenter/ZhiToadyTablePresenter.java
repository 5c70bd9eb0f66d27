/*
 * Handles two table requests for the view behind ZhiToadyTableConstract.Ui: a query by class id
 * and isday, and an add that forwards one param string. Both follow the same steps: show loading,
 * fetch the raw response string through RetrofitHelper, parse it with GsonUtils, hide loading,
 * then call the matching success or failure method on mView. Each subscription is registered with
 * addSubscrebe from RxPresenter.
 */
package torbeto.com.mentorx.p.BanPaiPresenter;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.BanPaiBean.TableBaseBean;
import torbeto.com.mentorx.p.BanPaiBean.ZhiTodayTableBean;
import torbeto.com.mentorx.p.constract.BanPaiConstract.ZhiToadyTableConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import rx.functions.Action1;

public class ZhiToadyTablePresenter extends RxPresenter<ZhiToadyTableConstract.Ui> implements ZhiToadyTableConstract.Presenter {

    /**
     * Set once by the constructor and used by both requests.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ZhiToadyTablePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    //  查询值日表
    @Override
    public void selectZhiTodayTableRequest(String classId, String isday) {
        // mView is inherited and used here and in the callbacks without a null check, so a view
        // must be set before calling and while the response is pending.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.selectZhiTodayTableRequestStr(classId,isday).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag","=====查询值日表数据======"+s);
                // Only a null parse counts as failure; a non-null bean goes to the success
                // callback even if its own fields report an error.
                ZhiTodayTableBean mode = GsonUtils.json2Bean(s,ZhiTodayTableBean.class);
                mView.hidLoading();
                if(mode==null){
                    mView.selectZhiTodayTableRequestFaile();
                }else{
                    mView.selectZhiTodayTableRequestSucess(mode);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Error path reports failure first and hides loading second, the reverse of the
                // result path.
                mView.selectZhiTodayTableRequestFaile();
                mView.hidLoading();
            }
        }));
    }

//    添加值日表
    @Override
    public void addZhiTodayTableRequest(String param) {
        mView.showLoading();
        // param is forwarded unchanged: this presenter neither builds nor checks it, so the caller
        // must supply the exact form addTodayTableRequestStr expects.
        addSubscrebe(mRetrofitHelper.addTodayTableRequestStr(param).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag","=====添加值日表数据======"+s);
                // The add response is parsed into the shared TableBaseBean rather than
                // ZhiTodayTableBean; as with the query, a null parse is the only failure case.
                TableBaseBean mode = GsonUtils.json2Bean(s,TableBaseBean.class);
                mView.hidLoading();
                if(mode==null){
                    mView.addZhiTodayTableRequestFaile();
                }else{
                    mView.addZhiTodayTableRequestSucess(mode);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.addZhiTodayTableRequestFaile();
                mView.hidLoading();
            }
        }));
    }
}
