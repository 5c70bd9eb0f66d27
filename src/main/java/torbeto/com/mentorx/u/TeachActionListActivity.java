/*
 * Shows a paged, pull-to-refresh list of teaching activities in one of two modes picked by the
 * "isMyAction" intent extra: the teacher's own activities, which can be deleted, or the ones they
 * joined. Both modes send the same JSON body, built in initRequest from mUid, paging and the stage
 * and subject filters kept in the TAGradeSelectBean singleton. The presenter answers through
 * myRequestSuccess, joinRequestSuccess or requestFaile, which replace the list on a refresh or
 * append a page on load-more. The filter buttons open a PopActionLinkedWindow, and its dismissal
 * runs the query again with page 1 when a selection exists. The static isSelectedGrade flag is
 * shared by every instance, is read together with TeachActionFragment's flag, and goes back to -1
 * in onDestroy.
 */
package torbeto.com.mentorx.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.TeachJoinActionListAdapter;
import torbeto.com.mentorx.adpter.TeachMyActionListAdapter;
import torbeto.com.mentorx.base.BaseActivity;
import torbeto.com.mentorx.p.TeachActionListPresenter;
import torbeto.com.mentorx.p.bean.TAGradeSelectBean;
import torbeto.com.mentorx.p.bean.TJoinActionListBean;
import torbeto.com.mentorx.p.bean.TMyActionListBean;
import torbeto.com.mentorx.p.constract.TeachActionListConstract;
import torbeto.com.mentorx.pop.PopActionLinkedWindow;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.fragment.TeachActionFragment;
import torbeto.com.mentorx.utils.ConvertDataUtil;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TeachActionListActivity extends BaseActivity<TeachActionListPresenter> implements TeachActionListConstract.Ui,BGAOnRVItemClickListener,BGAOnItemChildClickListener {

    @BindView(R.id.tv_action_release_back)
    TextView tv_action_release_back;
    @BindView(R.id.tv_action_select_grade)
    TextView tv_action_select_grade;
    @BindView(R.id.tv_action_select_class)
    TextView tv_action_select_class;
    @BindView(R.id.tv_action_my_jion_title)
    TextView tv_action_my_jion_title;
    @BindView(R.id.incl_action_list)
    View incl_action_list;
    @BindView(R.id.ll_action_linked)
    LinearLayout ll_action_linked;
    @BindView(R.id.ll_action_list)
    LinearLayout ll_action_list;
    @BindView(R.id.ll_no_resourse)
    LinearLayout ll_no_resourse;
    @BindView(R.id.bga_recycler_action)
    BGARefreshLayout bga_recycler_action;
    @BindView(R.id.rv_bga_action)
    RecyclerView rv_bga_action;
    @BindView(R.id.iv_sousuowu)
    ImageView iv_sousuowu;
    /**
     * Set when a filter popup opens and cleared by its dismiss listener, so a second tap cannot
     * stack another popup.
     */
    private boolean isShowing;
    /**
     * Set on pull-down; the success and failure callbacks check it before ending the refresh
     * animation.
     */
    private boolean isRefreshing;
    boolean isMyAction=false;
    /**
     * Static, so its value is shared by all instances. The branches treat -1 as nothing chosen, 0
     * as stage only and 1 as stage and subject.
     */
    public static  int isSelectedGrade=-1;
    private int curSize;
    private PopLodingWindow mPopLodingWindow;
    /**
     * Only the list for the current mode is created in initView; the other stays null.
     */
    private List<TMyActionListBean.BodyBean.ContentBean.MapListBean> myActions;
    private List<TJoinActionListBean.BodyBean.ContentBean.MapListBean> joinActions;
    private TeachMyActionListAdapter myActionListAdapter;
    private TeachJoinActionListAdapter joinActionListAdapter;
    /**
     * Page number from the last successful response; load-more asks for curPage + 1.
     */
    private int curPage;
    /**
     * These four fields are filled from the tapped row in showActionContent and passed as extras
     * to the detail screen.
     */
    private String teacherId;
    private String activityId;
    private String groupId;
    private int timeFlag;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_action_list;
    }

    @Override
    protected void initEventAndData() {
        // initView must run before initRequest, because it sets isMyAction, which picks the
        // endpoint, and creates the list and adapter that the response callbacks fill.
        initButton();
        initView();
        initRequest(10,1);
    }

    private void initButton() {
        // Starts from the placeholder labels, then shows any stage or subject names already stored
        // in the singleton.
        resetButtom();
        if(!TextUtils.isEmpty(TAGradeSelectBean.getInstance().xueduanName)){
            tv_action_select_grade.setText(TAGradeSelectBean.getInstance().xueduanName);
        }
        if(!TextUtils.isEmpty(TAGradeSelectBean.getInstance().xuekeName)){
            tv_action_select_class.setText(TAGradeSelectBean.getInstance().xuekeName);
        }
    }

    private void resetButtom() {
        // Both buttons go back to white backgrounds, black text and placeholder labels; this also
        // undoes the blue highlight set in onClick.
        tv_action_select_grade.setBackgroundResource(R.drawable.white_l);
        tv_action_select_grade.setTextColor(getResources().getColor(R.color.balck));
        tv_action_select_grade.setText("选择学段");
        tv_action_select_class.setBackgroundResource(R.drawable.white_r);
        tv_action_select_class.setTextColor(getResources().getColor(R.color.balck));
        tv_action_select_class.setText("选择学科");
    }

    private void initView() {
        // When the extra is absent, the screen opens in my-activities mode.
        isMyAction = getIntent().getBooleanExtra("isMyAction",true);
        // The head title sits inside the included layout, so it is looked up from the include's
        // root view rather than bound.
        TextView tv_action_head_title = (TextView) incl_action_list.findViewById(R.id.tv_action_head_title);
        if(isMyAction){
            tv_action_head_title.setText("我的活动");
            tv_action_my_jion_title.setText("我的活动（0）");
            // In this mode a row tap reaches onRVItemClick and a tap on a row's child view reaches
            // onItemChildClick, which handles delete. The join-mode adapter below has only its own
            // row listener, so it has no delete path.
            myActionListAdapter = new TeachMyActionListAdapter(rv_bga_action);
            myActionListAdapter.setOnRVItemClickListener(this);
            myActionListAdapter.setOnItemChildClickListener(this);
            LinearLayoutManager myActionLLM = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv_bga_action.setLayoutManager(myActionLLM);
            rv_bga_action.setAdapter(myActionListAdapter);
            if(myActions==null){
               myActions=new ArrayList<>();
            }
        }else {
            tv_action_head_title.setText("参与活动");
            tv_action_my_jion_title.setText("参与活动（0）");
            joinActionListAdapter = new TeachJoinActionListAdapter(rv_bga_action);
            joinActionListAdapter.setOnItemClickListener(new TeachJoinActionListAdapter.OnItemClickListener(){
                @Override
                public void onItemClick(int position) {
                    showActionContent(position);
                }
            });
            LinearLayoutManager joinActionLLM = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            rv_bga_action.setLayoutManager(joinActionLLM);
            rv_bga_action.setAdapter(joinActionListAdapter);
            if(joinActions==null){
               joinActions=new ArrayList<>();
            }
        }
        initRefreshLayout(bga_recycler_action);

    }

    /**
     * Every call in this class uses pageSize 10. For example, after page 1 comes back with curPage
     * 1, load-more sends pageNum 2.
     */
    private void initRequest(int pageSize, int pageNum) {
        TAGradeSelectBean instance = TAGradeSelectBean.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("xueke", instance.xueke);
            jsonObject.put("xueduan",instance.xueduan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // The button labels are synced to the flag before each request. When the flag is -1 they
        // stay as they are.
        if(isSelectedGrade==0){//未选择学科，只选择了学段
            tv_action_select_grade.setText(TAGradeSelectBean.getInstance().xueduanName);
            tv_action_select_class.setText("选择学科");
        }else if(isSelectedGrade==1){//选择了学段和学科
            tv_action_select_class.setText(TAGradeSelectBean.getInstance().xuekeName);
        }

        // Only the endpoint name differs between the two modes; the JSON body is identical.
        if(isMyAction){
            mPresenter.fetchMyActionListRequest("pl_findActivityList",json);
        }else {
            mPresenter.fetchJoinActionListRequest("pl_finMemberActivity",json);
        }

    }

    @Override
    public void myRequestSuccess(TMyActionListBean.BodyBean.ContentBean content) {
        List<TMyActionListBean.BodyBean.ContentBean.MapListBean> mapList = content.mapList;
        if (bga_recycler_action.isLoadingMore()) {
            if (mapList == null || mapList.size() <= 0) {
                ToastUtil.shortShow("没有更多数据...");
                bga_recycler_action.endLoadingMore();
                return;
            }
        } else {//下拉刷新
            myActions.clear();
        }
        if (mapList != null) myActions.addAll(mapList);
        // A successful response hides the error view that requestFaile may have shown.
        ll_no_resourse.setVisibility(View.GONE);
        if (myActions != null) {

            // The empty-result image depends on the combined list, not on this page, so it shows
            // only when nothing at all matched.
            if (myActions.size() == 0) {
                iv_sousuowu.setVisibility(View.VISIBLE);
            } else
                iv_sousuowu.setVisibility(View.GONE);

            curPage = content.curPage;
            // The count in the title comes from content.leaderSize, not from the number of loaded
            // rows.
            tv_action_my_jion_title.setText(ConvertDataUtil.convertData(mContext,R.string.teach_action_main,content.leaderSize));
            myActionListAdapter.setData(myActions);
            if (isRefreshing) {
                bga_recycler_action.endRefreshing();
            }
            if (bga_recycler_action.isLoadingMore()) {
                bga_recycler_action.endLoadingMore();
            }
        }
    }

    @Override
    public void joinRequestSuccess(TJoinActionListBean.BodyBean.ContentBean content) {
        List<TJoinActionListBean.BodyBean.ContentBean.MapListBean> mapList = content.mapList;
        if (bga_recycler_action.isLoadingMore()) {
            if (mapList == null || mapList.size() <= 0) {
                ToastUtil.shortShow("没有更多数据...");
                bga_recycler_action.endLoadingMore();
                return;
            }
        } else {//下拉刷新
            joinActions.clear();
        }
        if (mapList != null) joinActions.addAll(mapList);
        ll_no_resourse.setVisibility(View.GONE);
        if (joinActions != null) {

            if (joinActions.size() == 0) {
                iv_sousuowu.setVisibility(View.VISIBLE);
            } else
                iv_sousuowu.setVisibility(View.GONE);
            curPage = content.curPage;
            tv_action_my_jion_title.setText(ConvertDataUtil.convertData(mContext,R.string.teach_action_join,content.memberSize));
            joinActionListAdapter.setData(joinActions);
            if (isRefreshing) {
                bga_recycler_action.endRefreshing();
            }
            if (bga_recycler_action.isLoadingMore()) {
                bga_recycler_action.endLoadingMore();
            }
        }
    }

    @Override
    public void requestFaile() {
        ll_no_resourse.setVisibility(View.VISIBLE);
        if (isRefreshing) {
            bga_recycler_action.endRefreshing();
        }
        if (bga_recycler_action.isLoadingMore()) {
            bga_recycler_action.endLoadingMore();
        }
    }


    @OnClick({R.id.tv_action_release_back, R.id.tv_action_select_grade, R.id.tv_action_select_class})
    public void onClick(View v) {

        // R.id.tv_action_select_class only opens its popup once the stage flag is no longer -1;
        // until then the tap does nothing.
        switch (v.getId()) {
            case R.id.tv_action_release_back:
                finish();
                break;
            case R.id.tv_action_select_grade:
                tv_action_select_grade.setBackgroundResource(R.drawable.blue_l);
                tv_action_select_class.setBackgroundResource(R.drawable.white_r);
                tv_action_select_grade.setTextColor(getResources().getColor(R.color.white));
                tv_action_select_class.setTextColor(getResources().getColor(R.color.balck));
                showPopWindow(true);
                break;
            case R.id.tv_action_select_class:
                if(this.isSelectedGrade!=-1){//选择学段之后，才展示学科选择
                    tv_action_select_grade.setBackgroundResource(R.drawable.blue_l);
                    tv_action_select_class.setBackgroundResource(R.drawable.blue_r);
                    tv_action_select_class.setTextColor(getResources().getColor(R.color.white));
                    showPopWindow(false);
                }
                break;
            case R.id.bt_myaction_release://我的活动的发布活动按钮
                Intent intent = new Intent(mContext,TeachNewActionActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    private void showPopWindow(boolean isGrade) {
        // The window is dimmed to 0.7 alpha while the popup is open. The popup is anchored to the
        // filter bar, with the bar's height passed as the last argument.
        if (isShowing==false) {
            PopActionLinkedWindow popActionLinkedWindow = new PopActionLinkedWindow(mContext,isGrade);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f;
            getWindow().setAttributes(lp);
            popActionLinkedWindow.showPop(ll_action_linked, 0, ll_action_linked.getHeight());
            isShowing = true;
            setPopupDismiss(popActionLinkedWindow);
        }
    }
    private void setPopupDismiss(PopupWindow ppwindow) {
        // On dismiss, the alpha and isShowing are restored. If neither this activity's flag nor
        // TeachActionFragment's flag has a selection, the buttons are reset; otherwise page 1 is
        // requested with the current filters and replaces the list.
        ppwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                isShowing = false;
                if(TeachActionFragment.isSelectedGrade==-1&&TeachActionListActivity.isSelectedGrade==-1){
                    resetButtom();
                }else{
                    initRequest(10, 1);
                }

            }
        });
    }
    //删除位置的索引
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The delete child view takes the activity id from myActions at the tapped position. The
        // id is kept in the activityId field and then sent to the server.
        switch (childView.getId()){
            case R.id.tv_my_item_del:
                if(isMyAction){//活动删除
                    TMyActionListBean.BodyBean.ContentBean.MapListBean leaderMapListBean = myActions.get(position);
                    activityId = leaderMapListBean.teachingActivity.id;
                }

                removeItemFromServerRequest(activityId);
                break;

        }
    }
    private void removeItemFromServerRequest(String activityId) {
        // The body carries only activityId. On success the presenter calls
        // removeItemFromServerReqSuccess, which reloads page 1.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("activityId",activityId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = jsonObject.toString();
        mPresenter.removeItemFromServerRequest("pl_deleteActivity", s);
    }
    @Override
    public void removeItemFromServerReqSuccess() {
        // No load-more is in progress here, so the response replaces the list with page 1, and
        // load-more goes on from there as after a pull-down.
        initRequest(10, 1);//刷新当前页面的数据
        // myActionListAdapter is created only in my-activities mode, and deletes start only from
        // its child-click listener.
        myActionListAdapter.closeOpenedSwipeItemLayoutWithAnim();//收起侧滑删除的控件
        ToastUtil.shortShow("活动删除成功");

    }
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {//点击查看活动内容，分为我的活动和参与活动
        showActionContent(position);

    }

    /**
     * Returns without navigating if the list is null, the position is negative, or the row or its
     * teachingActivity is null.
     */
    private void showActionContent(int position) {
        if(isMyAction){
            if(myActions==null||position<0){
                return;
            }
            TMyActionListBean.BodyBean.ContentBean.MapListBean mapListBean = myActions.get(position);
            if (mapListBean == null) return;
            TMyActionListBean.BodyBean.ContentBean.MapListBean.TeachingActivityBean teachingActivity = mapListBean.teachingActivity;
            if(teachingActivity==null)return;
            timeFlag = mapListBean.timeFlag;
            teacherId = teachingActivity.createBy;
            groupId = teachingActivity.groupId;
            activityId = teachingActivity.id;
        }else {
            if(joinActions==null||position<0){
                return;
            }
            TJoinActionListBean.BodyBean.ContentBean.MapListBean mapListBean = joinActions.get(position);
            if (mapListBean == null) return;
            TJoinActionListBean.BodyBean.ContentBean.MapListBean.TeachingActivityBean teachingActivity = mapListBean.teachingActivity;
            if(teachingActivity==null)return;
            timeFlag = mapListBean.timeFlag;
            teacherId = teachingActivity.createBy;
            groupId = teachingActivity.groupId;
            activityId = teachingActivity.id;
        }
        Intent myIntent = new Intent(mContext,TeachActionContentActivity.class);
        myIntent.putExtra("teacherId",teacherId);
        myIntent.putExtra("groupId",groupId);
        myIntent.putExtra("activityId",activityId);
        myIntent.putExtra("timeFlag",timeFlag);
        startActivity(myIntent);

    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        // The flag is set before the request so the response callback knows to end the refresh
        // animation. Because no load-more is running, the response replaces the list.
        isRefreshing = true;
        initRequest(10, 1);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the layout a load has started. The callbacks read that state
        // through isLoadingMore() to decide between appending and replacing.
        initRequest(10,curPage+1);
        return true;
    }

    @Override
    public void showLoading() {
        // The loading popup comes from PopLodingWindow.getInstance, and hidLoading dismisses it
        // only if one was obtained.
        mPopLodingWindow = PopLodingWindow.getInstance(this);
        mPopLodingWindow.setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        if(mPopLodingWindow!=null){
            mPopLodingWindow.dismissPop();
        }
    }
    @Override
    public void onDestroy() {
        //结束的时候设置为-1
       this.isSelectedGrade=-1;
        super.onDestroy();
    }

}
