/*
 * Loads homework lists and the class-selection data for the MissionCenterConstract view.
 * getMission posts its param under a fixed service id and passes the raw reply on.
 * selectClassRequest parses its reply into a SelectStuGradeBean before forwarding it. Both build
 * an Rx chain, subscribe with success and error callbacks, and register the subscription through
 * addSubscrebe.
 */
package torbeto.com.mentorx.p;

import android.text.TextUtils;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.MissionCenterConstract;
import torbeto.com.mentorx.p.renwuBean.SelectStuGradeBean;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

public class MissionCenterPresenter2 extends RxPresenter<MissionCenterConstract.Ui> implements MissionCenterConstract.Presenter {
    /**
     * Service id sent as the first argument of fetchResourcesRequestStr in getMission.
     */
    private String HW_GETHOMEWORKLISTBYPAGE = "hw_getHomeworkListByPage";
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MissionCenterPresenter2(RetrofitHelper RetrofitHelper) {
        this.mRetrofitHelper = RetrofitHelper;
    }

    @Override
    public void  getMission(String  param) {
        // Loading is shown first and hidden in both callbacks; on error, linkFailed is called as
        // well.
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(HW_GETHOMEWORKLISTBYPAGE, param).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        mView.afterGetMission(s);
                        L.e("getMission", s);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.e("getMission_throwable=" + throwable.toString());
                    }

                });

        addSubscrebe(subscription);

    }

    @Override
    public void selectClassRequest(String taid) {
        // No loading indicator is shown, and an error is only logged, so the view gets no callback
        // when this request fails.
        Subscription subscription = mRetrofitHelper.fetchSelectClassRequest(taid)
                .compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("selectClassRequest", "=========个人资源---------》选择班级========" + s);
                        // TextUtils.isEmpty treats null and "" alike, so neither reaches GsonUtils
                        // and the view hears nothing.
                        if (!TextUtils.isEmpty(s)) {
                            SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                            // Only a parsed bean whose status is "200" is passed on. It is not cached:
                            // "SelectStuGradeBean" holds the textbook tree of another shape, which the
                            // create and question-bank screens read.
                            if (selectStuGradeBean != null && selectStuGradeBean.status.equals("200")) {
                                mView.selectClassRequestSuccess(selectStuGradeBean);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("selectClassRequest", "missioncenter========================" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);

    }

}
