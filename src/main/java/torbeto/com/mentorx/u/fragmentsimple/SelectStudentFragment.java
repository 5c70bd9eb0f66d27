/*
 * Shows a class's students in a three-column grid so the user can pick who receives homework, and
 * passes the picks on over RxBus. A class id posted under "SelectStudentFragment" starts a load:
 * when Constants.hwid is non-empty, findNoSendStu asks for the students not yet sent that
 * homework, otherwise initRequest loads the whole class. Each successful load replaces mDatas and
 * the adapter. Taps and the select-all box keep the adapter's clickedList (keyed by position) in
 * step with mSelectDatas and post the selection as "SelectStudents". The previous and next texts
 * post on "SelectStudentFragment_", and the static SendStudentActivity.netting makes the previous
 * text do nothing while findNoSendStu is waiting for a reply.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SendSelectStudentAdapter;
import torbeto.com.mentorx.base.SimpleFragment;
import torbeto.com.mentorx.componet.GlideImageLoader;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectStudentBeanX;
import torbeto.com.mentorx.p.bean.WeiXiaFaStu;
import torbeto.com.mentorx.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentorx.u.CheckMissionActivity;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 发送作业选择学生fragment
 *
 */

public class SelectStudentFragment extends SimpleFragment {

    /**
     * These views are filled by SelectStudentFragment_ViewBinding, whose unbind() sets them back
     * to null.
     */
    @BindView(R.id.select_CheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.selectStudentFragment_RecyclerView)
    RecyclerView selectStudentFragmentRecyclerView;
    @BindView(R.id.selectStudentFragment_pre_TextView)
    TextView selectStudentFragmentPreTextView;
    @BindView(R.id.selectStudentFragment_next_TextView)
    TextView selectStudentFragmentNextTextView;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.loading)
    View loading;
    /**
     * Students of the current load; adapter click positions are used as indexes into this list.
     */
    private List<SelectStudentBeanX.DataBean.ListBean> mDatas;
    /**
     * Ticked students in tap order, created once in initEventAndData and afterwards only added to,
     * removed from or cleared.
     */
    public List<SelectStudentBeanX.DataBean.ListBean> mSelectDatas;
    SendSelectStudentAdapter mSendSelectStudentAdapter;
    /**
     * Shared options object taken from App; initRequest writes the number of loaded students into
     * it as classTotal.
     */
    RxSendStudentOpstionBean mSendStudentOpstionBean;//发作业需要的东西
    /**
     * Subscription to class-id events, released in onDestroy.
     */
    Subscription mRxBus;
    /**
     * Only findNoSendStu's request is kept here, so onDestroyView can cancel it.
     */
    Subscription mStuRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_student;
    }


    @Override
    protected void initEventAndData() {
        // Must be set before any class-id event arrives, because initRequest writes classTotal
        // into it.
        mSendStudentOpstionBean = App.getSendStudentOpstionBean();
        mSelectDatas = new ArrayList<>();
        // Subscribing after mSelectDatas is created means the click handlers of any load always
        // find the list.
        initRxBus();
        //添加全选监听
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until a load has created the adapter, the box toggles without changing any
                // selection.
                if (mSendSelectStudentAdapter != null && mSendSelectStudentAdapter.getData()!=null) {
                    // A CheckBox toggles before its click listener runs, so "not checked" here
                    // means the user has just cleared the box.
                    if (!selectCheckBox.isChecked()) {
                        for (int i = 0; i < mSendSelectStudentAdapter.getData().size(); i++) {
                            mSendSelectStudentAdapter.clickedList.put(i, false);
                        }
                        mSelectDatas.clear();
                    } else {
                        for (int i = 0; i < mSendSelectStudentAdapter.getData().size(); i++) {
                            mSendSelectStudentAdapter.clickedList.put(i, true);
                        }
                        // Clearing first avoids duplicates: with 2 of 5 students already ticked,
                        // the list ends up with 5 entries, not 7.
                        mSelectDatas.clear();
                        mSelectDatas.addAll(mSendSelectStudentAdapter.getData());
                    }
                    // Every change posts the whole current selection, not just the student that
                    // changed.
                    RxBus.getDefault().post("SelectStudents", mSelectDatas);
                    mSendSelectStudentAdapter.notifyDataSetChanged();
                }
            }
        });

    }




    /**
     * Unticks every student and the select-all box without reloading; does nothing before the
     * first load.
     */
    public void clear(){
        if (mSendSelectStudentAdapter != null && mSendSelectStudentAdapter.getData()!=null&& mSendSelectStudentAdapter.clickedList!=null && mSelectDatas!=null) {
            for (int i = 0; i < mSendSelectStudentAdapter.getData().size(); i++) {
                mSendSelectStudentAdapter.clickedList.put(i, false);
            }
            mSelectDatas.clear();
            mSendSelectStudentAdapter.notifyDataSetChanged();
            selectCheckBox.setChecked(false);
        }
    }

    /***
     * 刷新数据
     */
    private void initRxBus() {
        // Only the string form of the event is used, and it is taken as the class id.
        mRxBus = RxBus.getDefault().toObservableMainThread("SelectStudentFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                String classId = o.toString();
                // A non-empty homework id limits the list to students not yet sent that homework;
                // otherwise the whole class is fetched.
                if (!TextUtils.isEmpty(Constants.hwid)){
                    findNoSendStu(Constants.hwid,classId);
                }else {
                    initRequest(classId);
                }
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                //重要，否则导致内存泄露
                RxBus.getDefault().removeObserverable("SelectStudentFragment");
            }
        });
    }
    /**
     * The overlay is shown only by findNoSendStu and is hidden on both its success and error
     * paths.
     */
    public void showLoading(){
        loading.setVisibility(View.VISIBLE);
        GlideImageLoader.load(mContext,R.drawable.loading,loding_ImageView);
        loading_TextView.setText("正在加载");
    }


    public void hidLoading(){
      loading.setVisibility(View.GONE);
    }

    /**
     * Posts {"classId", "hid"} as JSON to "hw_findStudentByTidAndCid" and copies each returned
     * stuId and stuName into a ListBean, so the grid and the selection code work as they do for a
     * full class load.
     */
    private void findNoSendStu(String hid, String classId) {
        showLoading();
        // Stays true until a reply or an error arrives; meanwhile the previous text ignores taps.
        SendStudentActivity.netting = true;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("classId",classId);
            jsonObject.put("hid",hid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        mStuRequest = retrofitHelper.fetchResourcesRequestStr("hw_findStudentByTidAndCid",param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("getstu "+s);
                        // The overlay and netting are reset before any checks, so they are cleared
                        // even when the body turns out to be null or unusable.
                        hidLoading();
                        SendStudentActivity.netting = false;
                       WeiXiaFaStu weiXiaFaStu = GsonUtils.json2Bean(s,WeiXiaFaStu.class);
                        if (weiXiaFaStu != null && weiXiaFaStu.body != null && weiXiaFaStu.body.content != null){
                            // Here the status is compared as the string "200"; any other status
                            // shows the server's message instead.
                            if (TextUtils.equals("200",weiXiaFaStu.body.content.status)){
                               List<WeiXiaFaStu.BodyBean.ContentBean.DataBean> data = weiXiaFaStu.body.content.data;
                                if (data != null && data.size()!=0){
                                    List<SelectStudentBeanX.DataBean.ListBean> list = new ArrayList<>();
                                    // Stores the reply's "all" value in CheckMissionActivity's
                                    // static field for that screen to read.
                                    CheckMissionActivity.all = weiXiaFaStu.body.content.all;
                                    for (int i = 0; i < data.size(); i++) {
                                        SelectStudentBeanX.DataBean.ListBean bean = new SelectStudentBeanX.DataBean.ListBean();
                                        bean.id = data.get(i).stuId;
                                        bean.realname = data.get(i).stuName;
                                        list.add(bean);
                                    }
                                    mDatas = list;
                                    mSendSelectStudentAdapter = new SendSelectStudentAdapter(mDatas);
                                    selectStudentFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    selectStudentFragmentRecyclerView.setAdapter(mSendSelectStudentAdapter);
                                    mSendSelectStudentAdapter.setOnItemClickListener(new SendSelectStudentAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // clickedList still holds the state from before this
                                            // tap, so true means untick: tapping a ticked position
                                            // 2 removes mDatas[2] and stores false.
                                            if (mSendSelectStudentAdapter.clickedList.get(position)) {
                                                mSelectDatas.remove(mDatas.get(position));
                                            } else {
                                                L.e(mDatas.get(position).id);
                                                mSelectDatas.add(mDatas.get(position));
                                            }
                                            mSendSelectStudentAdapter.clickedList.put(position, !mSendSelectStudentAdapter.clickedList.get(position));
                                            RxBus.getDefault().post("SelectStudents", mSelectDatas);
                                            mSendSelectStudentAdapter.notifyItemChanged(position);
                                            // The box is checked only when every loaded student is
                                            // picked, e.g. checked at 5 of 5 and unchecked at 4 of
                                            // 5.
                                            selectCheckBox.setChecked(mSelectDatas.size() == mSendSelectStudentAdapter.getData().size() ? true : false);
                                        }
                                    });
                                }else {
                                    ToastUtil.show("没有未被下发的学生");
                                    // With an empty reply the earlier adapter is kept but its list
                                    // is emptied, so the grid shows no students.
                                    if (mDatas != null && mSendSelectStudentAdapter != null){
                                        mDatas.clear();
                                        mSendSelectStudentAdapter.notifyDataSetChanged();
                                    }

                                }
                            }else {
                                ToastUtil.shortShow(""+weiXiaFaStu.body.content.message);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                       L.e("getstu  e  "+throwable.getLocalizedMessage());
                       // The error path also resets netting and hides the overlay, so the previous
                       // text works again.
                       SendStudentActivity.netting = false;
                       hidLoading();
                       ToastUtil.netError();
                    }
                });


}

    /**
     * Loads the whole class with the fixed filters delFlag "0", state "1" and userType "2". Unlike
     * findNoSendStu, it shows no overlay, leaves netting alone and does not keep its subscription.
     */
    private void initRequest(String classId) {
        Log.i("brouseidid", classId);
        Map<String, String> param = new HashMap<>();
        param.put("delFlag", "0");
        param.put("classId", classId);
        param.put("state", "1");
        param.put("userType", "2");
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.fetchfindClassX(param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "===========下发至学生---》选择学生========fuck" + s);
                        // A null body is dropped without any message.
                        if (s == null) {
                            return;
                        } else {
                            SelectStudentBeanX selectStudentBean = GsonUtils.json2Bean(s, SelectStudentBeanX.class);
                            // This reply reports success as the number 200 in ret, unlike the
                            // string status checked in findNoSendStu.
                            if (selectStudentBean != null && selectStudentBean.ret == 200) {
                                // An empty list leaves the previous grid and adapter as they were.
                                if (selectStudentBean.data != null && selectStudentBean.data.list.size() >= 1) {
                                    mDatas = selectStudentBean.data.list;
                                    // classTotal becomes the count as text, e.g. "28" for 28
                                    // students.
                                    mSendStudentOpstionBean.setClassTotal(String.valueOf(mDatas.size()));
                                    mSendSelectStudentAdapter = new SendSelectStudentAdapter(mDatas);
                                    selectStudentFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    selectStudentFragmentRecyclerView.setAdapter(mSendSelectStudentAdapter);
                                    // Same toggle logic as in findNoSendStu: the state before the
                                    // tap decides whether to remove or add.
                                    mSendSelectStudentAdapter.setOnItemClickListener(new SendSelectStudentAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            if (mSendSelectStudentAdapter.clickedList.get(position)) {
                                                mSelectDatas.remove(mDatas.get(position));
                                            } else {
                                                mSelectDatas.add(mDatas.get(position));
                                            }
                                            mSendSelectStudentAdapter.clickedList.put(position, !mSendSelectStudentAdapter.clickedList.get(position));
                                            RxBus.getDefault().post("SelectStudents", mSelectDatas);
                                            mSendSelectStudentAdapter.notifyItemChanged(position);
                                            selectCheckBox.setChecked(mSelectDatas.size() == mSendSelectStudentAdapter.getData().size() ? true : false);
                                        }
                                    });

                                }
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("initRequest  e  "+throwable.getLocalizedMessage());
                        ToastUtil.netError();
                    }
                });
    }

    /**
     * Both texts are wired to this method by SelectStudentFragment_ViewBinding.
     */
    @OnClick({R.id.selectStudentFragment_pre_TextView, R.id.selectStudentFragment_next_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectStudentFragment_pre_TextView:
            // The tap is ignored while a findNoSendStu request is running.
            if (SendStudentActivity.netting){
            }else {
                // Posts the string "SendStudentActivity" on "SelectStudentFragment_"; the next
                // text posts a list on the same key instead, so the payload tells the two apart.
                RxBus.getDefault().post("SelectStudentFragment_", "SendStudentActivity");
            }
                break;
            case R.id.selectStudentFragment_next_TextView:
                // Next needs at least one ticked student.
                if (mSelectDatas.size() < 1) {
                    ToastUtil.shortShow("请选择学生");
                } else {
                    RxBus.getDefault().post("SelectStudentFragment_", mSelectDatas);
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        // A reply after this would touch unbound views.
        if (mStuRequest != null && !mStuRequest.isUnsubscribed()) {
            mStuRequest.unsubscribe();
            // Reset only when a request is cut off here, since otherwise its own reply or error
            // handler has already reset it.
            SendStudentActivity.netting = false;
        }
        super.onDestroyView();
    }

    /**
     * 防止Rxbus导致内存泄露
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isUnsubscribed check keeps a repeated call from unsubscribing twice.
        if (mRxBus != null && mRxBus.isUnsubscribed() == false) {
            mRxBus.unsubscribe();
        }
    }


}
