/*
 * Loads and deletes a student's uploaded resources. studentUploadRequest fetches a list and sends
 * the view either the list, an empty state or a failure; deleteByIdsRequest removes one row after
 * a swipe. Both requests run through RetrofitHelper and RxUtil.rxSchedulerHelper() and register
 * with addSubscrebe. They share the static Constants.my_Resource_change_type array. Slot 3 decides
 * whether an empty list counts as success and is reset to 0 on failure, and slot 1 is reset to 0
 * whenever a list is delivered.
 */
package torbeto.com.mentorx.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.base.RxPresenter;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.CollectAndShareBean;
import torbeto.com.mentorx.p.constract.fragmentc.StudentUploadConstract;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class StudentUploadPresenter extends RxPresenter<StudentUploadConstract.Ui> implements StudentUploadConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StudentUploadPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }


    /**
     * 学生上传
     *
     * @param urlJsonStr
     * @param params
     */
    @Override
    public void studentUploadRequest(String urlJsonStr, String params) {

        // The reply arrives as a raw JSON string and is parsed inside the callback, not by
        // Retrofit.
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(urlJsonStr, params).
                compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {

                        L.e("tag", "===StudentUploadPresenter=学生的上传====" + str);

                        CollectAndShareBean s = GsonUtils.json2Bean(str, CollectAndShareBean.class);
                        // The empty state appears if the list is missing, or if it is empty while
                        // my_Resource_change_type[3] is 0. An empty list with that slot non-zero
                        // is still passed on as a success.
                        if (s == null || s.body == null || s.body.content == null || s.body.content.list == null || (s.body.content.list.size() == 0 && Constants.my_Resource_change_type[3] == 0)) {

                            mView.uploadRequestNoResult();
                        } else {

                            // Reached only when a list is delivered, just before the view
                            // callback. For example, with slot 3 at 1 and an empty list, slot 1
                            // becomes 0 and the view receives the empty list.
                            Constants.my_Resource_change_type[1] = 0;
                            mView.studentUploadRequestSuccess(s.body.content.list);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Clearing slot 3 means the next empty reply goes to uploadRequestNoResult
                        // instead of being passed on as a success.
                        Constants.my_Resource_change_type[3] = 0;
                        L.e("tag", "===StudentUploadPresenter=学生的上传====" + throwable.getMessage());
                        mView.studentUploadRequestFaile();
                    }
                }));

    }

    /**
     * 侧滑删除请求
     *
     * @param url
     * @param params
     */
    @Override
    public void deleteByIdsRequest(String url, String params, final int position) {

        // Loading is shown before the request is sent, and both callbacks hide it again.
        mView.showLoading();
        addSubscrebe(mRetrofitHelper.fetchResourcesRequestStr(url, params).
                compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "========学生的上传--->侧滑删除=============" + s);

                        // A null reply skips setclick and the JSON check but still reaches
                        // hidLoading.
                        if (s != null) {

                            try {
                                // setclick runs before parsing, so it is called for every non-null
                                // reply even if the JSON then fails to parse.
                                mView.setclick();
                                JSONObject jb = new JSONObject(s);
                                // Success needs body.content.state to read as "200"; any other
                                // state leaves the row in place with no callback. A missing key
                                // throws JSONException, which is only printed.
                                if (jb.getJSONObject("body").getJSONObject("content").getString("state").equals("200")) {

                                    // position is the caller's row index, passed back unchanged so
                                    // the view can drop that row.
                                    mView.deleteByIdsRequestSucces(position);

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        mView.hidLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the view gets setclick and hidLoading but no delete result.
                        mView.setclick();
                        L.e("tag", "========学生的上传--->侧滑删除=============" + throwable.getMessage());

                        mView.hidLoading();
                    }
                }));

    }
}
