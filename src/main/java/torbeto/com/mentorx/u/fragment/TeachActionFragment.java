/*
 * Shows a teacher two lists of teaching activities: the ones they lead and the ones they joined,
 * both filtered by the selection held in TAGradeSelectBean. initRequest builds one JSON query and
 * sends it to the presenter for both lists. The presenter answers through myRequestSuccess and
 * joinRequestSuccess, which fill the adapters and show or hide the "more" buttons. Closing the
 * selector popup, a pull refresh, the static fresh flag checked in onStart, and a confirmed delete
 * all lead back to initRequest. The static isSelectedGrade and the shared bean carry the selection
 * between the popup and this fragment, and onDestroy resets both.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TeachJoinActionListAdapter;
import torbeto.com.mentorx.adpter.TeachMyActionListAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.p.bean.TAGradeSelectBean;
import torbeto.com.mentorx.p.bean.TJoinActionListBean;
import torbeto.com.mentorx.p.bean.TMyActionListBean;
import torbeto.com.mentorx.p.constract.fragmentc.TeachActionFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.TeachActionFragmentPresenter;
import torbeto.com.mentorx.pop.PopActionLinkedWindow;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.TeachActionContentActivity;
import torbeto.com.mentorx.u.TeachActionListActivity;
import torbeto.com.mentorx.u.TeachNewActionActivity;
import torbeto.com.mentorx.utils.ConvertDataUtil;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.ShowRecyclerViewInScrollView;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TeachActionFragment extends BaseFragment<TeachActionFragmentPresenter>
        implements TeachActionFragmentConstract.Ui, BGAOnRVItemClickListener, BGAOnItemChildClickListener {

    @BindView(R.id.bt_myaction_more)
    public Button bt_myaction_more;
    @BindView(R.id.bt_joinaction_more)
    Button bt_joinaction_more;
    @BindView(R.id.tv_joinaction_title)
    TextView tv_joinaction_title;
    @BindView(R.id.tv_myaction_title)
    TextView tv_myaction_title;
    @BindView(R.id.tv_myaction_release)
    TextView tv_myaction_release;
    @BindView(R.id.tv_action_select_grade)
    TextView tv_action_select_grade;
    @BindView(R.id.tv_action_select_class)
    TextView tv_action_select_class;
    @BindView(R.id.ll_action_linked)
    LinearLayout ll_action_linked;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.bga_recycler_action_main)
    BGARefreshLayout bga_recycler_action_main;
    @BindView(R.id.rv_bga_action_main)
    RecyclerView rv_bga_action_main;
    @BindView(R.id.rv_bga_action_join)
    RecyclerView rv_bga_action_join;
    /**
     * Shared selection bean, re-read at the start of every initRequest, so a selection made
     * through the popup applies to the next request.
     */
    private TAGradeSelectBean instance;
    /**
     * True while the selector popup is open; showPopWindow ignores clicks until the popup's
     * dismiss listener clears it, so popups never stack.
     */
    private boolean isShowing;
    /**
     * Set by beginRefreshing and never cleared in this class, so after the first pull refresh
     * every later initRequest also calls endRefreshing.
     */
    private boolean isRefresh;
    private int leaderSize;
    /**
     * Kept so that clicks and deletes can map an adapter position back to an activity; replaced by
     * each successful load and null until the first one.
     */
    private List<TMyActionListBean.BodyBean.ContentBean.MapListBean> leaderMapList;
    private List<TJoinActionListBean.BodyBean.ContentBean.MapListBean> memberMapList;
    private TeachMyActionListAdapter myActionListAdapter;
    private TeachJoinActionListAdapter joinActionListAdapter;
    /**
     * Static selection state read by this fragment: -1 means nothing is selected, as
     * setPopupDismiss treats it, and 0 and 1 decide which selector labels initRequest fills. Being
     * static it outlives this instance, so onDestroy sets it back to -1.
     */
    public static int isSelectedGrade = -1;
    /**
     * When true at onStart the lists reload through a pull refresh; onStop clears it, so it only
     * affects the next start.
     */
    public static boolean fresh = false;
    private PopLodingWindow mPopLodingWindow;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teach_action;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initRequest();
    }

    /**
     * Creates both adapters bound to their RecyclerViews; layout managers and data are attached
     * later, in the success callbacks. The led list uses the item and child click callbacks this
     * fragment implements, while the joined list uses the adapter's own position listener.
     */
    private void initView() {
        //----------------- 我的活动-----------------
        myActionListAdapter = new TeachMyActionListAdapter(rv_bga_action_main);
        myActionListAdapter.setOnRVItemClickListener(this);
        myActionListAdapter.setOnItemChildClickListener(this);
        //---------------我加入的活动-----------------
        joinActionListAdapter = new TeachJoinActionListAdapter(rv_bga_action_join);
        joinActionListAdapter.setOnItemClickListener(new TeachJoinActionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showJoinActionContent(position);
            }
        });

        // Titles start with a count of 0 until the server returns the real totals.
        tv_myaction_title.setText(ConvertDataUtil.convertData(mContext, R.string.teach_action_main, 0));
        tv_joinaction_title.setText(ConvertDataUtil.convertData(mContext, R.string.teach_action_join, 0));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initRefreshLayout, which needs the bound refresh layout field
        // to be non-null.
        ButterKnife.bind(this, view);
        initRefreshLayout(bga_recycler_action_main);
        return view;
    }

    /**
     * Sends the same query (current user id, the bean's xueke and xueduan, page 1 of 3 items) for
     * both lists. If a put throws, the trace is printed and the partial object is still sent. It
     * then syncs the selector labels with isSelectedGrade and closes the refresh indicator if a
     * refresh has run.
     */
    private void initRequest() {
        instance = TAGradeSelectBean.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
            jsonObject.put("xueke", instance.xueke);
            jsonObject.put("xueduan", instance.xueduan);
            // Only three items are fetched per list, which is why the "more" buttons appear only
            // when a total exceeds 3.
            jsonObject.put("pageSize",3);
            jsonObject.put("pageNum",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        mPresenter.fetchMyActionListRequest("pl_findActivityList", json);
        mPresenter.fetchJoinActionListRequest("pl_finMemberActivity", json);
        //设置课程信息
        if (isSelectedGrade == 0) {
            L.e("0");
            tv_action_select_grade.setText(TAGradeSelectBean.getInstance().xueduanName);
            tv_action_select_class.setText("选择学科");
        } else if (isSelectedGrade == 1) {
            L.e("1");
            tv_action_select_class.setText(TAGradeSelectBean.getInstance().xuekeName);
        } else {
            L.e("-1");
            resetButton();
        }
        if (isRefresh) {
            bga_recycler_action_main.endRefreshing();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs only when fresh was set before this start; beginRefreshing in turn calls
        // initRequest.
        if (fresh) {
            beginRefreshing(bga_recycler_action_main);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        fresh = false;
    }

    /**
     * 我的活动数据获取成功
     */
    @Override
    public void myRequestSuccess(TMyActionListBean.BodyBean.ContentBean content) {
        // leaderSize is the server's total, not the length of mapList. For example, a total of 5
        // with three rows shown makes the button visible, while a total of 3 hides it.
        leaderSize = content.leaderSize;
        leaderMapList = content.mapList;
        tv_myaction_title.setText(ConvertDataUtil.convertData(mContext, R.string.teach_action_main, leaderSize));
        if (leaderSize > 3) {
            bt_myaction_more.setVisibility(View.VISIBLE);
        } else {
            bt_myaction_more.setVisibility(View.GONE);
        }

        // A new layout manager is installed and the adapter is reattached on every load.
        // showRecyclerViewAll runs after the data is set.
        LinearLayoutManager myActionLLM = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_bga_action_main.setLayoutManager(myActionLLM);

        myActionListAdapter.setData(leaderMapList);
        myActionListAdapter.notifyDataSetChanged();
        rv_bga_action_main.setAdapter(myActionListAdapter);
        ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_bga_action_main);
    }

    /**
     * 我的加入的活动数据获取成功
     */
    @Override
    public void joinRequestSuccess(TJoinActionListBean.BodyBean.ContentBean content) {
        // Same logic as myRequestSuccess for the joined list: a memberSize of 4 or more shows its
        // "more" button.
        int memberSize = content.memberSize;
        memberMapList = content.mapList;
        tv_joinaction_title.setText(ConvertDataUtil.convertData(mContext, R.string.teach_action_join, memberSize));
        if (memberSize > 3) {
            bt_joinaction_more.setVisibility(View.VISIBLE);
        } else {
            bt_joinaction_more.setVisibility(View.GONE);
        }
        LinearLayoutManager joinActionLLM = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rv_bga_action_join.setLayoutManager(joinActionLLM);

        joinActionListAdapter.setData(memberMapList);
        joinActionListAdapter.notifyDataSetChanged();
        rv_bga_action_join.setAdapter(joinActionListAdapter);
        ShowRecyclerViewInScrollView.showRecyclerViewAll(rv_bga_action_join);
    }

    @OnClick({R.id.tv_myaction_release, R.id.bt_myaction_more, R.id.bt_joinaction_more, R.id.tv_action_select_grade, R.id.tv_action_select_class})
    public void onClick(View v) {
        Intent myIntent;
        switch (v.getId()) {
            case R.id.tv_myaction_release://发布新活动
                myIntent = new Intent(mContext, TeachNewActionActivity.class);
                mContext.startActivity(myIntent);
                // After launching the new-activity screen, posts true on RxBus under the key
                // "TeachCenterActivity".
                RxBus.getDefault().post("TeachCenterActivity", true);
                break;
            case R.id.bt_myaction_more://更多
                myIntent = new Intent(mContext, TeachActionListActivity.class);
                // One list screen serves both lists; the isMyAction extra tells it which one to
                // show.
                myIntent.putExtra("isMyAction", true);
                startActivity(myIntent);
                break;
            case R.id.bt_joinaction_more:
                myIntent = new Intent(mContext, TeachActionListActivity.class);
                myIntent.putExtra("isMyAction", false);
                startActivity(myIntent);
                break;
            case R.id.tv_action_select_grade:
                // Highlights the stage selector, returns the subject selector to its plain style,
                // and opens the popup in stage mode.
                tv_action_select_grade.setBackgroundResource(R.drawable.blue_l);
                tv_action_select_class.setBackgroundResource(R.drawable.white_r);
                tv_action_select_grade.setTextColor(getResources().getColor(R.color.white));
                tv_action_select_class.setTextColor(getResources().getColor(R.color.balck));
                showPopWindow(true);
                break;
            case R.id.tv_action_select_class:
                // The subject selector reacts only once isSelectedGrade is not -1, so a stage must
                // be chosen first.
                if (isSelectedGrade != -1) {
                    tv_action_select_grade.setBackgroundResource(R.drawable.blue_l);
                    tv_action_select_class.setBackgroundResource(R.drawable.blue_r);
                    tv_action_select_class.setTextColor(getResources().getColor(R.color.white));
                    showPopWindow(false);
                }
                break;
        }
    }

    /**
     * 我的发布活动删除按钮
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Only the delete control of a led-activity row is handled; position indexes leaderMapList
        // as it was last loaded.
        switch (childView.getId()) {
            case R.id.tv_my_item_del:
                TMyActionListBean.BodyBean.ContentBean.MapListBean leaderMapListBean = leaderMapList.get(position);
                String leaderActivityId = leaderMapListBean.teachingActivity.id;
                // The delete request is sent and the lists are reloaded at once.
                // removeItemFromServerReqSuccess reloads them again after the server confirms.
                removeItemFromServerRequest(leaderActivityId);
                initRequest();
                break;
            default:
                break;
        }
    }

    /**
     * 删除Item
     */
    private void removeItemFromServerRequest(String activityId) {
        // The body carries only activityId. On a JSONException the trace is printed and the
        // request still goes out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId", activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jsonObject.toString();
        mPresenter.removeItemFromServerRequest("pl_deleteActivity", s);
    }

    /**
     * 删除成功
     */
    @Override
    public void removeItemFromServerReqSuccess(String message) {
        // Reloading drops the deleted row and updates the counts in the titles.
        initRequest();
        ToastUtil.shortShow("活动删除成功");
    }

    @Override
    public void requestFaile() {

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Only rows of the led list arrive here; rows of the joined list go through the adapter
        // listener set in initView.
        switch (parent.getId()) {
            case R.id.rv_bga_action_main:
                showMyActionContent(position);
                break;
        }
    }

    /**
     * 加入活动详情
     */
    private void showJoinActionContent(int position) {
        // Returns without effect if the list is not loaded yet, the position is negative, or the
        // row or its teachingActivity is null. Otherwise it passes the creator as teacherId, plus
        // groupId, activityId and timeFlag, to the detail screen.
        if (memberMapList == null || position < 0)
            return;
        TJoinActionListBean.BodyBean.ContentBean.MapListBean mapListBean = memberMapList.get(position);

        if (mapListBean == null)
            return;
        int timeFlag = mapListBean.timeFlag;
        TJoinActionListBean.BodyBean.ContentBean.MapListBean.TeachingActivityBean
                teachingActivity = mapListBean.teachingActivity;
        if (teachingActivity == null)
            return;
        String teacherId = teachingActivity.createBy;
        String groupId = teachingActivity.groupId;
        String activityId = teachingActivity.id;
        Intent myIntent = new Intent(mContext, TeachActionContentActivity.class);
        myIntent.putExtra("teacherId", teacherId);
        myIntent.putExtra("groupId", groupId);
        myIntent.putExtra("activityId", activityId);
        myIntent.putExtra("timeFlag", timeFlag);
        startActivity(myIntent);

    }

    /**
     * 我发布活动详情
     */
    private void showMyActionContent(int position) {
        // Mirrors showJoinActionContent, but reads from leaderMapList and is reached through
        // onRVItemClick.
        if (leaderMapList == null || position < 0)
            return;
        TMyActionListBean.BodyBean.ContentBean.MapListBean mapListBean = leaderMapList.get(position);

        if (mapListBean == null)
            return;
        int timeFlag = mapListBean.timeFlag;
        TMyActionListBean.BodyBean.ContentBean.MapListBean.TeachingActivityBean
                teachingActivity = mapListBean.teachingActivity;
        if (teachingActivity == null)
            return;
        String teacherId = teachingActivity.createBy;
        String groupId = teachingActivity.groupId;
        String activityId = teachingActivity.id;
        Intent myIntent = new Intent(mContext, TeachActionContentActivity.class);
        myIntent.putExtra("teacherId", teacherId);
        myIntent.putExtra("groupId", groupId);
        myIntent.putExtra("activityId", activityId);
        myIntent.putExtra("timeFlag", timeFlag);
        startActivity(myIntent);
    }

    /**
     * 点击Button 显示选择框
     */
    private void showPopWindow(boolean isGrade) {
        // The host window is dimmed to alpha 0.7 until the dismiss listener sets it back to 1. The
        // popup is shown on ll_action at x 0, and its y offset is the current height of
        // ll_action_linked.
        if (!isShowing) {//没有显示的 再点击才响应
            PopActionLinkedWindow popActionLinkedWindow = new PopActionLinkedWindow(mContext, isGrade);
            //设置背景半透明
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.7f;
            getActivity().getWindow().setAttributes(lp);

            popActionLinkedWindow.showPop(ll_action, 0, ll_action_linked.getHeight());
            isShowing = true;
            setPopupDismiss(popActionLinkedWindow);
        }
    }

    private void setPopupDismiss(PopupWindow ppwindow) {
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dismiss listener restores full opacity and clears isShowing so the selectors
                // work again. It then restores the default labels if nothing was chosen, or
                // reloads with the new selection, and that reload also updates the labels.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
                isShowing = false;
                if (isSelectedGrade == -1) {//没有选择信息
                    resetButton();
                } else {
                    initRequest();
                }
            }
        });
    }

    //恢复默认状态
    private void resetButton() {
        // Puts both selectors back to their white style, black text and prompt text.
        tv_action_select_grade.setBackgroundResource(R.drawable.white_l);
        tv_action_select_grade.setTextColor(getResources().getColor(R.color.balck));
        tv_action_select_grade.setText("选择学段");
        tv_action_select_class.setBackgroundResource(R.drawable.white_r);
        tv_action_select_class.setTextColor(getResources().getColor(R.color.balck));
        tv_action_select_class.setText("选择学科");
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        // Setting the flag before initRequest makes that call end the refresh indicator.
        isRefresh = true;
        initRequest();
    }

    @Override
    public void showLoading() {
        mPopLodingWindow = PopLodingWindow.getInstance(getActivity());
        mPopLodingWindow.setVisibleDec("正在加载..").showPop();
    }

    @Override
    public void hidLoading() {
        // Guarded because hidLoading can be called before showLoading has ever created the window.
        if (mPopLodingWindow != null) {
            mPopLodingWindow.dismissPop();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared selection and the static flag so the next instance of this fragment
        // starts unfiltered, with default labels.
        TAGradeSelectBean.reSet();
        isSelectedGrade = -1;
        super.onDestroy();
    }
}
