/*
 * Lets the user pick group members to share a resource with. When the bus channel
 * "SelectTeacherCrewFragment" delivers a group id, the group's members are fetched, entries whose
 * teacherName equals the stored realName are dropped, and the rest are shown in a three-column
 * grid. Taps on single items and the select-all checkbox both update the adapter's positional
 * clickedList and the mSelectDatas list together, and after each change the current selection is
 * posted to the host activity. Next posts that selection, or shows a toast when it is empty;
 * previous posts a single-space string on the same channel.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.SelectTeacherCrewAdapter;
import torbeto.com.mentorx.base.SimpleFragment;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.http.RetrofitHelper;
import torbeto.com.mentorx.p.bean.SelectTeacherCrewBean;
import torbeto.com.mentorx.u.ShareTeacherActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class SelectTeacherCrewFragment extends SimpleFragment {
    @BindView(R.id.select_send_object_TextView)
    TextView selectSendObjectTextView;
    @BindView(R.id.select_send_object_count_TextView)
    TextView selectSendObjectCountTextView;
    @BindView(R.id.selectStudentFragment_RecyclerView)
    RecyclerView selectStudentFragmentRecyclerView;
    @BindView(R.id.selectStudentFragment_pre_TextView)
    TextView selectStudentFragmentPreTextView;
    @BindView(R.id.selectStudentFragment_next_TextView)
    TextView selectStudentFragmentNextTextView;
    @BindView(R.id.select_CheckBox)
    CheckBox selectCheckBox;
    private ShareTeacherActivity mShareTeacherActivity;

    /**
     * Null until the first successful group response; the checkbox and clear() check for this
     * before using it.
     */
    SelectTeacherCrewAdapter mSelectTeacherCrewAdapter;
    /**
     * Selected members. The same list instance is posted on every change, so a receiver that keeps
     * the reference sees later edits.
     */
    public List<SelectTeacherCrewBean.BodyBean.ContentBean.DataBean> mSelectDatas;
    /**
     * Members shown in the grid, with matching positions, so clickedList index i and mDatas.get(i)
     * refer to the same member.
     */
    private List<SelectTeacherCrewBean.BodyBean.ContentBean.DataBean> mDatas;
    Subscription mRxBus;
    /**
     * The member request in flight, kept so onDestroy can cancel it.
     */
    private Subscription mGroupSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_student;
    }

    @Override
    protected void initEventAndData() {
        mShareTeacherActivity = (ShareTeacherActivity) mActivity;
        // intEvent runs before the bus is subscribed so that mSelectDatas exists before any group
        // id can trigger a request.
        intEvent();
        intRxBus();
        initView();
    }

    private void initView() {
        selectSendObjectTextView.setText("共享至教师");
        selectSendObjectCountTextView.setText("选择您要共享的组员");

    }

    private void intRxBus() {
        mRxBus = RxBus.getDefault().toObservableMainThread("SelectTeacherCrewFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object obj) {
                // Uses toString, so a group id sent as a number or as text gives the same request.
                String groupId = obj.toString();
                initRequest(groupId);
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable("SelectTeacherCrewFragment");
            }
        });
    }

    private void intEvent() {
        // Created once; later code clears and refills it but never replaces it.
        mSelectDatas = new ArrayList<>();

        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no data loaded yet, the checkbox is put back to unchecked and nothing else
                // happens.
                if (mSelectTeacherCrewAdapter == null) {
                    selectCheckBox.setChecked(false);
                    return;
                }
                // A CheckBox toggles itself before this listener runs, so isChecked already shows
                // the new state: unchecked means clear everything, checked means select every row.
                if (!selectCheckBox.isChecked()) {
                    for (int i = 0; i < mSelectTeacherCrewAdapter.getData().size(); i++) {
                        // Every position is set explicitly, so the adapter finds a value for each
                        // row and not only for the ones tapped before.
                        mSelectTeacherCrewAdapter.clickedList.put(i, false);
                    }
                    mSelectDatas.clear();
                } else {
                    for (int i = 0; i < mSelectTeacherCrewAdapter.getData().size(); i++) {
                        mSelectTeacherCrewAdapter.clickedList.put(i, true);
                    }
                    mSelectDatas.clear();
                    // Cleared first so that select-all cannot add duplicates of members that were
                    // already selected.
                    mSelectDatas.addAll(mSelectTeacherCrewAdapter.getData());
                }
                RxBus.getDefault().post("SelectTeacherCrewFragment_ShareTeacherActivity_datas", mSelectDatas);
                mSelectTeacherCrewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Resets every row, the selection list and the checkbox to unselected; it does nothing when no
     * data has been loaded yet.
     */
    public void clear() {
        if (mSelectTeacherCrewAdapter != null && mSelectTeacherCrewAdapter.getData() != null && mSelectTeacherCrewAdapter.clickedList != null && mSelectDatas != null) {
            for (int i = 0; i < mSelectTeacherCrewAdapter.getData().size(); i++) {
                mSelectTeacherCrewAdapter.clickedList.put(i, false);
            }
            mSelectDatas.clear();
            mSelectTeacherCrewAdapter.notifyDataSetChanged();//全部刷新
            selectCheckBox.setChecked(false);
        }

    }

    private void initRequest(String groupId) {
        // Loading is shown before the request and hidden in both the success and error callbacks.
        mShareTeacherActivity.showLoading();
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mGroupSubscription = retrofitHelper.xGetGroupAStr("pl_getGroupsByteacherId", jsonObject.toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mShareTeacherActivity.hidLoading();
                        L.e("ssssss" + s);
                        SelectTeacherCrewBean selectTeacherCrewBean = GsonUtils.json2Bean(s, SelectTeacherCrewBean.class);
                        // Members are filtered only when the reply parses and content.ret is 200;
                        // otherwise the grid and the selection stay as they were.
                        if (selectTeacherCrewBean != null && selectTeacherCrewBean.body != null && selectTeacherCrewBean.body.content != null && selectTeacherCrewBean.body.content.ret == 200) {
                            for (int i = 0; i < selectTeacherCrewBean.body.content.data.size(); i++) {
                                // Drops each member whose teacherName equals the realName stored
                                // in preferences, or "" when none is stored.
                                if (SPUtils.get(getActivity(), "realName", "").toString().equals(selectTeacherCrewBean.body.content.data.get(i).teacherName)) {
                                    selectTeacherCrewBean.body.content.data.remove(i);
                                    // Stepping back keeps the index on the element that moved into
                                    // the removed slot. For [A, X, B] with X matching, i=1 removes
                                    // X, i goes back to 0, and the loop then checks B at 1.
                                    i--;
                                }
                            }
                            mDatas = selectTeacherCrewBean.body.content.data;
                            mSelectTeacherCrewAdapter = new SelectTeacherCrewAdapter(mDatas);
                            selectStudentFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                            selectStudentFragmentRecyclerView.setAdapter(mSelectTeacherCrewAdapter);
                            mSelectTeacherCrewAdapter.setOnItemClickListener(new SelectTeacherCrewAdapter.OnItemClickListener() {
                                @Override
                                public void onItemclick(int position) {
                                    //判断当前位置是否被选中
                                    if (mSelectTeacherCrewAdapter.clickedList.get(position)) {
                                        mSelectTeacherCrewAdapter.clickedList.put(position, false);
                                        // remove goes by equals, so it takes out the same member
                                        // that the else branch added.
                                        mSelectDatas.remove(mDatas.get(position));
                                    } else {
                                        mSelectDatas.add(mDatas.get(position));
                                        mSelectTeacherCrewAdapter.clickedList.put(position, true);
                                    }
                                    mSelectTeacherCrewAdapter.notifyItemChanged(position);
                                    RxBus.getDefault().post("SelectTeacherCrewFragment_ShareTeacherActivity_datas", mSelectDatas);
                                    // The checkbox is checked only when the selection size equals
                                    // the row count, for example 3 of 3.
                                    selectCheckBox.setChecked(mSelectDatas.size() == mSelectTeacherCrewAdapter.getData().size());
                                }
                            });
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mShareTeacherActivity.hidLoading();
                        // On error only the loading indicator is hidden; the grid and the
                        // selection stay as they were.
                        L.e("eeeeeee" + throwable.getLocalizedMessage());
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The request is cancelled before the activity reference is cleared, so its callbacks,
        // which call the activity, stop first.
        if (mGroupSubscription != null && !mGroupSubscription.isUnsubscribed()) {
            mGroupSubscription.unsubscribe();
        }
        mShareTeacherActivity = null;
        if (mRxBus != null && !mRxBus.isUnsubscribed()) {
            mRxBus.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.selectStudentFragment_pre_TextView, R.id.selectStudentFragment_next_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectStudentFragment_pre_TextView:
                // The previous button posts a single-space string, while next posts the member
                // list on the same channel, so the receiver can tell the two apart by payload
                // type.
                RxBus.getDefault().post("SelectTeacherCrewFragment_ShareTeacherActivity", " ");
                break;
            case R.id.selectStudentFragment_next_TextView:
                L.e("size  =  " + mSelectDatas.size());
                // An empty selection shows a toast and stays on this step.
                if (mSelectDatas.size() == 0) {
                    ToastUtil.shortShow("请选择组员");
                } else {
                    RxBus.getDefault().post("SelectTeacherCrewFragment_ShareTeacherActivity", mSelectDatas);
                }

                break;
        }
    }

}
