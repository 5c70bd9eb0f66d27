/*
 * Shows a paged task list with status tabs, a type and knowledge-tree filter popup and a
 * pull-to-refresh layout. Every tab, popup confirm and RxBus event resets mCPage to 1 and calls
 * getMissionList, which packs the current filter fields into a JSON string for the presenter. The
 * presenter answers through afterGetMission or linkFailed. afterGetMission flattens each grade's
 * rows into one list and then either builds the adapter, appends a page or replaces the rows.
 * isLoadMore and mCPage are shared between beginLoadingMore and both response callbacks, so they
 * decide whether a response appends or replaces, and whether a failure gives its page back.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.MissionCenterAdapter2;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.componet.RxBus;
import torbeto.com.mentorx.componet.RxBusResult;
import torbeto.com.mentorx.p.MissionCenterPresenter2;
import torbeto.com.mentorx.p.bean.ControlerBean;
import torbeto.com.mentorx.p.constract.MissionCenterConstract;
import torbeto.com.mentorx.p.renwuBean.MissionCenterBean2;
import torbeto.com.mentorx.p.renwuBean.MissionCenterBean2.BodyBean.ContentBean.DataListBean;
import torbeto.com.mentorx.p.renwuBean.MissionCenterBean2.BodyBean.ContentBean.DataListBean.ListHDBean;
import torbeto.com.mentorx.p.renwuBean.SelectStuGradeBean;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.TaskCenterSrceenPop;
import torbeto.com.mentorx.u.CheckMissionActivity;
import torbeto.com.mentorx.u.QuestionLibraryActivity;
import torbeto.com.mentorx.utils.GsonUtils;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.SystemUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 任务中心
 */
public class MissionCenterActivity2 extends BaseActivity<MissionCenterPresenter2> implements MissionCenterConstract.Ui {

    // title start
    @BindView(R.id.head_title_TextView) /* 标题 */
    TextView             head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout       head_title_RelativeLayout;
    @BindView(R.id.head_right_title_TextView)
    TextView             head_right_title_TextView;
    @BindView(R.id.head_right_ImageView)
    ImageView            head_right_ImageView;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout       head_title_RelativeLayout_s;
    @BindView(R.id.head_right_title_TextView_s)
    TextView             head_right_title_TextView_s;
    @BindView(R.id.head_right_ImageView_s)
    ImageView            head_right_ImageView_s;
    // title end

    @BindView(R.id.mission_center_title_all)
    RelativeLayout mRL_All;
    @BindView(R.id.mission_center_title_weixiafa)
    RelativeLayout mRl_Weixiafa;
    @BindView(R.id.mission_center_title_yixiafa)
    RelativeLayout mRl_Yixiafa;
    @BindView(R.id.mission_center_title_weipigai)
    RelativeLayout mRl_Weipigai;
    @BindView(R.id.mission_center_title_yipigai)
    RelativeLayout mRv_Yipigai;
    @BindView(R.id.mission_center_title_all_line)
    TextView       mTv_line1;
    @BindView(R.id.mission_center_title_all_tv)
    TextView       mTv_All;
    @BindView(R.id.mission_center_title_weixiafa_tv)
    TextView       mTv_Weixiafa;
    @BindView(R.id.mission_center_title_yixiafa_tv)
    TextView       mTv_Yixiafa;
    @BindView(R.id.mission_center_title_weipigai_tv)
    TextView       mTv_Weipigai;
    @BindView(R.id.mission_center_title_yipigai_tv)
    TextView       mTv_Yipigai;
    @BindView(R.id.mission_center_title_weixiafa_line)
    TextView       mTv_line2;
    @BindView(R.id.mission_center_title_yixiafa_line)
    TextView       mTv_line3;
    @BindView(R.id.mission_center_title_weipigai_line)
    TextView       mTv_line4;
    @BindView(R.id.mission_center_title_yipigai_line)
    TextView       mTv_line5;

    @BindView(R.id.mission_center_titile_more)
    ImageView mImg_More;

    @BindView(R.id.misson_center_RecyclerView)
    RecyclerView misson_center_RecyclerView;

    @BindView(R.id.mission_center_nodata)
    ImageView mission_center_nodata;

    @BindView(R.id.mission_center_bgafreshlayout)
    BGARefreshLayout mission_center_bgafreshlayout;

    @BindView(R.id.mission_center_nomission)
    TextView mission_center_nomission;

    @BindView(R.id.tv_create_mission)
    TextView tvCreateMission;

    private SelectStuGradeBean  mSelectStuGradeBean; /* 年级*/
    /**
     * Filled by initPopSelectWindow from the grade bean's children, and left empty when the bean
     * has none.
     */
    private List<Object> mClasses;
    /**
     * Total page count from the last response that carried page data. It stays 0 until then, so
     * beginLoadingMore refuses to load more until a first response with page data has arrived.
     */
    private int mPageCount;
    private MissionCenterAdapter2         mMissionCenterAdapter;
    /**
     * The list handed to the adapter when it is first built. Later responses clear this same list
     * or append to it.
     */
    private List<ListHDBean> mHDBeans;
    /**
     * Set only by beginLoadingMore while a next-page request is out. It makes afterGetMission
     * append instead of replace, and makes linkFailed take the page number back.
     */
    private boolean isLoadMore = false;
    private Subscription mRxbus; // RxBus

    /**
     * Static, so code outside this activity can set it. When it is true, onStart starts a refresh.
     * onStop clears it.
     */
    public static boolean fresh = false; //刷新页面

    /**
     * getMissionList sends these two only when both are non-empty, so setting just one of them
     * filters nothing.
     */
    private String mTreeId, mTreeNum; //知识树筛选条件
    /**
     * Page numbers start at 1. Pull-to-refresh, every status tab and every filter change reset the
     * page to 1, and load-more increments it before requesting. Each page has 10 rows.
     */
    private int    mCPage = 1, mCPageSize = 10;
    /**
     * Built once in initEventAndData. The more button only shows it, so its filter selections last
     * while the activity lives.
     */
    private TaskCenterSrceenPop taskCenterSrceenPop;

    /**
     * An empty string sends no type filter. getMissionList always sends this field and state.
     */
    private String hmType = ""; //作业类型 筛选
    private String state  = ""; //作业状态 筛选

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mission_center2;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the first, when initEventAndData has already started a
        // refresh.
        if (fresh) {
            mission_center_bgafreshlayout.beginRefreshing();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("onRestart", "走了....");
        // Coming back to this screen always reloads from page 1, whatever fresh says. onStart runs
        // right after this and may start a refresh of its own.
        mission_center_bgafreshlayout.beginRefreshing();
    }

    @Override
    protected void onStop() {
        // Cleared before leaving, so the next return refreshes only if something sets fresh again.
        fresh = false;
        super.onStop();
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText(R.string.renwuzhongxin);
        head_right_title_TextView.setVisibility(View.VISIBLE);

        head_right_title_TextView.setTextSize(12);
        head_right_title_TextView_s.setTextSize(12);
        // One wrap-content params object with a 15dp top margin is shared by both right-hand title
        // labels.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, SystemUtil.dp2px(mContext, 15), 0, 0);
        head_right_title_TextView.setLayoutParams(params);
        head_right_title_TextView_s.setLayoutParams(params);

        head_right_title_TextView.setText(R.string.ggtk);
        head_right_title_TextView_s.setText(R.string.wdtk);
        head_right_ImageView.setBackgroundResource(R.drawable.wentiku_y);
        head_right_ImageView_s.setBackgroundResource(R.drawable.wodetiku_y);

        // initData runs first, so a cached grade bean is loaded or requested before the first list
        // load that beginRefreshing starts below.
        initData();
        initRefreshLayout(mission_center_bgafreshlayout);
        initRxBus();
        mission_center_bgafreshlayout.beginRefreshing();
        initTaskCenterPopWindow();
    }

    /**
     * popWindow 筛选
     */
    private void initTaskCenterPopWindow() {
        taskCenterSrceenPop = new TaskCenterSrceenPop(this);
        // On confirm, copies the type and knowledge-tree filters out of the popup and reloads
        // from page 1. state is left unchanged.
        taskCenterSrceenPop.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taskCenterSrceenPop.dismiss();
                hmType = taskCenterSrceenPop.getHmType();
                mTreeId = taskCenterSrceenPop.getmTreeId();
                mTreeNum = taskCenterSrceenPop.getmTreeNum();
                mCPage = 1;
                getMissionList();
            }
        });
    }

    /**
     * Holds each ControlerBean's tree under its po key. A later event with the same po overwrites
     * the earlier tree.
     */
    private Map<Integer, String> mMap = new ArrayMap<>();

    private void initRxBus() {
        // Listens for events posted under the tag "MissionCenterActivity". A ControlerBean sets
        // the tree id filter and leaves mTreeNum as it is. The string "all" clears both tree
        // filters. Every event, including any other type, reloads the list from page 1.
        mRxbus = RxBus.getDefault().toObservableMainThread("MissionCenterActivity", new RxBusResult() {
            @Override
            public void onRxBusResult(Object result) {
                if (result instanceof ControlerBean) {
                    ControlerBean controlerBean = (ControlerBean) result;
                    // Only the tree id is taken from the event. mTreeNum keeps its old value, so a
                    // tree filter is sent only if the popup has already set a tree number.
                    mMap.put(controlerBean.po, controlerBean.tree);
                    mTreeId = controlerBean.tree;
                } else if (result instanceof String) {
                    if (TextUtils.equals((String) result, "all")) {
                        mTreeId = "";
                        mTreeNum = "";
                    }
                }
                mCPage = 1;
                getMissionList();
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                // Drops the observable registered under this tag when the subscription ends.
                RxBus.getDefault().removeObserverable("MissionCenterActivity");
            }
        });
    }

    /**
     * 获取年级
     */
    private void initData() {
        // JSON of the grade bean cached in SharedPreferences. An empty string means nothing is
        // cached, so the grades are requested and arrive in selectClassRequestSuccess.
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            // getMissionList sends this uid as teacherId.
            mUid = (String) SPUtils.get(this, "uid", "");
            mPresenter.selectClassRequest(mUid);
        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }
    }

    /**
     * 给popwindow初始化数据
     */
    private void initPopSelectWindow() {
        mClasses = new ArrayList<>();
        // A null children list leaves mClasses empty instead of failing.
        if (mSelectStuGradeBean.children != null) {
            mClasses.addAll(mSelectStuGradeBean.children);
        }

    }

    /* http */

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean bean) {
        // The server result replaces the grade bean and rebuilds mClasses from it.
        mSelectStuGradeBean = bean;
        initPopSelectWindow();
    }

    @Override
    public void linkFailed() {
        // Stops both spinners and shows the no-data image rather than the no-mission text. A
        // failed load-more gives its page back, and isLoadMore is reset so the next response
        // replaces the list.
        mission_center_bgafreshlayout.endRefreshing();
        // Ends the load-more spinner only if one is running. endRefreshing above is called in any
        // case.
        if (mission_center_bgafreshlayout.isLoadingMore()) {
            mission_center_bgafreshlayout.endLoadingMore();
        }
        if (isLoadMore) {
            // Takes back the page that beginLoadingMore added, so the next load-more asks for the
            // same page again.
            mCPage--;
        }
        ToastUtil.netError();
        mission_center_nomission.setVisibility(View.GONE);
        mission_center_nodata.setVisibility(View.VISIBLE);
        isLoadMore = false;
    }

    /**
     * 获取任务列表
     */
    public void getMissionList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Tree filters go out only as a pair. Paging values are sent as strings, for example
            // cpage "2" and pageSize "10".
            if (!TextUtils.isEmpty(mTreeId) && !TextUtils.isEmpty(mTreeNum)) {
                jsonObject.put("treeIds",mTreeId);
                jsonObject.put("treeNum",mTreeNum);
            }
            jsonObject.put("teacherId",mUid);
            jsonObject.put("cpage",String.valueOf(mCPage));
            jsonObject.put("pageSize",String.valueOf(mCPageSize));
            jsonObject.put("hmType",hmType);
            jsonObject.put("state",state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        if (!TextUtils.isEmpty(param)) {
            mPresenter.getMission(param);
            // Ends any load-more spinner as soon as the request is issued. Load-more success does
            // the same check again later.
            if (mission_center_bgafreshlayout.isLoadingMore()) {
                mission_center_bgafreshlayout.endLoadingMore();
            }
        }
    }

    @Override
    public void afterGetMission(String json) {
        // Hides the no-data image on any answer from the server. Below, an empty or bad answer
        // shows the no-mission text instead.
        mission_center_nodata.setVisibility(View.GONE);
        mission_center_bgafreshlayout.endRefreshing();
        MissionCenterBean2 missionCenterBean = null;
        try {
            // A parse failure is only printed, which leaves the bean null, so the non-200 branch
            // below handles it.
            missionCenterBean = GsonUtils.json2Bean(json, MissionCenterBean2.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The status is compared as the string "200". Anything else, or a null bean, empties the
        // list and shows the no-mission text.
        if (missionCenterBean != null && "200".equals(missionCenterBean.getBody().getContent().getStatus())) {
            mission_center_nomission.setVisibility(View.GONE);
            // Without page data mPageCount keeps its previous value.
            if (missionCenterBean.getBody().getContent().getPageData() != null)
                mPageCount = missionCenterBean.getBody().getContent().getPageData().get_APP_P_COUNT();
            List<ListHDBean> list = new ArrayList<>();
            List<DataListBean> dataList = missionCenterBean.getBody().getContent().getDataList();
            // A null data list counts as no tasks: the visible rows are cleared, and the adapter
            // stays unbuilt if it does not exist yet.
            if (dataList == null) {
                mission_center_nomission.setVisibility(View.VISIBLE);
                mission_center_nodata.setVisibility(View.GONE);
                if (mHDBeans != null && mMissionCenterAdapter != null) {
                    mHDBeans.clear();
                    mMissionCenterAdapter.notifyDataSetChanged();
                }
            } else {
                // Flattens the rows of each grade and tags each row with its grade's gradeId. For
                // example, grades with 3 and 2 rows give a list of 5 rows, and each row keeps its
                // own grade's id for the click handler.
                for (int i = 0; i < dataList.size(); i++) {
                    List<ListHDBean> listHD = dataList.get(i).getListHD();
                    String gradeId = dataList.get(i).getGradeId();
                    for (int j = 0; j < listHD.size(); j++) {
                        listHD.get(j).setGradeId(gradeId);
                        list.add(listHD.get(j));
                    }
                }
                // Only the first successful response builds the adapter and layout manager. It
                // uses the new list itself as mHDBeans.
                if (mMissionCenterAdapter == null) {
                    mHDBeans = list;
                    mMissionCenterAdapter = new MissionCenterAdapter2(R.layout.item_mission_center2, mHDBeans);
                    misson_center_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    misson_center_RecyclerView.setAdapter(mMissionCenterAdapter);
                    mMissionCenterAdapter.setOnItemClickListener(new MissionCenterAdapter2.OnItemClickListener() {
                        @Override
                        public void onItemClick(ListHDBean mHDBean) {
                            // Clicks are ignored while the no-mission text is showing.
                            if (mission_center_nomission.getVisibility() != View.VISIBLE) {
                                mHDBean.getHmtype();
                                int count = mHDBean.getCount();
                                Intent intent = new Intent();
                                // A count of 0 opens CheckMissionActivity, and any other count
                                // opens TaskDetailsActivity. The row id goes into the static
                                // Constants.hwid, not into the intent.
                                if (count == 0) {
                                    intent = new Intent(MissionCenterActivity2.this, CheckMissionActivity.class);
                                } else {
                                    intent = new Intent(MissionCenterActivity2.this, TaskDetailsActivity.class);
                                }
                                Log.i("mHDBeans", mHDBean.getHmtype() + "--" + mHDBean.getGradeId());
                                Constants.hwid = mHDBean.getId();
                                intent.putExtra("hmtype", mHDBean.getHmtype());
                                intent.putExtra("gradeId", mHDBean.getGradeId());
                                startActivity(intent);
                            }
                        }
                    });
                } else if (isLoadMore) {
                    if (mission_center_bgafreshlayout.isLoadingMore()) {
                        mission_center_bgafreshlayout.endLoadingMore();
                    }
                    mHDBeans.addAll(list);
                    mMissionCenterAdapter.mData = mHDBeans;
                    mMissionCenterAdapter.notifyDataSetChanged();
                    isLoadMore = false;
                } else {
                    mHDBeans.clear();
                    mHDBeans.addAll(list);
                    mMissionCenterAdapter.mData = list;
                    mMissionCenterAdapter.notifyDataSetChanged();
                }
            }
        } else {
            mission_center_nomission.setVisibility(View.VISIBLE);
            if (mHDBeans != null && mMissionCenterAdapter != null) {
                mHDBeans.clear();
                mMissionCenterAdapter.notifyDataSetChanged();
            }
            // The flag is reset so a failed load-more does not make a later refresh append.
            isLoadMore = false;
        }
    }
    // 状态选项和筛选POP
    @OnClick({R.id.mission_center_title_all,
            R.id.mission_center_title_weixiafa,
            R.id.mission_center_title_yixiafa,
            R.id.mission_center_title_weipigai,
            R.id.mission_center_title_yipigai,
            R.id.mission_center_titile_more, R.id.tv_create_mission,
            R.id.head_Back, R.id.head_title_RelativeLayout, R.id.head_title_RelativeLayout_s})
    public void onClick(View view) {
        // Stays null for the tabs, the popup and back. Only the cases that open another screen set
        // it.
        Intent intent = null;
        switch (view.getId()){
            case R.id.tv_create_mission:
                intent = new Intent(this, CreateSubjectActivity.class);
                break;
            // Each tab clears hmType and sets state: "" for All and "1" to "4" for the other tabs
            // in order. Tab changes drop a type chosen in the popup but keep the tree filters.
            case R.id.mission_center_title_all:
                changeStatus(0);
                mCPage = 1;
                state = "";
                hmType = "";
                getMissionList();
                break;
            case R.id.mission_center_title_weixiafa:
                changeStatus(1);
                mCPage = 1;
                state = "1";
                hmType = "";
                getMissionList();
                break;
            case R.id.mission_center_title_yixiafa:
                changeStatus(2);
                mCPage = 1;
                state = "2";
                hmType = "";
                getMissionList();
                break;
            case R.id.mission_center_title_weipigai:
                changeStatus(3);
                mCPage = 1;
                state = "3";
                hmType = "";
                getMissionList();
                break;
            case R.id.mission_center_title_yipigai:
                changeStatus(4);
                mCPage = 1;
                state = "4";
                hmType = "";
                getMissionList();
                break;
            case R.id.mission_center_titile_more:
                // The popup is shown against a newly inflated copy of this layout, pinned to the
                // right.
                View view1 = getLayoutInflater().inflate(R.layout.activity_mission_center2, null);
                taskCenterSrceenPop.showAtLocation(view1, Gravity.RIGHT, 0, 0);
                taskCenterSrceenPop.lightOff();
                break;
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                intent = new Intent(this, QuestionLibraryActivity.class);
                // The extra passes the localized label of the chosen question bank, the same text
                // shown on the title label.
                intent.putExtra("tk", getResources().getString(R.string.ggtk));
                break;
            case R.id.head_title_RelativeLayout_s:
                intent = new Intent(this, QuestionLibraryActivity.class);
                intent.putExtra("tk", getResources().getString(R.string.wdtk));
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Resets all five tab labels and underlines, then highlights one tab. Index 0 is All and 1 to
     * 4 follow the other tabs in order. Any other index leaves every tab plain.
     */
    private void changeStatus(int index) {
        mTv_All.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_black));
        mTv_Weixiafa.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_black));
        mTv_Yixiafa.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_black));
        mTv_Weipigai.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_black));
        mTv_Yipigai.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_black));

        mTv_line1.setVisibility(View.INVISIBLE);
        mTv_line2.setVisibility(View.INVISIBLE);
        mTv_line3.setVisibility(View.INVISIBLE);
        mTv_line4.setVisibility(View.INVISIBLE);
        mTv_line5.setVisibility(View.INVISIBLE);

        switch (index){
            case 1:
                mTv_Weixiafa.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_bule));
                mTv_line2.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTv_Yixiafa.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_bule));
                mTv_line3.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTv_Weipigai.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_bule));
                mTv_line4.setVisibility(View.VISIBLE);
                break;
            case 4:
                mTv_Yipigai.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_bule));
                mTv_line5.setVisibility(View.VISIBLE);
                break;
            case 0:
                mTv_All.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_bule));
                mTv_line1.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        // The loading popup singleton may not exist if showLoading was never called, so it is
        // checked first.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    // 下拉刷新
    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads from page 1 with the current filters.
        mCPage = 1;
        getMissionList();
    }

    // 加载更多
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is raised before the check. For example, with mPageCount 3 and mCPage 3 it
        // becomes 4 and is refused, and returning false tells the layout there is nothing more to
        // load.
        mCPage++;
        if (mCPage <= mPageCount) {
            // No new request is sent while the layout already reports a load-more in progress.
            if (!mission_center_bgafreshlayout.isLoadingMore()) {
                isLoadMore = true;
                getMissionList();
            }
        } else {
            ToastUtil.shortShow("没有更多数据");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Ends the RxBus subscription so events posted after destroy no longer reload a dead
        // screen.
        if (mRxbus != null && !mRxbus.isUnsubscribed()) {
            mRxbus.unsubscribe();
            mRxbus = null;
        }
        super.onDestroy();
    }
}
