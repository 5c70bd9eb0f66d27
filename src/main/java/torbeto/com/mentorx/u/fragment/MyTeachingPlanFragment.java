/*
 * Shows the signed-in user's teaching plans as a paged, swipeable list that can be filtered, and
 * lets each row be opened, deleted, shared or made public or private. initData builds a JSON
 * request that the presenter sends. The presenter answers through updateUi or loadFail, which
 * replace the list for page 1 or append later pages, then reset firstPage to 1. Dropdown
 * selections come back over RxBus under the tag "MyTeachingPlanFragment" and trigger a reload with
 * the chosen tree id. isLinking lets only one delete or public request run at a time, and the plan
 * count goes to OnTeaChingListener.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.MyTeachingPlanSwipeRecycleViewAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.componet.MyBottomController;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.bean.ControlerBean;
import torbeto.com.mentorx.p.bean.MyTeachPlanBean;
import torbeto.com.mentorx.p.bean.SelectStuGradeBean;
import torbeto.com.mentorx.p.bean.TeachClassDeleteBean;
import torbeto.com.mentorx.p.constract.fragmentc.MyTeachingPlanFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.MyTeachingPlanFragmentPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopSelelctWindow;
import torbeto.com.mentorx.u.CreatePlanActivity;
import torbeto.com.mentorx.u.SelectShareTeachPlanActivity;
import torbeto.com.mentorx.u.TeachPlanCheckActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 备课资源---》教学计划--》我的教学计划
 */
public class MyTeachingPlanFragment extends BaseFragment<MyTeachingPlanFragmentPresenter> implements
        MyTeachingPlanFragmentConstract.Ui, BGAOnRVItemClickListener, BGAOnItemChildClickListener {


    @BindView(R.id.rv_recycleview)
    RecyclerView rvRecycleview;
    @BindView(R.id.bgafreshlayout)
    BGARefreshLayout bgafreshlayout;
    @BindView(R.id.resourcesActivity_class_Tv)
    TextView resourcesActivityClassTv;
    @BindView(R.id.resourcesActivity_deatil_Tv)
    TextView resourcesActivityDeatilTv;
    @BindView(R.id.resourcesActivity_subject_Tv)
    TextView resourcesActivitySubjectTv;
    @BindView(R.id.resourcesActivity_unit_Tv)
    TextView resourcesActivityUnitTv;

    private MyTeachingPlanSwipeRecycleViewAdapter madpater;
    /**
     * Static flag that onStart checks to reload the list; onStop clears it, so only a set made
     * between a stop and the next start causes a reload.
     */
    public static boolean fresh = false;
    /**
     * Page to request next; load-more sets it to afterPage, and updateUi or loadFail put it back
     * to 1 so later refreshes and filter reloads start from the first page.
     */
    private int firstPage = 1;//当前页
    /**
     * Guards pull-to-refresh and load-more against overlapping; cleared in updateUi, loadFail, or
     * when there are no more pages.
     */
    private boolean isRefreshing = false;//判断是否正在被刷新
    private List<MyTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.MyPLlistTeachClassBea> mList = new ArrayList<>();
    /**
     * Last response received; beginLoadingMore reads its paging fields and deleteResult decrements
     * its count.
     */
    private MyTeachPlanBean myTeachPlanBean;
    private Subscription subscription;
    public int mycount;
    /**
     * Gates onClick; set once the class data is loaded from SharedPreferences or from
     * selectClassRequestSuccess.
     */
    private boolean isGetSelectData = false;
    List<Object> mClasses;
    SelectStuGradeBean mSelectStuGradeBean;
    PopSelelctWindow mPopSelelctWindow;
    MyBottomController mBottomController;
    /**
     * Current filter sent as treeIds; the "all" event sets it to empty.
     */
    private String treeIds = "";
    /**
     * Row index remembered while a delete request is in flight, used by deleteResult.
     */
    private int deleteposition;
    private int publicPosition;
    /**
     * True while a delete or public request is in flight; each success or failure callback clears
     * it.
     */
    private boolean isLinking = false;
    /**
     * Holds the tree id received for each ControlerBean po value; a later event with the same po
     * overwrites the entry.
     */
    private Map<Integer, String> mMap = new ArrayMap<>();
    /**
     * Public button of the row last tapped, whose label updatePublic rewrites.
     */
    private TextView tv_item_swipe_public;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_teachingplan;
    }

    @Override
    protected void initEventAndData() {
        // The adapter must exist before the first request, because updateUi calls madpater when
        // the response arrives.
        initRecycleView();
        initRxBus();
        initData(firstPage, 10, mUid, treeIds, "");
        initPopwindowData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (fresh) {
            initData(firstPage, 10, mUid, treeIds, "");
        }
    }

    @Override
    public void onStop() {
        fresh = false;
        super.onStop();
    }

    private void initRxBus() {
        // A ControlerBean sets the filter and the string "all" clears it; any event, including
        // other types, reloads the list with the resulting treeIds.
        subscription = RxBus.getDefault().toObservableMainThread("MyTeachingPlanFragment",
                new RxBusResult() {
                    @Override
                    public void onRxBusResult(Object o) {
                        if (o instanceof ControlerBean) {
                            ControlerBean controlerBean = (ControlerBean) o;
                            mMap.put(controlerBean.po, controlerBean.tree);
                            treeIds = controlerBean.tree;
                        }
                        if (o instanceof String) {
                            if (TextUtils.equals("all", (String) o)) treeIds = "";
                        }
                        initData(firstPage, 10, mUid, treeIds, "");
                    }

                    @Override
                    public void unsubscribe(Subscription sk) {
                        // Drops the bus registration for this tag so no further events reach a
                        // discarded callback.
                        RxBus.getDefault().removeObserverable("MyTeachingPlanFragment");
                    }

                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Needs the bound bgafreshlayout, so it must follow ButterKnife.bind.
        initRefreshLayout(bgafreshlayout);
        return view;
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {
        isGetSelectData = true;
        mSelectStuGradeBean = selectStuGradeBean;
        initPopSelectWindow();
    }

    @Override
    public void selectClassRequestFail() {
        isGetSelectData = false;
    }

    @Override
    public void pubFailed() {
        isLinking = false;
    }

    private void initPopwindowData() {
        // Class data cached as JSON under "SelectStuGradeBean"; if it is empty, the server is
        // asked and selectClassRequestSuccess builds the popup later.
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            mPresenter.selectClassRequest(mUid);
        } else {
            isGetSelectData = true;
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }
    }

    /**
     * Requires mSelectStuGradeBean with its data list; the RxBus tag makes the controller's
     * selections return to this fragment's subscription in initRxBus.
     */
    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mBottomController = new MyBottomController(resourcesActivityClassTv, resourcesActivitySubjectTv,
                resourcesActivityUnitTv, resourcesActivityDeatilTv, getContext(), mPopSelelctWindow);
        mClasses = new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.data);
        mBottomController.setmClasseslis(mClasses);
        mBottomController.setRxBusTag("MyTeachingPlanFragment");
    }

    //我的教学计划数据请求
    private void initData(int cpage, int pageSize, String createBy, String treeIds, String qbody) {
        String ServiceId = "pl_plessonList";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cpage", cpage);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("createBy", createBy);
            jsonObject.put("treeIds", treeIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        mPresenter.RequestNet(ServiceId, params);//网络请求数据
    }

    @Override
    public void updateUi(MyTeachPlanBean myTeachPlanBean) {
        bgafreshlayout.endRefreshing();
        this.myTeachPlanBean = myTeachPlanBean;
        isRefreshing = false;
        // A response without body or content leaves the current list as it is, after refresh state
        // is cleared.
        if (myTeachPlanBean.body == null || myTeachPlanBean.body.content == null) return;
        // A null list means no plans, so the rows are cleared and a count of 0 is posted to the
        // "myteachplanCount" bus tag.
        if (myTeachPlanBean.body.content.myPLlist == null) {
            mList.clear();
            bgafreshlayout.endRefreshing();
            bgafreshlayout.endLoadingMore();
            firstPage = 1;
            madpater.notifyDataSetChanged();
            RxBus.getDefault().post("myteachplanCount", 0);//更新我的教学计划Tab显示个数
        } else {
            // Page 1 replaces the rows; any other page is appended to them.
            if (firstPage == 1) {
                mList.clear();//清除已经有的数据
                mList.addAll(myTeachPlanBean.body.content.myPLlist);//添加数据
                madpater.setData(mList);
                bgafreshlayout.endRefreshing();
            } else {
                mList.addAll(myTeachPlanBean.body.content.myPLlist);//添加数据
                madpater.setData(mList);
                bgafreshlayout.endLoadingMore();
                // Reset after an append, so the next refresh or filter reload asks for page 1.
                firstPage = 1;
            }
            if (onTeaChingListener != null) {
                // Uses the total count from the server, not the number of rows loaded.
                onTeaChingListener.setTeaChingTitleDta(myTeachPlanBean.body.content.count + "");//更新我的教学计划Tab显示个数
            }
        }
    }

    @Override
    public void loadFail() {
        // Resets the page so that a failed load-more does not leave the next reload on a later
        // page.
        firstPage = 1;
        isRefreshing = false;
        bgafreshlayout.endLoadingMore();
        bgafreshlayout.endRefreshing();
    }

    @Override
    public void deleteResult(TeachClassDeleteBean teachClassDeleteBean) {
        isLinking = false;
        ToastUtil.show(teachClassDeleteBean.body.content.message);
        // removeItem uses the position captured in onItemChildClick.
        madpater.removeItem(deleteposition);
        if (onTeaChingListener != null) {
            // Prefix decrement stores and shows the new total, e.g. a count of 5 becomes 4 and "4"
            // is sent.
            onTeaChingListener.setTeaChingTitleDta((--myTeachPlanBean.body.content.count) + "");//更新我的教学计划Tab显示个数
        }
    }

    @Override
    public void deleFail() {
        isLinking = false;
        ToastUtil.show("网络不可用,删除失败");
    }


    @Override
    public void updatePublic(String messages) {
        madpater.closeOpenedSwipeItemLayoutWithAnim();
        // Only the exact message "公开成功" counts as now public, giving the label "取消公开" and flag
        // "1"; any other message is treated as now private, giving flag "0".
        if (messages.equals("公开成功")) {
            tv_item_swipe_public.setText("取消公开");
            mList.get(publicPosition).publicFlg = "1";
        } else {
            tv_item_swipe_public.setText("公开");
            mList.get(publicPosition).publicFlg = "0";
        }
        madpater.notifyItemChanged(publicPosition);
        // Released last, after the row is updated, so a new tap cannot start a request before the
        // list reflects the change.
        isLinking = false;
    }

    //初始化RecyclerView
    private void initRecycleView() {
        // Routes pull-down and pull-up gestures to beginRefreshing and beginLoadingMore.
        bgafreshlayout.setDelegate(this);
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecycleview.setLayoutManager(linearLayoutManager);
        madpater = new MyTeachingPlanSwipeRecycleViewAdapter(rvRecycleview);
        rvRecycleview.setAdapter(madpater);
        madpater.setOnRVItemClickListener(this);
        madpater.setOnItemChildClickListener(this);
        rvRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Closes any open swipe row as soon as the user starts dragging the list.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    madpater.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(getActivity()).setGoneDec().showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }


    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            case R.id.tv_item_swipe_delete:
                // Ignores taps while another delete or public request is running; clicks with a
                // negative position are skipped.
                if (isLinking) return;
                if (position >= 0) {
                    isLinking = true;
                    deleteposition = position;
                    String ids = mList.get(deleteposition).id;
                    initDeleteData(ids, 1);
                }
                break;

            case R.id.tv_item_swipe_public:
                if (isLinking) return;
                if (position >= 0) {
                    isLinking = true;
                    publicPosition = position;
                    String planId = mList.get(publicPosition).id;
                    tv_item_swipe_public = (TextView) childView.findViewById(R.id.tv_item_swipe_public);
                    // The button's current label decides the service: "取消公开" means the plan is
                    // public, so the cancel service is called, and any other label publishes it.
                    if (tv_item_swipe_public.getText().toString().equals("取消公开")) {//取消公开
                        String ServiceId = "pl_cancelPublicPlan";
                        initPublicData(ServiceId, planId, mUid);
                    } else {//是公开
                        String ServiceId = "pl_publicPlan";
                        initPublicData(ServiceId, planId, mUid);
                    }
                }
                break;
            case R.id.tv_item_swipe_share://分享
                // Saves the plan id in SharedPreferences under "teachPlanId" before opening
                // SelectShareTeachPlanActivity.
                String teachPlanId = mList.get(position).id;
                SPUtils.put(mContext, "teachPlanId", teachPlanId);
                startActivity(new Intent(mContext, SelectShareTeachPlanActivity.class));
                break;
        }
    }

    /**
     * 公开或是取消公开请求数据
     */
    private void initPublicData(String id, String planId, String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("planId", planId);
            jsonObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        isLinking = true;
        String params = jsonObject.toString();
        mPresenter.RequestPublic(id, params);
    }

    /**
     * 请求删除的数据
     */
    private void initDeleteData(String ids, int type) {
        String ServiceId = "pl_deletePL";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ids", ids);
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        // deleteResult or deleFail reports the outcome.
        mPresenter.RequestDelete(ServiceId, params);
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View mView, int position) {
        // Opens the plan viewer with the row's planId and name extras.
        if (position >= 0) {
            Intent intent = new Intent(getActivity(), TeachPlanCheckActivity.class);
            intent.putExtra("planId", mList.get(position).id);
            intent.putExtra("name", mList.get(position).name);
            startActivity(intent);
        }
    }

    //刷新
    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        // Always asks for page 1 and ignores the gesture while a load is running.
        if (!isRefreshing) {
            isRefreshing = true;
            madpater.closeOpenedSwipeItemLayoutWithAnim();
            initData(1, 10, mUid, treeIds, "");
        }
    }

    //加载更多
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns true only when a request is sent, so the layout shows the loading-more state.
        // Example: curPage 2 and endPage 2 gives a toast and false; curPage 1, endPage 3 and
        // afterPage 2 request page 2.
        if (!isRefreshing) {
            isRefreshing = true;
            madpater.closeOpenedSwipeItemLayoutWithAnim();
            if (myTeachPlanBean == null || myTeachPlanBean.body == null || myTeachPlanBean.body.content == null
                    || myTeachPlanBean.body.content.curPage == myTeachPlanBean.body.content.endPage) {
                ToastUtil.show("没有更多数据...");
                isRefreshing = false;
            } else {

                firstPage = myTeachPlanBean.body.content.afterPage;
                initData(firstPage, 10, mUid, treeIds, "");
                return true;
            }

        }
        return false;//上拉时执行网络请求返回true
    }

    //点击事件使用butterknife注解
    @OnClick({R.id.tv_create_plan, R.id.resourcesActivity_class_Tv, R.id.resourcesActivity_subject_Tv,
            R.id.resourcesActivity_unit_Tv, R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        // Until the class data has arrived the dropdowns have nothing to show, so every click
        // here, even create-plan, is ignored.
        if (!isGetSelectData) return; //下拉框没有数据不允许使用
        switch (view.getId()) {
            case R.id.tv_create_plan:
                mContext.startActivity(new Intent(mContext, CreatePlanActivity.class));
                break;
            case R.id.resourcesActivity_class_Tv:
                // Each case picks a level from 1 (class) to 4 (detail), loads that level's list
                // into the shared popup and wires its item clicks.
                mPopSelelctWindow.setmDatas(mBottomController.getmClasseslis());
                mBottomController.controller(1);
                mBottomController.initPopwindClick(mBottomController.getmClasseslis());
                break;

            case R.id.resourcesActivity_subject_Tv:
                mBottomController.controller(2);
                mPopSelelctWindow.setmDatas(mBottomController.getmSubjects());
                mBottomController.initPopwindClick(mBottomController.getmSubjects());
                break;
            case R.id.resourcesActivity_unit_Tv:
                mBottomController.controller(3);
                mPopSelelctWindow.setmDatas(mBottomController.getmUnitls());
                mBottomController.initPopwindClick(mBottomController.getmUnitls());
                break;
            case R.id.resourcesActivity_deatil_Tv:
                mBottomController.controller(4);
                mPopSelelctWindow.setmDatas(mBottomController.getmDeatlis());
                mBottomController.initPopwindClick(mBottomController.getmDeatlis());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (madpater != null) {
            // Closes any swipe row left open when the fragment becomes visible again.
            madpater.closeOpenedSwipeItemLayoutWithAnim();//关闭已打开的侧滑项
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription so events cannot reach the fragment after destruction.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();//记得解绑注册
        }
    }

    /**
     * Receives the plan total as a string; every use checks it for null first.
     */
    public OnTeaChingListener onTeaChingListener;

    //设置监听，让titile显示统计个数
    public void setOnTeaChingTitleDataListener(OnTeaChingListener listener) {
        this.onTeaChingListener = listener;
    }

    public interface OnTeaChingListener {
        void setTeaChingTitleDta(String title);
    }

}
