/*
 * Shows the teachers chosen in the previous step, then submits the share request for the resource
 * described by the app-wide share options. When the bus channel "SelectTeacherConfirmFragment"
 * delivers the selected crew list, that list fills a three-column grid and its teacher ids are
 * joined into the userIds field of the shared options object held by App. Pressing next sends
 * every field of that object as one JSON request; a state of "200" in the reply posts a finish
 * event to the host activity, and any parsed reply clears the shared options. Pressing previous
 * only posts an event back to the host activity.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectTeacherConfirmAdapter;
import torbeto.com.mentorx.base.SimpleFragment;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectTeacherCrewBean;
import torbeto.com.mentorx.rxbusbean.ShareTeacherOptionsBean;
import torbeto.com.mentorx.u.ShareTeacherActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class SelectTeacherConfirmFragment extends SimpleFragment {
    @BindView(R.id.select_send_object_TextView)
    TextView selectSendObjectTextView;
    @BindView(R.id.select_send_object_count_TextView)
    TextView selectSendObjectCountTextView;
    @BindView(R.id.confirmSendFragment_RecyclerView)
    RecyclerView confirmSendFragmentRecyclerView;
    @BindView(R.id.confirmSendFragment_pre_TextView)
    TextView confirmSendFragmentPreTextView;
    @BindView(R.id.confirmSendFragment_next_TextView)
    TextView confirmSendFragmentNextTextView;
    @BindView(R.id.select_send_object_name_TextView)
    TextView selectSendObjectNameTextView;
    /**
     * Host activity, used to show and hide its loading indicator around the share request.
     */
    private ShareTeacherActivity mShareTeacherActivity;

    /**
     * Subscription to this fragment's bus channel; kept so onDestroy can end it.
     */
    Subscription mRxBus;
    /**
     * Teachers last delivered over the bus; replaced wholesale on each delivery.
     */
    public List<SelectTeacherCrewBean.BodyBean.ContentBean.DataBean> mDatas;
    /**
     * The App-wide options object, not a copy, so userIds written here is what confirmRequest
     * reads back.
     */
    ShareTeacherOptionsBean mShareTeacherOptionsBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_send;
    }

    @Override
    protected void initEventAndData() {
        // The cast requires this fragment to be hosted only by ShareTeacherActivity; any other
        // host throws ClassCastException here.
        mShareTeacherActivity = (ShareTeacherActivity) mActivity;
        // The bus is subscribed before the labels are set, so a selection that arrives at once
        // finds the options object already loaded.
        initRxBus();
        initView();
    }

    private void initView() {
        selectSendObjectTextView.setText("共享至教师");
        selectSendObjectCountTextView.setText("您已选择");
        // The group name comes from preferences under the key "gropName", with an empty label when
        // it is absent.
        String groupName = (String) SPUtils.get(mContext, "gropName", "");
        selectSendObjectNameTextView.setText(groupName);
    }

    private void initRxBus() {
        // Read once here; if App holds null at this point, the later setUserIds and confirmRequest
        // calls have no object to work on.
        mShareTeacherOptionsBean = App.getShareTeacherOptionsBean();
        mRxBus = RxBus.getDefault().toObservableMainThread("SelectTeacherConfirmFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object obj) {
                // The payload must be a List of crew DataBean; any other type fails at the first
                // element access.
                mDatas = (List<SelectTeacherCrewBean.BodyBean.ContentBean.DataBean>) obj;
                SelectTeacherConfirmAdapter selectTeacherConfirmAdapter = new SelectTeacherConfirmAdapter(mDatas);
                // A new layout manager and adapter are set on every delivery, so the grid always
                // shows only the latest list.
                confirmSendFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                confirmSendFragmentRecyclerView.setAdapter(selectTeacherConfirmAdapter);
                StringBuffer stringBuffer = new StringBuffer();
                // Needs at least one entry, because the line after the loop reads index size-1.
                // For ids 12 and 34, the loop appends "12," and the last step appends "34,", which
                // gives "12,34," with a trailing comma.
                for (int i = 0; i < mDatas.size() - 1; i++) {
                    stringBuffer.append(mDatas.get(i).teacherId + ",");
                }
                stringBuffer.append(mDatas.get(mDatas.size() - 1).teacherId + ",");
                mShareTeacherOptionsBean.setUserIds(stringBuffer.toString());
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                // Dropping the channel by name means a later post to it reaches no one.
                RxBus.getDefault().removeObserverable("SelectTeacherConfirmFragment");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the subscription first, then removes the channel by name so the bus holds no
        // reference to this fragment.
        if (mRxBus != null && !mRxBus.isUnsubscribed()) {
            mRxBus.unsubscribe();
        }
        RxBus.getDefault().removeObserverable("SelectTeacherConfirmFragment");
    }

    @OnClick({R.id.confirmSendFragment_pre_TextView, R.id.confirmSendFragment_next_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmSendFragment_pre_TextView:
                RxBus.getDefault().post("SelectTeacherConfirmFragment_ShareTeacherActivity", "");
                break;
            case R.id.confirmSendFragment_next_TextView:
                // Disabled before the request so a second tap cannot send a duplicate share; both
                // the success and error callbacks enable it again.
                confirmSendFragmentNextTextView.setClickable(false);
                confirmRequest();
                break;
        }
    }

    private void confirmRequest() {
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        JSONObject js = new JSONObject();
        // A JSONException is only printed, so the request still goes out with the fields put
        // before the failure.
        try {
            js.put("resourceId", mShareTeacherOptionsBean.getResourceId());
            js.put("resourceName", mShareTeacherOptionsBean.getResourceName());
            js.put("fileSize", mShareTeacherOptionsBean.getFileSize());
            js.put("resType", mShareTeacherOptionsBean.getResType());
            js.put("catalogDetialIds", mShareTeacherOptionsBean.getCatalogDetialIds());
            js.put("subjNames", mShareTeacherOptionsBean.getSubjNames());
            js.put("authorId", mShareTeacherOptionsBean.getAuthorId());
            js.put("authorName", mShareTeacherOptionsBean.getAuthorName());
            js.put("areaCode", mShareTeacherOptionsBean.getAreaCode());
            js.put("areaName", mShareTeacherOptionsBean.getAreaName());
            js.put("description", mShareTeacherOptionsBean.getDescription());
            js.put("format", mShareTeacherOptionsBean.getFormat());
            js.put("type", mShareTeacherOptionsBean.getType());
            // The comma-joined id string built in the bus handler.
            js.put("userIds", mShareTeacherOptionsBean.getUserIds());
            js.put("userId", mShareTeacherOptionsBean.getUserId());


        } catch (JSONException e) {
            e.printStackTrace();
        }
        mShareTeacherActivity.showLoading();
        // The scheduler helper from RxUtil decides the threads that deliver the callbacks below;
        // they touch views, so they must arrive on the main thread.
        retrofitHelper.fetchResourcesRequestStr("res_addResourceFavorites", js.toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                        L.e("====================老师共享至========" + s);
                        mShareTeacherActivity.hidLoading();
                        try {
                            confirmSendFragmentNextTextView.setClickable(true);
                            JSONObject jsonObject = new JSONObject(s);
                            // Reads body.content.state; a missing body or content throws
                            // JSONException, which shows the failure toast.
                            JSONObject content = jsonObject.getJSONObject("body").getJSONObject("content");
                            String state = content.optString("state");
                            // optString returns "" when the state key is absent, which counts as a
                            // failure here.
                            if (TextUtils.equals(state, "200")) {
                                ToastUtil.shortShow("共享成功");
                                // Only a state of "200" tells the host activity to finish.
                                RxBus.getDefault().post("SelectTeacherConfirmFragment_ShareTeacherActivity_Finish","共享成功");
                            } else {
                                ToastUtil.shortShow("共享失败");
                            }
                        } catch (JSONException e) {
                            ToastUtil.shortShow("共享失败");
                            e.printStackTrace();
                        }
                        // Runs after every reply that reaches this callback, success or not, so
                        // the next share starts from fresh options. A network error goes to the
                        // error callback instead and leaves the options in place.
                        App.setShareTeacherOptionsBean(null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.shortShow("共享失败");
                        L.e("====================共享失败========" + throwable.getLocalizedMessage());
                        mShareTeacherActivity.hidLoading();
                        // Enables the button again so the user can retry after a network error.
                        confirmSendFragmentNextTextView.setClickable(true);
                    }
                });
    }
}
