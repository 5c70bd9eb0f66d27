/*
 * Loads a teacher's class list for the resources screen. selectClassRequest(teacherId) sends
 * userId and the static App.showGrade through xGetStr2 and parses the reply into
 * SelectStuGradeBean. On ret 200 it stores the raw JSON through SPUtils and passes the data to the
 * view as a List<Object>. The (serviceId, param) overload sends a fetchResourcesRequestStr request
 * whose reply is only logged.
 */
package torbeto.com.mentorx.p;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.constract.ResourcesConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class ResourcesPresenter extends RxPresenter<ResourcesConstract.Ui> implements ResourcesConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ResourcesPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectClassRequest(String teacherId) {
        Map<String, String> param = new HashMap<>();
        param.put("userId", teacherId);
        // showGrade is read from a static field on App, so whatever value it holds at call time is
        // what gets sent.
        param.put("showGrade", App.showGrade);

        Subscription rxSubscription = mRetrofitHelper.xGetStr2(param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // When json2Bean returns null, the callback ends with no view call and no
                        // toast.
                        SelectStuGradeBean ssgb = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                        if (ssgb != null){
                            if (ssgb.ret==200){
                                // The unparsed JSON string is stored, not the bean.
                                // SearchPresenter writes the same key, so whichever presenter
                                // succeeds last leaves its reply there.
                                SPUtils.put(App.getInstance(),"SelectStuGradeBean",s);
                                List<Object> datas = new ArrayList<>();
                                // The copy into a new ArrayList<Object> is needed because Java
                                // generics are invariant, so a list of the bean's element type is
                                // not a List<Object>.
                                datas.addAll(ssgb.data);
                                mView.selectClassRequestSuccess(datas);
                            }else {
                                // The empty-string prefix turns the message into a String; with
                                // ret 500 and a null message, the toast text is "null".
                                ToastUtil.shortShow(""+ssgb.message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors are only logged; the view gets no callback.
                        L.e("madao",throwable.getMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Overload keyed by service id and parameter string; the reply is written to the log and
     * nothing else is done with it.
     */
    @Override
    public void selectClassRequest(String serviceId, String param) {

        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId,param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","=========个人资源---------》选择班级========"+s);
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
