/*
 * Requests the class list for a user and a grade through RetrofitHelper.xGetStr3 and shows the
 * loading indicator while the request runs. A non-empty response is parsed into
 * SelectStuGradeBean2. Only when parsing succeeds and ret equals 200 is the raw JSON cached in
 * SPUtils under "SelectStuGradeBean" and the bean passed to selectClassRequestSuccess.
 */
package torbeto.com.mentorx.p;

import android.text.TextUtils;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.constract.SelectChapterConstract;
import torbeto.com.mentorx.p.renwuBean.SelectStuGradeBean2;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

public class SelectChapterPresenter extends RxPresenter<SelectChapterConstract.Ui> implements SelectChapterConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SelectChapterPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectClassRequest(String userId,String showGrade) {
        // hidLoading is called first in both the success and error callbacks, so the indicator
        // clears even when a response is dropped.
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.xGetStr3(userId,showGrade)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        L.e("tag", "=========个人资源---------》选择班级========" + s);
                        // Empty responses, unparseable JSON and any ret other than 200 all end
                        // silently with no view callback.
                        if (!TextUtils.isEmpty(s)) {
                            SelectStuGradeBean2 selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean2.class);
                            if (selectStuGradeBean!=null){
                                if (selectStuGradeBean.getRet()==200){
                                    // The raw string is stored, not the bean, so readers of this
                                    // key must parse it again; SendRecordPresenter writes the same
                                    // key.
                                    SPUtils.put(App.getInstance(),"SelectStuGradeBean",s);
                                    mView.selectClassRequestSuccess(selectStuGradeBean);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        // An error only hides loading and logs; the view gets no failure callback.
                        L.e("tag", "missioncenter========================" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }
}
