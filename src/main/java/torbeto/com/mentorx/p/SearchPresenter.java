/*
 * Loads a teacher's class list for the search screen. selectClassRequest builds the same userId
 * and showGrade query as ResourcesPresenter and parses the xGetStr2 reply into SelectStuGradeBean.
 * On ret 200 it stores the raw JSON through SPUtils and passes the whole bean to the view. Any
 * other ret shows the server message as a toast, and transport errors are only logged.
 */
package torbeto.com.mentorx.p;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.SearchConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SearchPresenter extends RxPresenter<SearchConstract.Ui> implements SearchConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SearchPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectClassRequest(String teacherId) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", teacherId);
        // App.showGrade is a static field, so its value at call time is what the server receives.
        param.put("showGrade", App.showGrade);

        Subscription rxSubscription = mRetrofitHelper.xGetStr2(param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // A null result from json2Bean is dropped without any feedback to the
                        // user.
                        SelectStuGradeBean ssgb = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                        if (ssgb != null){
                            if (ssgb.ret==200){
                                // ResourcesPresenter writes the same key, so the last successful
                                // call from either presenter decides what is stored.
                                SPUtils.put(App.getInstance(),"SelectStuGradeBean",s);
                                // Unlike ResourcesPresenter, the bean itself is handed on, not a
                                // copied data list.
                                mView.selectClassRequestSuccess(ssgb);
                            }else {
                                ToastUtil.shortShow(""+ssgb.message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("madao",throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

}
