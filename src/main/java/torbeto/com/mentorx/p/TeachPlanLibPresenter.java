/*
 * Presenter for a teaching-plan library screen. It builds request parameters, calls
 * RetrofitHelper, parses the string replies with GsonUtils and sends the results or failures to
 * the view held in mView. Three methods fetch plan lists into TeachPlanLibBean using the same
 * steps: show loading, hide it on reply and call updateUi, or on error toast, call loadFail and
 * hide loading. RequestCollectNet changes a collection state, while selectSchool and selectChapter
 * fetch filter data for setXueDuan and setChapter. Every request's Subscription is passed to
 * addSubscrebe from RxPresenter.
 */
package torbeto.com.mentorx.p;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.TeachPlanLibBean;
import torbeto.com.mentorx.p.bean.XueDuan2Bean;
import torbeto.com.mentorx.p.bean.XueDuanBean;
import torbeto.com.mentorx.p.constract.TeachPlanLibConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class TeachPlanLibPresenter extends RxPresenter<TeachPlanLibConstract.Ui> implements TeachPlanLibConstract.Presenter {


    private RetrofitHelper mRetrofitHelper;
    /**
     * Read once in the constructor from stored preferences under "uid", defaulting to an empty
     * string. A later change to the stored value is not seen by this instance, and with no stored
     * uid both plan queries send an empty userId.
     */
    private String teaId;

    @Inject
    public TeachPlanLibPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
        this.teaId = (String) SPUtils.get(App.getInstance(), "uid", "");//教师ID
    }

    /**
     * Queries one page of public plans through the pl_findPublicPlan service with a fixed pageSize
     * of 8, so covering 24 plans takes three calls with successive currentPage values, if the
     * server honours pageSize.
     */
    @Override
    public void requestPlanLib(int currentPage, String xueduan, String xueke,String banben,
                               String subject_id,String chapter_id,String node_id) {
        JSONObject jsonObject = new JSONObject();
        // Android's org.json put removes the key when given a null value, so a null filter
        // argument is left out of the request instead of being sent as null.
        try {
            jsonObject.put("userId", teaId);//用户Id
            jsonObject.put("pageSize", 8);//分页数量
            jsonObject.put("currentPage", currentPage);//当前第几页
            jsonObject.put("xueduan", xueduan);//学段
            jsonObject.put("xueke", xueke);//学科
            jsonObject.put("banben", banben);//版本
            // The key is spelled subject_Id with a capital I, unlike chapter_id and node_id, and
            // is sent exactly as written.
            jsonObject.put("subject_Id", subject_id);//主科课程Id
            jsonObject.put("chapter_id", chapter_id);//章id
            jsonObject.put("node_id", node_id);//节Id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        // Loading is shown before subscribing, and both callbacks hide it, so every outcome clears
        // the indicator.
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr("pl_findPublicPlan", params)
                .compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        // The parsed bean goes to updateUi with no status check, unlike
                        // selectSchool and selectChapter, which test ret.
                        TeachPlanLibBean teachPlanLib = GsonUtils.json2Bean(s, TeachPlanLibBean.class);
                        mView.updateUi(teachPlanLib);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show(R.string.requestNet_fail);
                        mView.loadFail();//点击重新加载
                        mView.hidLoading();
                    }
                });
        addSubscrebe(rxSubscription);
    }


    /**
     * Follows the same steps as requestPlanLib with the same service name and page size of 8, but
     * sends no banben key and goes through fetchResourcesRequestStrAll.
     */
    @Override
    public void requestPlanLibAll(int currentPage, String xueduan, String xueke,
                               String subject_id,String chapter_id,String node_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", teaId);//用户Id
            jsonObject.put("pageSize", 8);//分页数量
            jsonObject.put("currentPage", currentPage);//当前第几页
            jsonObject.put("xueduan", xueduan);//学段
            jsonObject.put("xueke", xueke);//学科
            jsonObject.put("subject_Id", subject_id);//主科课程Id
            jsonObject.put("chapter_id", chapter_id);//章id
            jsonObject.put("node_id", node_id);//节Id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStrAll("pl_findPublicPlan", params)
                .compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        TeachPlanLibBean teachPlanLib = GsonUtils.json2Bean(s, TeachPlanLibBean.class);
                        mView.updateUi(teachPlanLib);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show(R.string.requestNet_fail);
                        mView.loadFail();//点击重新加载
                        mView.hidLoading();
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Generic form of the plan query. The caller supplies the service id and a ready JSON
     * parameter string, but the reply is still parsed as TeachPlanLibBean, so this suits only
     * services that answer in that shape.
     */
    @Override
    public void RequestNet(String serviceId, String params) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, params).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                mView.hidLoading();
                TeachPlanLibBean teachPlanLib = GsonUtils.json2Bean(s, TeachPlanLibBean.class);
                mView.updateUi(teachPlanLib);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.show(R.string.requestNet_fail);
                mView.loadFail();//点击重新加载
                mView.hidLoading();
            }
        });
        addSubscrebe(rxSubscription);
    }

    /**
     * Sends a collect or uncollect request without a loading indicator. It reads the reply's
     * body.content.message and passes the trimmed text to updateCollectUi and to a toast.
     */
    @Override
    public void RequestCollectNet(String serviceId, String params) {
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, params).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                JSONObject jsonObject1;
                try {
                    jsonObject1 = new JSONObject(s);
                    // get throws JSONException when body, content or message is missing. The catch
                    // below only prints it, so the view is not updated and no toast appears.
                    JSONObject body = (JSONObject) jsonObject1.get("body");
                    JSONObject content = (JSONObject) body.get("content");
                    String messages = content.get("message").toString().trim();
                    mView.updateCollectUi(messages);//更改收藏状态
                    ToastUtil.show(messages);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network failure only shows a toast; the view gets no callback, so its collect
                // state stays as it was.
                ToastUtil.show("网络连接失败,收藏或取消收藏失败...");
            }
        });
        addSubscrebe(rxSubscription);
    }


    /**
     * findTree is fixed at 1, and areaId comes from the saved cityCode, or "-1" when none is
     * saved. A reply with ret 200 goes to setXueDuan, any other ret toasts the server message, a
     * null bean does nothing, and a failed request is only logged.
     */
    @Override
    public void selectSchool(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("findTree", "1");
        String aa = (String) SPUtils.get(context, "cityCode", "-1");
        map.put("areaId", aa);
        Subscription rxSubscription =
                mRetrofitHelper.xGetStr(map).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        XueDuanBean bean = GsonUtils.json2Bean(s, XueDuanBean.class);
                        if (bean != null) {
                            if (bean.ret == 200) {
                                mView.setXueDuan(bean.data);
                            } else {
                                ToastUtil.shortShow("" + bean.message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("学段  ee" + throwable.getLocalizedMessage());
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * Passes isChapter as true to xGetStr1 along with the three ids. It uses the same ret 200
     * check as selectSchool, but it also drives the loading indicator and hides it on both success
     * and failure; a failure shows no message.
     */
    @Override
    public void selectChapter(String levelId, String subjectId, String versionId) {
        mView.showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("levelId", levelId);//学段
        param.put("subjectId", subjectId);
        param.put("versionId", versionId);
        L.e("devlog", "param =  " + param.toString());
        boolean isChapter =  true;
        Subscription rxSubscription =
                mRetrofitHelper.xGetStr1(param, isChapter).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                mView.hidLoading();
                XueDuan2Bean bean = GsonUtils.json2Bean(s, XueDuan2Bean.class);
                if (bean != null) {
                    if (bean.ret == 200) {
                        mView.setChapter(bean.data);
                    } else {
                        ToastUtil.shortShow("" + bean.message);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.hidLoading();
            }
        });
        addSubscrebe(rxSubscription);
    }
}
