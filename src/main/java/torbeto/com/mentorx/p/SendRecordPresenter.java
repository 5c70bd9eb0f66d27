/*
 * Loads two lists: the send records and the teacher's classes. sendRecordRequest passes the raw
 * response string straight to the view and leaves parsing to it. selectClassRequest parses a
 * SelectStuGradeBean; on ret 200 it caches the raw JSON under "SelectStuGradeBean" in SPUtils, and
 * otherwise it shows the server message in a toast. A failure in either request calls linkFailed
 * on the view.
 */
package torbeto.com.mentorx.p;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.SendRecordConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SendRecordPresenter extends RxPresenter<SendRecordConstract.Ui> implements SendRecordConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SendRecordPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void sendRecordRequest(String serviceId, String param) {
        // Only this request toggles the loading indicator; selectClassRequest runs without one.
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId,param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        L.e("tag", "=========下发记录=======" + str);
                        mView.hidLoading();
                        // The view receives the unparsed string, including any error body the
                        // server returns through the success path.
                        mView.sendRecordRequestSuccess(str);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "=========下发记录=======" + throwable.getMessage());
                        mView.hidLoading();
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void selectClassRequest(String teacherId) {
        // For teacherId "t1" the query carries userId=t1 plus the global App.showGrade, so the
        // grade comes from app state and not from an argument.
        Map<String, String> param = new HashMap<>();
        param.put("userId",teacherId);
        param.put("showGrade", App.showGrade);
        Subscription subscribe = mRetrofitHelper.xGetStr2(param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        SelectStuGradeBean ssgb = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                        if (ssgb!=null) {
                            if (ssgb.ret == 200) {
                                // This key is the same one SelectChapterPresenter writes, so
                                // whichever response is stored last is the one that remains.
                                SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                                mView.selectClassRequestSuccess(ssgb);
                            } else {
                                // The "" prefix turns a null message into the text "null" instead
                                // of throwing.
                                ToastUtil.shortShow("" + ssgb.message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // There is no loading state to clear here, since this request never showed
                        // one.
                        mView.linkFailed();
                        L.e("madao",throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
        addSubscrebe(subscribe);
    }

}
