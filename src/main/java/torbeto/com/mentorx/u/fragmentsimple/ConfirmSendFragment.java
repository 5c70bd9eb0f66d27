/*
 * Final confirmation step for sending to students. An RxBus event carries the chosen students, who
 * fill a three-column grid and are joined into the shared RxSendStudentOpstionBean held by App.
 * Tapping next sends either a resource (when Constants.hwid is empty) or a homework (otherwise),
 * with fields from that bean as the JSON body. SendStudentActivity.netting is a static flag shared
 * with the host activity: onClick ignores taps while it is true, and sendMission sets it before
 * its call. Both of sendMission's callbacks and onDestroyView clear it again. Once a response
 * arrives, App's bean is set to null.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SendConfirmdAdapter;
import torbeto.com.mentorx.base.SimpleFragment;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.ReadMissionBean;
import torbeto.com.mentorx.p.bean.SelectStudentBeanX;
import torbeto.com.mentorx.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentorx.u.CheckMissionActivity;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.u.renwuActivity.MissionCenterActivity2;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConfirmSendFragment extends SimpleFragment {
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.confirmSendFragment_RecyclerView)
    RecyclerView confirmSendFragmentRecyclerView;
    @BindView(R.id.confirmSendFragment_pre_TextView)
    TextView confirmSendFragmentPreTextView;
    @BindView(R.id.confirmSendFragment_next_TextView)
    TextView confirmSendFragmentNextTextView;
    @BindView(R.id.select_send_object_name_TextView)
    TextView selectSendObjectNameTextView;


    /**
     * Students received from the bus event; the adapter displays this same list.
     */
    public List<SelectStudentBeanX.DataBean.ListBean> mDatas;
    SendConfirmdAdapter mSendConfirmdAdapter;
    /**
     * Read from App on each bus event. This fragment sets only the student names, ids, total and
     * class names; every other field it sends comes from what App already held.
     */
    RxSendStudentOpstionBean mSendStudentOpstionBean;
    private List<ReadMissionBean.BodyBean.ContentBean.ResultBean> result;
    /**
     * Holds the homework request so that onDestroyView can cancel it.
     */
    private Subscription mSendMissionSubscription;

    @Override
    public void onDestroyView() {
        // Cancelling an in-flight homework request also clears the shared netting flag, because
        // its callbacks will no longer run to do so.
        if (mSendMissionSubscription != null && !mSendMissionSubscription.isUnsubscribed()) {
            mSendMissionSubscription.unsubscribe();
            SendStudentActivity.netting = false;
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_send;
    }

    @Override
    protected void initEventAndData() {
        initRxBus();
    }

    private void initRxBus() {
        // Listens under the tag ConfirmSendFragment. The payload is cast unchecked to the student
        // list, so the poster must send that type.
        RxBus.getDefault().toObservableMainThread("ConfirmSendFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object data) {
                mSendStudentOpstionBean = App.getSendStudentOpstionBean();
                mDatas = (List<SelectStudentBeanX.DataBean.ListBean>) data;
                mSendConfirmdAdapter = new SendConfirmdAdapter(mDatas);
                // The adapter and layout manager are rebuilt on every event, replacing whatever
                // the previous event showed.
                confirmSendFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                confirmSendFragmentRecyclerView.setAdapter(mSendConfirmdAdapter);
                selectSendObjectNameTextView.setText(mSendStudentOpstionBean.getTclassName());
                L.e("tag", "------------下发至学生-》确认提交------------" + mDatas.size());
                StringBuffer stuNameBuffer = new StringBuffer();
                StringBuffer studentids = new StringBuffer();
                StringBuffer stClassnames = new StringBuffer();
                // Joins all but the last student with trailing commas, then appends the last one
                // bare. For example, students A, B, C with ids 4, 7, 9 give names A,B,C and ids
                // 4,7,9. Each class entry is gradeName(className) followed by a suffix, joined the
                // same way.
                for (int i = 0; i < mDatas.size() - 1; i++) {
                    stuNameBuffer.append(mDatas.get(i).realname + ",");
                    studentids.append(mDatas.get(i).id + ",");
                    stClassnames.append(mDatas.get(i).gradeName + "(" + mDatas.get(i).className + ")班" + ",");
                }
                stuNameBuffer.append(mDatas.get(mDatas.size() - 1).realname);
                studentids.append(mDatas.get(mDatas.size() - 1).id);
                stClassnames.append(mDatas.get(mDatas.size() - 1).gradeName + "(" + mDatas.get(mDatas.size() - 1).className + ")班");
                mSendStudentOpstionBean.setStudentNames(stuNameBuffer.toString());
                mSendStudentOpstionBean.setStudents(studentids.toString());
                // The total is the list size as a string, for example 3 in the case above.
                mSendStudentOpstionBean.setStutotal(String.valueOf(mDatas.size()));
                mSendStudentOpstionBean.setClassName(stClassnames.toString());
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable("ConfirmSendFragment");
            }
        });
    }

    /**
     * Only sendMission shows this overlay; the resource request in initRequest runs without it.
     */
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        GlideImageLoader.load(mContext, R.drawable.loading, loding_ImageView);
        loading_TextView.setText("正在下发...");
    }

    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }


    /**
     * Sends the option bean as a resource request, copying sixteen fields by their getter names
     * into one JSON object. A JSONException stops the filling at that key, but the request still
     * goes out with whatever was already put.
     */
    private void initRequest() {
        JSONObject js = new JSONObject();
        try {
            js.put("schoolname", mSendStudentOpstionBean.getSchoolname());
            js.put("username", mSendStudentOpstionBean.getUsername());
            js.put("userId", mSendStudentOpstionBean.getUserId());
            js.put("realname", mSendStudentOpstionBean.getRealname());
            js.put("rFileSize", mSendStudentOpstionBean.getrFileSize());
            js.put("rSubJectNames", mSendStudentOpstionBean.getrSubJectNames());
            js.put("rSubjectIds", mSendStudentOpstionBean.getrSubjectIds());
            js.put("classTotal", mSendStudentOpstionBean.getClassTotal());
            js.put("tclassId", mSendStudentOpstionBean.getTclassId());
            js.put("tclassName", mSendStudentOpstionBean.getTclassName());
            js.put("studentNames", mSendStudentOpstionBean.getStudentNames());
            js.put("rids", mSendStudentOpstionBean.getRids());
            js.put("rformat", mSendStudentOpstionBean.getRformat());
            js.put("rNames", mSendStudentOpstionBean.getrNames());
            js.put("types", mSendStudentOpstionBean.getTypes());
            js.put("students", mSendStudentOpstionBean.getStudents());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitHelper retrofitHelper = new RetrofitHelper();

        Log.i("brouseme", js.toString());
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can touch views directly.
        retrofitHelper.fetchResourcesRequestStr("res_sendResource", js.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        L.e("tag", "==================下发至学生成功====brousebrouse" + response);
                        JSONObject jsonObject = null;
                        try {
                            // Re-enabled before parsing, so the button works again even if the
                            // body is malformed.
                            confirmSendFragmentNextTextView.setClickable(true);
                            jsonObject = new JSONObject(response);
                            // getJSONObject throws when body or content is missing, which lands in
                            // the catch. optString yields an empty string for a missing state,
                            // which takes the else branch.
                            String state = jsonObject.getJSONObject("body").getJSONObject("content").optString("state");
                            if (state.equals("200")) {
                                ToastUtil.shortShow("下发成功");
                                // This path posts an event under
                                // ConfirmSendFragment_SendStudentActivity_Finish rather than
                                // finishing the activity here.
                                RxBus.getDefault().post("ConfirmSendFragment_SendStudentActivity_Finish", "下发成功");
                            } else {
                                ToastUtil.shortShow(jsonObject.getJSONObject("body").getJSONObject("content").optString("message"));

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Cleared after any response, including one that failed to parse. The
                        // error callback below leaves App's bean in place.
                        App.setSendStudentOpstionBean(null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or stream failure the button is re-enabled and nothing is
                        // cleared.
                        confirmSendFragmentNextTextView.setClickable(true);
                        ToastUtil.shortShow("下发失败");
                        L.e("tag", "----------------------" + throwable.getMessage());
                    }
                });
    }

    @OnClick({R.id.confirmSendFragment_pre_TextView, R.id.confirmSendFragment_next_TextView})
    public void onClick(View view) {
        // Both buttons are ignored while netting is set, which sendMission does for the length of
        // its request.
        if (SendStudentActivity.netting) return;
        switch (view.getId()) {
            case R.id.confirmSendFragment_pre_TextView:
                // Going back is handled through the bus under SelectStudentFragment_Pre; this
                // fragment does not navigate on its own.
                RxBus.getDefault().post("SelectStudentFragment_Pre", "SelectStudentFragment_pre");
                break;
            case R.id.confirmSendFragment_next_TextView:
                // Disabled before the request so that a second tap cannot send twice; the
                // callbacks turn it back on.
                confirmSendFragmentNextTextView.setClickable(false);
                // TextUtils.isEmpty is true for a null or empty hwid, which picks the resource
                // request. Any other hwid sends that homework.
                if (TextUtils.isEmpty(Constants.hwid)) {
                    initRequest();
                } else {
                    sendMission();
                }
                break;

        }
    }

    //根据班级下发任务
    private void sendMission() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
            jsonObject.put("hid", Constants.hwid);
            jsonObject.put("students", mSendStudentOpstionBean.getStudents());
            jsonObject.put("studentNames", mSendStudentOpstionBean.getStudentNames());
            jsonObject.put("classIds", mSendStudentOpstionBean.getTclassId());
            jsonObject.put("className", mSendStudentOpstionBean.getTclassName());
            // Inverts CheckMissionActivity.all: 0 sends all=1, and any other value sends all=0,
            // always as a string.
            int sendAll = CheckMissionActivity.all == 0 ? 1 : 0;
            jsonObject.put("all", sendAll + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        L.e(jsonObject.toString());
        // Set before the request starts, so onClick drops taps until a callback or onDestroyView
        // clears the flag.
        SendStudentActivity.netting = true;
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        showLoading();
        mSendMissionSubscription = retrofitHelper.fetchResourcesRequestStr("hw_sendHomework", jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String response) {
                        L.e("=====----=====" + response);
                        // The flag, overlay and button are reset first, so every parse outcome
                        // leaves the screen usable.
                        SendStudentActivity.netting = false;
                        hidLoading();
                        confirmSendFragmentNextTextView.setClickable(true);
                        JSONObject js = null;
                        try {
                            js = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.shortShow("下发失败");
                        }
                        if (js != null) {
                            // Only a status of 200 under body.content counts as success; any other
                            // value shows the failure toast.
                            String status = js.optJSONObject("body").optJSONObject("content").optString("status");
                            if (TextUtils.equals("200", status)) {
                                //下发成功
                                CheckMissionActivity.fresh = true;
                                MissionCenterActivity2.fresh = true;
                                getActivity().finish();
                                ToastUtil.shortShow("下发成功");
                            } else {
                                ToastUtil.shortShow("下发失败");
                            }
                        }
                        // Cleared after any response, even a failed one; the error callback below
                        // keeps App's bean.
                        App.setSendStudentOpstionBean(null);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path resets the same state as success, but calls
                        // ToastUtil.netError and keeps App's bean.
                        confirmSendFragmentNextTextView.setClickable(true);
                        SendStudentActivity.netting = false;
                        hidLoading();
                        L.e("------" + throwable.getMessage());
                        ToastUtil.netError();
                    }
                });
    }
}
