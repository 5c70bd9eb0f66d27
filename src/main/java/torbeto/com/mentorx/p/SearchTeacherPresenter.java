/*
 * Loads the three steps of a teacher search: the area list, the schools in one area, and the
 * teachers matching a school and a name. Each step is one call to
 * RetrofitHelper.fetchResourcesRequestStr with a service id and a JSON parameter string, composed
 * with RxUtil.rxSchedulerHelper. The response is parsed by GsonUtils into a bean and handed to the
 * matching update method on mView. Errors show a toast instead of reaching the view. Every
 * subscription is passed to addSubscrebe so the RxPresenter base holds it.
 */
package torbeto.com.mentorx.p;

import javax.inject.Inject;

import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentorx.p.bean.SearchTeacherBean;
import torbeto.com.mentorx.p.bean.SearchTeacherSchoolBean;
import torbeto.com.mentorx.p.constract.SearchTeacherConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class SearchTeacherPresenter extends RxPresenter<SearchTeacherConstract.Ui> implements SearchTeacherConstract.Presenter {

    /**
     * Set once by the constructor and shared by all three requests.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SearchTeacherPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Sends the literal "{}" as parameters, so the area list is requested with no filter; only
     * servcieId selects what the backend returns.
     */
    public void requestArea(String servcieId) {
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(servcieId,"{}")
                .compose(RxUtil.<String> rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e(s+"***************");
                        // No status or null check happens before updateArea, so the view receives
                        // whatever json2Bean yields for the body.
                        SearchTeacherAreaBean searchTeacherAreaBean = GsonUtils.json2Bean(s, SearchTeacherAreaBean.class);
                        mView.updateArea(searchTeacherAreaBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On any error the view gets no callback at all; only a toast is shown.
                        ToastUtil.show("网络连接失败,无法获取区域列表");
                    }
                }));
    }

    public void requestSchool(String serviceId, String areaCode) {
        // For areaCode "A1" this builds {"areaCode":"A1"}; if put throws, the object stays empty
        // and params becomes "{}".
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("areaCode",areaCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceId,params)
                .compose(RxUtil.<String> rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e(s+"***************");
                        SearchTeacherSchoolBean searchTeacherSchoolBean = GsonUtils.json2Bean(s, SearchTeacherSchoolBean.class);
                        mView.updateSchool(searchTeacherSchoolBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,无法获取学校列表");
                    }
                }));
    }

    public void requestTeacher(String serviceId, String mschoolId, String teacherName) {
        // For schoolId "s1" and teacherName "abc" the body is
        // {"schoolId":"s1","teacherName":"abc"}; with org.json a null value leaves that key out.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("schoolId",mschoolId);
            jsonObject.put("teacherName",teacherName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(serviceId, params)
                .compose(RxUtil.<String> rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("ooooooooooo  "+s);
                        SearchTeacherBean searchTeacherBean = GsonUtils.json2Bean(s, SearchTeacherBean.class);
                        // As with areas and schools, the bean is delivered without checking a
                        // return code.
                        mView.updateTeacher(searchTeacherBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,无法获取教师列表");
                    }
                }));

    }
}
