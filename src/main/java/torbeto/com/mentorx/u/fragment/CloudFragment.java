/*
 * Shows a paged, pull-to-refresh list of synced cloud resources, either as search results or as a
 * resource listing, depending on the fragment arguments. initRequest builds a JSON query and hands
 * it to the presenter. The presenter answers through requestSuccess, requestFaile or
 * uploadRequestNoResult, which fill mResourcesBean and end the refresh or load-more indicators.
 * mPageSize is the shared page counter: refresh, retry and a new search reset it to 1, load-more
 * raises it, and a failed load-more lowers it again. Row taps open a viewer, and swipe actions
 * open other screens or delete a row, which is removed once the presenter confirms.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.CloudFmentAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.SyncCloudBean;
import torbeto.com.mentorx.p.constract.fragmentc.CloudConstract;
import torbeto.com.mentorx.p.fragmentp.CloudPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopMoreWindow;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.ModificationActivity;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class CloudFragment extends BaseFragment<CloudPresenter> implements CloudConstract.Ui, BGAOnRVItemClickListener, BGAOnItemChildClickListener {
    /**
     * Read from the argument key "SearchActivity"; the code compares it with "SearchActivity" and
     * "ResourcesActivity" to choose the first load and the failure text.
     */
    private String mType;
    private String mSearch = "";
    /**
     * Despite its comment, this holds the current page number sent as cpage, and it never falls
     * below 1.
     */
    private int mPageSize = 1;// 加载更多的数量
    /**
     * The delete button from the last delete tap; it is disabled while its request runs and
     * re-enabled by setclick.
     */
    private LinearLayout l_delete;

    CloudFmentAdapter mAdapter;
    /**
     * Replaced by the response on page 1 and extended on later pages; row positions in the click
     * handlers index into this list.
     */
    List<SyncCloudBean.BodyBean.ContentBean.ListBean> mResourcesBean;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_BGARefreshLayout)
    BGARefreshLayout recyclerViewBGARefreshLayout;


    @BindView(R.id.fail_ImageView)
    ImageView failImageView;
    @BindView(R.id.fail_TextView)
    TextView failTextView;
    @BindView(R.id.refresh_LinearLayout)
    LinearLayout refreshLinearLayout;

    MyUploadFragment mMyUploadFragment; // 我已分享
    ShareFragment mShareFragment; // 校级分享
    StudentUploadFragment mStudentUploadFragment; // 学生上传
    CloudFragment mCloudFragment; // 同步云端

    /**
     * Sent as resType unless Constants.my_resource_type is something other than "0", in which case
     * that value overrides it.
     */
    String mResType = ""; // 资源类型是全部


    /**
     * Maps the row position of each pending delete to that row's id, so the success callback can
     * find the row even after other rows have shifted.
     */
    private Map<Integer, String> mMap = new ArrayMap<>();

    public CloudFragment() {
    }


    Subscription mRxBus1;
    Subscription mRxBus2;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    /**
     * initRecyclerView must run first, because the callbacks use mAdapter. Arguments with a
     * non-null "SearchActivity" string are required. A search with an empty term waits for
     * searchRequest, and any other type loads nothing until a refresh.
     */
    @Override
    protected void initEventAndData() {
        initRecyclerView();// 初始化加载组件
        mUid = (String) SPUtils.get(mContext, "uid", "");
        // 获取选中的类型
        mType = getArguments().getString("SearchActivity");
        mSearch = getArguments().getString("search");
        if (mType.equals("SearchActivity") && !TextUtils.isEmpty(mSearch)) {
            initRequest(1);
        }else if(mType.equals("ResourcesActivity")){
            initRequest(1);
        }

        initRefreshLayout(recyclerViewBGARefreshLayout);
    }


    /**
     * Requests the next page, and returns true so the layout stays in its load-more state until a
     * callback calls endLoadingMore.
     */
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {//加载更多
        mPageSize++;
        initRequest(mPageSize);
        return true;
    }

    /**
     * Restarts from page 1, so requestSuccess replaces the list instead of appending to it.
     */
    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        mPageSize = 1;
        initRequest(mPageSize);
    }


    private void initRecyclerView() {// 初始化加载组件
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);//设置布局管理器
        mAdapter = new CloudFmentAdapter(recyclerView);
        // Closes any swiped-open row as soon as the user starts dragging the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    mAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(mAdapter);//设置适配器
    }

    /**
     * Example: cpage 2 with search "abc" and my_resource_type "0" sends cpage 2, resType mResType
     * and name "abc". If my_resource_type is "3", resType becomes "3". If
     * my_Resource_change_type[2] is also 1, mPageSize is forced to 1, so the reply replaces the
     * list even though cpage still says 2. A JSONException is only printed, and the request is
     * sent with whatever fields were set.
     */
    public void initRequest(int cpage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cpage", cpage);
            jsonObject.put("resType", mResType);
            jsonObject.put("name", mSearch);
            jsonObject.put("catalogDetialIds", Constants.mCatalogDetialIds);
            jsonObject.put("userId",mUid);
            if (!(Constants.my_resource_type .equals( "0"))){
                jsonObject.put("resType",Constants.my_resource_type );
                if (Constants.my_Resource_change_type[2] == 1){
                    mPageSize = 1;
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();

        mPresenter.synCloudRequest("res_findResourceSync", json);
    }

    /**
     * Page 1 replaces the list and ends refreshing; later pages append and end loading-more. The
     * adapter is given the whole list each time. Example: page 3 returns no rows, so the list
     * stays as it was, "no more" is shown, and mPageSize stays at 3, so the next load-more asks
     * for page 4.
     */
    @Override
    public void requestSuccess(List<SyncCloudBean.BodyBean.ContentBean.ListBean> resourcesBean) {
        if (mPageSize == 1) {// 首次加载
            mResourcesBean = resourcesBean;
            recyclerViewBGARefreshLayout.endRefreshing();
        } else {// 加载更多
            mResourcesBean.addAll(resourcesBean);
            recyclerViewBGARefreshLayout.endLoadingMore();

        }
        mAdapter.setData(mResourcesBean);//设置数据
        refreshLinearLayout.setVisibility(View.GONE);
        // An empty first page clears the adapter, so no rows from an earlier query remain.
        if (resourcesBean.size() < 1 && mPageSize == 1) {
            mAdapter.clear();
            ToastUtil.show("没有满足条件的资源咯~");
        } else if (resourcesBean.size() < 1 && mPageSize > 1) {
            ToastUtil.show("没有更多资源咯~");
        } else if (resourcesBean.size() < 1) {
            refreshLinearLayout.setVisibility(View.VISIBLE);
            if (mType.equals("SearchActivity")){
                failTextView.setText(getString(R.string.search_result));
            }else {
                failTextView.setText(getString(R.string.fail_title));
            }
        }
    }

    @Override
    public void requestFaile() {
        // A failed load-more keeps the loaded rows and steps the page back. Otherwise either a
        // refresh or a load-more may have been running, so both indicators are ended.
        if (mPageSize > 1) {
            mPageSize--;
            recyclerViewBGARefreshLayout.endLoadingMore();
            return;
        }
        // Reached on page 1: the rows are dropped and the retry panel is shown, with search
        // wording when the fragment serves a search.
        refreshLinearLayout.setVisibility(View.VISIBLE);
        mAdapter.clear();
        if (mType.equals("SearchActivity")){
            failTextView.setText(getString(R.string.search_result));
        }else {
            failTextView.setText(getString(R.string.fail_title));
        }
        recyclerViewBGARefreshLayout.endLoadingMore();
        recyclerViewBGARefreshLayout.endRefreshing();
    }

    /**
     * Re-enables the delete button disabled in onItemChildClick; it needs a delete tap to have set
     * l_delete first.
     */
    @Override
    public void setclick() {
        l_delete.setClickable(true);
    }

    /**
     * Shows one shared loading popup; hidLoading dismisses it only if an instance exists.
     */
    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(getActivity()).setGoneDec().showPop();
    }

    @Override
    public void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    /**
     * item = 点击
     *
     * @param parent
     * @param itemView
     * @param position
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        SyncCloudBean.BodyBean.ContentBean.ListBean  listBean = mResourcesBean.get(position);
        Intent intent ;
        if (listBean.resType.equals("1") || listBean.resType.equals("8") || listBean.resType.equals("9")|| listBean.resType.equals("2")) {
            intent = new Intent(mContext, VideoPlayerActivity.class);
        } else {
            intent = new Intent(mContext, ImagsDeatilActivity.class);
        }
        intent.putExtra("id", listBean.resourceId);
        if (listBean.sourceType.equals("0")){
            intent.putExtra("collectId", "");
        }else {
            intent.putExtra("collectId", listBean.sourceId);
        }
        intent.putExtra("userId", listBean.userId);
        startActivity(intent);
    }

    /**
     * item子控件的点击事件
     *
     * @param parent
     * @param childView
     * @param position
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {

        // More, send and share open their screens without passing the row. Delete disables its
        // button until the request finishes, so repeated taps cannot send it twice.
        switch (childView.getId()) {
            case R.id.resourcesActivity_item_swipe_more://更多
                PopMoreWindow popMoreWindow = new PopMoreWindow(mContext);
                popMoreWindow.showPop();
                break;
            case R.id.resourcesActivity_item_swipe_xiafa://下发
                Intent t_xiafa = new Intent(mContext, SendStudentActivity.class);
                startActivity(t_xiafa);
                break;
            case R.id.resourcesActivity_item_swipe_gongxiang://共享
                Intent t = new Intent(mContext, ModificationActivity.class);
                startActivity(t);
                break;
            case R.id.resourcesActivity_item_swipe_delete://删除
                l_delete = (LinearLayout) childView.findViewById(R.id.resourcesActivity_item_swipe_delete);
                l_delete.setClickable(false);
                deleteResourceSyncByIds(position);
                break;
        }
    }

    /**
     * Ends both indicators, because either a refresh or a load-more may have led here. Only a
     * page-1 result clears the rows.
     */
    @Override
    public void uploadRequestNoResult() {
        recyclerViewBGARefreshLayout.endLoadingMore();
        recyclerViewBGARefreshLayout.endRefreshing();
        if (mPageSize == 1) {
            mAdapter.clear();
            ToastUtil.show("没有满足条件的资源咯~");
        } else {
            ToastUtil.show("没有更多资源咯~");
        }
    }


    /**
     * Records position to id before sending, because the presenter returns only the position. If
     * the row is no longer in the list, the lookup exception ends the call and no request is sent.
     */
    private void deleteResourceSyncByIds(int position) {
        JSONObject js = new JSONObject();
        String id_;
        try {
            id_ = mResourcesBean.get(position).id;
        } catch (Exception e) {
            return;
        }
        mMap.put(position, id_);
        try {
            js.put("ids", id_);
            js.put("userId", mResourcesBean.get(position).userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.deleteResourceSyncByIds("res_deleteResourceSyncByIds", js.toString(), position);
    }


    @Override
    public void deleteResourceSyncByIdsSuccess(int position) {
        // Removes the row whose id was recorded for the position carried through the delete
        // request, then animates it out of the adapter.
        String id_ = mMap.remove(position);
        // The row is found again by id because earlier deletes may have shifted it. Example: rows
        // 2 and 5 are pending, and row 2 is removed first, so the id recorded for 5 is now found
        // at 4. If the id is missing or not found, the original position is used.
        for (int i = 0; id_ != null && i < mResourcesBean.size(); i++) {
            if (id_.equals(mResourcesBean.get(i).id)) {
                position = i;
                break;
            }
        }
        mResourcesBean.remove(position);
        mAdapter.notifyItemRemoved(position);
        // Tells the resources and search screens held in Constants to update their counts;
        // exceptions are ignored, so a missing screen does not stop the removal.
        try{Constants.resourcesActivity.ChangeNum_new(6);}catch (Exception e){}
        try{Constants.searchActivity.ChangeNum_new(6);}catch (Exception e){}
    }

    /**
     * Ends any RxBus subscriptions still active, so they stop delivering to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mRxBus1 && !mRxBus1.isUnsubscribed()) {
            mRxBus1.unsubscribe();
        }
        if (null != mRxBus2 && !mRxBus2.isUnsubscribed()) {
            mRxBus2.unsubscribe();
        }
    }

    /**
     * The retry panel reloads from page 1.
     */
    @OnClick(R.id.refresh_LinearLayout)
    public void onClick() {// 刷新数据
        mPageSize = 1;
        initRequest(1);
    }

    /**
     * Public so a caller can run a new search term; it restarts at page 1, so the results replace
     * the current list.
     */
    public void searchRequest(String search) {
        mSearch = search;
        mPageSize = 1;
        initRequest(1);
    }

}
