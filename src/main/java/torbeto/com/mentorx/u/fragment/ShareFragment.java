/*
 * Shows a paged, pull-to-refresh list of resources requested from the presenter as "res_findFav".
 * Each row has a swipe menu for delete, share-state toggle, sending to students and a more popup.
 * initEventAndData reads user details from stored preferences and, depending on the arguments,
 * loads the first page. beginRefreshing resets mPagesize to 1 and beginLoadingMore raises it
 * before calling initRequest. The Ui callbacks then use mPagesize to decide whether to replace or
 * append rows and which indicator to close. Deletes are held in mPendingDeletes until their
 * success callback arrives.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.CollectShareFmentAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.CollectAndShareBean;
import torbeto.com.mentorx.p.constract.fragmentc.ShareConstract;
import torbeto.com.mentorx.p.fragmentp.SharePresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopMoreWindow;
import torbeto.com.mentorx.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class ShareFragment extends BaseFragment<SharePresenter> implements ShareConstract.Ui, BGAOnRVItemClickListener, BGAOnItemChildClickListener {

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
    CollectShareFmentAdapter mAdapter;
    /**
     * Rows currently shown. Page 1 replaces this list and later pages append to it, and the click
     * handlers index it by adapter position.
     */
    List<CollectAndShareBean.BodyBean.ContentBean.ListBean> mResourcesBean;
    /**
     * Sent as resType unless Constants.my_resource_type overrides it in initRequest.
     */
    String mResType = "";
    private String mRealName, mSchoolName;
    private String mUserName;
    private String mType;
    private String mSearch = "";
    /**
     * Page number of the latest request. It is 1 for the first load, refresh, retry and search,
     * goes up with each load-more and goes back down when a later page fails.
     */
    private int mPagesize = 1;
    /**
     * Rows awaiting delete confirmation, keyed by their position when the delete was sent, so the
     * success callback can find the row even after other rows have shifted.
     */
    private Map<Integer, CollectAndShareBean.BodyBean.ContentBean.ListBean> mPendingDeletes = new HashMap<>();
    /**
     * The last delete and share buttons pressed. They are disabled while their request is pending
     * and enabled again by deleteFaile.
     */
    private LinearLayout l_delete, l_sync;
    MyUploadFragment mMyUploadFragment;
    CloudFragment mCloudFragment;
    StudentUploadFragment mStudentUploadFragment;
    ShareFragment mShareFragment;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    protected void initEventAndData() {
        initRecyclerView();
        mUid = (String) SPUtils.get(mContext, "uid", "");
        mUserName = (String) SPUtils.get(mContext, "username", "");
        mSchoolName = (String) SPUtils.get(mContext, "schoolName", "");
        mRealName = (String) SPUtils.get(mContext, "realName", "");

        // Precondition: the arguments Bundle must be set and hold a non-null "SearchActivity"
        // string, since mType is dereferenced below and in the failure text choices.
        mType = getArguments().getString("SearchActivity");
        mSearch = getArguments().getString("search");
        // A search screen loads only once it has a non-empty query, and the resources screen loads
        // at once. Any other type waits for a pull-down, a retry tap or searchRequest.
        if (mType.equals("SearchActivity") && !TextUtils.isEmpty(mSearch)) {
            initRequest(1);
        } else if (mType.equals("ResourcesActivity")) {
            initRequest(1);
        }
        initRefreshLayout(recyclerViewBGARefreshLayout);
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        // Pull-down always restarts at page 1 so that requestSuccess replaces the list instead of
        // appending to it.
        mPagesize = 1;
        initRequest(mPagesize);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // Advances to the next page before sending. If that page fails, requestFaile steps
        // mPagesize back so the same page is asked for again.
        mPagesize++;
        initRequest(mPagesize);
        return true;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new CollectShareFmentAdapter(recyclerView, 0);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Closes any swiped-open row as soon as the user starts dragging the list.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    //滑动事件
                    mAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }


    /**
     * Builds the query JSON and hands it to the presenter. The cpage argument and mPagesize go to
     * separate keys, so callers keep them equal; e.g. a load-more after page 2 sets mPagesize to 3
     * and sends cpage 3 with pageNo "3" as a string.
     */
    public void initRequest(int cpage) {
        JSONObject jsonObject = new JSONObject();
        //组合json

        try {
            jsonObject.put("cpage", cpage);
            jsonObject.put("resType", mResType);
            jsonObject.put("name", mSearch);
            jsonObject.put("catalogDetialIds", Constants.mCatalogDetialIds);
            jsonObject.put("userId", mUid);
            jsonObject.put("classIds", "");
            jsonObject.put("type", "1");
            jsonObject.put("pageNo", mPagesize + "");

            // A single space means no override. With the override and change flag 1, mPagesize
            // drops to 1 and the page keys are written again, so the request asks for page 1.
            if (!Constants.my_resource_type.equals(" ")) {
                jsonObject.put("resType", Constants.my_resource_type);
                if (Constants.my_Resource_change_type[1] == 1) {
                    mPagesize = 1;
                    jsonObject.put("cpage", mPagesize);
                    jsonObject.put("pageNo", mPagesize + "");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        L.e("tag", "=====" + json);
        mPresenter.collectAndShareRequest("res_findFav", json);

    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(getActivity()).setGoneDec().showPop();
    }

    @Override
    public void hidLoading() {
        // Checks for an existing popup first, so this may run even if showLoading never did.
        if (PopLodingWindow.getmPopLodingWindow() != null)
            PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    public void requestSuccess(List<CollectAndShareBean.BodyBean.ContentBean.ListBean> resourcesBean) {
        // Example: two pages of 10 rows leave 20 rows, and a later refresh resets to page 1 and
        // replaces them with the new 10.
        if (mPagesize == 1) {
            mResourcesBean = resourcesBean;
            recyclerViewBGARefreshLayout.endRefreshing();
        } else {
            mResourcesBean.addAll(resourcesBean);
            recyclerViewBGARefreshLayout.endLoadingMore();
        }

        mAdapter.setData(mResourcesBean);

        // Hides the retry panel on any reply that reaches this method.
        refreshLinearLayout.setVisibility(View.GONE);

        // An empty first page clears the adapter and shows a toast. An empty later page keeps the
        // rows already shown and only shows a toast.
        if (resourcesBean.size() < 1 && mPagesize == 1) {
            mAdapter.clear();
            ToastUtil.show("没有满足条件的资源咯~");
        } else if (resourcesBean.size() < 1 && mPagesize > 1) {
            ToastUtil.show("没有更多资源咯~");
        } else if (mResourcesBean.size() < 1) {
            refreshLinearLayout.setVisibility(View.VISIBLE);
            if (mType.equals("SearchActivity")) {
                failTextView.setText(getString(R.string.search_result));
            } else {
                failTextView.setText(getString(R.string.fail_title));
            }
        }


    }


    @Override
    public void requestFaile() {
        // A failed later page steps back and keeps the shown rows. For example, if page 3 fails,
        // mPagesize goes from 3 to 2 and the next load-more asks for page 3 again.
        if (mPagesize > 1) {
            mPagesize--;
            recyclerViewBGARefreshLayout.endLoadingMore();
            return;
        }
        // A failed first page clears the list and shows the tappable retry panel, with the search
        // text or the generic failure text depending on mType.
        refreshLinearLayout.setVisibility(View.VISIBLE);
        mAdapter.clear();
        if (mType.equals("SearchActivity")) {
            failTextView.setText(getString(R.string.search_result));
        } else {
            failTextView.setText(getString(R.string.fail_title));
        }
        recyclerViewBGARefreshLayout.endRefreshing();
        recyclerViewBGARefreshLayout.endLoadingMore();

    }

    @Override
    public void deleteFaile() {
        // Re-enables whichever swipe buttons onItemChildClick last disabled, so the user can press
        // them again.
        if (l_delete != null) {
            l_delete.setClickable(true);
        }
        if (l_sync != null) {
            l_sync.setClickable(true);
        }
    }

    @Override
    public void uploadRequestNoResult() {
        // Unlike requestFaile, this does not step mPagesize back, so after an empty later page the
        // next load-more asks for the page after it. On page 1 the rows are cleared; on later
        // pages they stay.
        recyclerViewBGARefreshLayout.endLoadingMore();
        recyclerViewBGARefreshLayout.endRefreshing();
        if (mPagesize == 1) {
            mAdapter.clear();
            ToastUtil.show("没有满足条件的资源咯~");
        } else {
            ToastUtil.show("没有更多资源咯~");
        }
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        //RecyclerView点击事件
        CollectAndShareBean.BodyBean.ContentBean.ListBean listBean = mResourcesBean.get(position);
        Intent intent;
        // Types "1", "2", "8" and "9" open VideoPlayerActivity and every other type opens
        // ImagsDeatilActivity. Both get the same three extras, and the open swipe row is closed
        // afterwards.
        if (listBean.resType.equals("1") || listBean.resType.equals("8") || listBean.resType.equals("9") || listBean.resType.equals("2")) {
            intent = new Intent(mContext, VideoPlayerActivity.class);
        } else {
            intent = new Intent(mContext, ImagsDeatilActivity.class);
        }

        intent.putExtra("id", listBean.resourceId);
        intent.putExtra("collectId", listBean.id);
        intent.putExtra("userId", listBean.userId);
        startActivity(intent);
        ColoseItem();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        //RecyclerView处于Swipe Menu时平铺的item点击事件
        switch (childView.getId()) {
            case R.id.resourcesActivity_item_swipe_delete:
                //删除
                l_delete = (LinearLayout) childView.findViewById(R.id.resourcesActivity_item_swipe_delete);
                // Stays unclickable until the request answers; deleteFaile turns it back on after
                // a failure.
                l_delete.setClickable(false);
                deleteResByIds(position);
                break;
            case R.id.resourcesActivity_item_swipe_gongxiang:
                //共享
                l_sync = (LinearLayout) childView.findViewById(R.id.resourcesActivity_item_swipe_gongxiang);
                l_sync.setClickable(false);
                // Flips the share state: state 0 asks for "1", and any other value asks for "0".
                // syncStatusRquestSucees applies the same flip to the local row.
                if (mResourcesBean.get(position).state == 0) {
                    syncStatusRquest(position, "1");
                } else {
                    syncStatusRquest(position, "0");
                }
                break;
            case R.id.resourcesActivity_item_swipe_xiafa:
                //下发
                RxSendStudentOpstionBean sendStudentOpstionBean = new RxSendStudentOpstionBean();
                sendStudentOpstionBean.setUserId(mUid);
                sendStudentOpstionBean.setSchoolname(mSchoolName);
                sendStudentOpstionBean.setUsername(mUserName);
                sendStudentOpstionBean.setRealname(mRealName);
                sendStudentOpstionBean.setrFileSize(mResourcesBean.get(position).fileSize);
                sendStudentOpstionBean.setrSubJectNames(mResourcesBean.get(position).subjNames);
                sendStudentOpstionBean.setrSubjectIds(mResourcesBean.get(position).catalogDetialIds);
                sendStudentOpstionBean.setRids(mResourcesBean.get(position).resourceId);
                sendStudentOpstionBean.setRformat(mResourcesBean.get(position).format);
                sendStudentOpstionBean.setrNames(mResourcesBean.get(position).resourceName);
                sendStudentOpstionBean.setTypes(mResourcesBean.get(position).resType);
                App.setSendStudentOpstionBean(sendStudentOpstionBean);

                startActivity(new Intent(mContext, SendStudentActivity.class));
                ColoseItem();
                break;
            case R.id.resourcesActivity_item_swipe_more:
                //更多功能
                PopMoreWindow popMoreWindow = new PopMoreWindow(mContext);
                popMoreWindow.showPop();
                ColoseItem();
                break;

        }
    }

    /**
     * Sends the row's metadata and the requested state as "res_updateSyncState", passing position
     * along so the success callback updates the same row.
     */
    private void syncStatusRquest(int position, String state) {
        JSONObject js = new JSONObject();
        try {
            js.put("userId", mUid);
            js.put("resourceId", mResourcesBean.get(position).resourceId);
            js.put("resourceName", mResourcesBean.get(position).resourceName);
            js.put("resourceSize", mResourcesBean.get(position).fileSize);
            js.put("resType", mResourcesBean.get(position).resType);
            js.put("catalogDetialIds", mResourcesBean.get(position).catalogDetialIds);
            js.put("subjNames", mResourcesBean.get(position).subjNames);
            js.put("author", mResourcesBean.get(position).authorName);
            js.put("sourceId", mResourcesBean.get(position).id);
            // sourceType is "2" when the row's type is "1", and "1" for any other type, e.g. type
            // "0" gives "1".
            String type_ = "1";
            if (mResourcesBean.get(position).type.equals("1")) {
                type_ = "2";
            }
            js.put("sourceType", type_);
            js.put("format", mResourcesBean.get(position).format);
            js.put("userId", mUid);
            js.put("state", state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.syncStatusRquest("res_updateSyncState", js.toString(), position);
    }


    /**
     * 删除
     */

    private void deleteResByIds(int position) {
        // Reads the row's favourite id. Any exception here, such as an out-of-range position, ends
        // the method without sending a request.
        String rids;
        try {
            rids = mResourcesBean.get(position).id;
        } catch (Exception e) {
            return;
        }

        String userId = mResourcesBean.get(position).userId;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ids", rids);
            jSONObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jSONObject.toString();
        // Holds the row object under its current position before sending, so the success callback
        // removes this exact row. A second delete at the same position before the first one
        // answers replaces this entry.
        mPendingDeletes.put(position, mResourcesBean.get(position));
        mPresenter.deleteResByIds("res_deleteFavAll", json, position);
    }

    @Override
    public void deleteResByIdsSucees(int position) {
        // Removes and notifies at the current index of the row held for this request.
        CollectAndShareBean.BodyBean.ContentBean.ListBean bean = mPendingDeletes.remove(position);
        // Example: with rows A, B, C, deletes for B (position 1) and C (position 2) are both sent.
        // B's success removes index 1 and leaves A, C. C's success then finds C by indexOf at
        // index 1, not the old 2. With no held entry the raw position is used, and a row already
        // gone gives -1, so nothing is removed.
        int index = bean != null ? mResourcesBean.indexOf(bean) : position;
        if (index >= 0) {
            mResourcesBean.remove(index);
            mAdapter.notifyItemRemoved(index);
        }
        // Each screen reference may be unset, and any exception is ignored, so the list change
        // above stands either way.
        try {
            Constants.resourcesActivity.ChangeNum_new(4);
        } catch (Exception e) {
        }
        try {
            Constants.searchActivity.ChangeNum_new(4);
        } catch (Exception e) {
        }

    }

    @Override
    public void syncStatusRquestSucees(int position) {
        // Applies the same flip the request asked for: state 0 becomes 1 and any other state
        // becomes 0. The two screens are notified with 5 or 6 accordingly, then the row is
        // redrawn.
        if (mResourcesBean.get(position).state == 0) {
            mResourcesBean.get(position).state = 1;
            try {
                Constants.resourcesActivity.ChangeNum_new(5);
            } catch (Exception e) {
            }
            try {
                Constants.searchActivity.ChangeNum_new(5);
            } catch (Exception e) {
            }
        } else {
            mResourcesBean.get(position).state = 0;
            try {
                Constants.resourcesActivity.ChangeNum_new(6);
            } catch (Exception e) {
            }
            try {
                Constants.searchActivity.ChangeNum_new(6);
            } catch (Exception e) {
            }
        }
        mAdapter.notifyItemChanged(position);
    }

    private Subscription mRxBus1;
    private Subscription mRxBus2;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRxBus1 != null && !mRxBus1.isUnsubscribed()) {
            mRxBus1.unsubscribe();
        }
        if (mRxBus2 != null && !mRxBus2.isUnsubscribed()) {
            mRxBus2.unsubscribe();
        }
    }

    @OnClick(R.id.refresh_LinearLayout)
    public void onClick() {
        //点击刷新请求
        mPagesize = 1;
        // Restarts at page 1 so the reply replaces the list rather than appending to it.
        initRequest(1);
    }

    /**
     * Public entry for a new query that restarts at page 1 with the given text as the name filter.
     * Unlike initEventAndData, it sends even an empty query.
     */
    public void searchRequest(String search) {
        mSearch = search;
        mPagesize = 1;
        initRequest(1);
    }

    /**
     * Also called after each row tap or menu action in this class, so no swipe menu stays open
     * behind a new screen.
     */
    public void ColoseItem() {
        mAdapter.closeOpenedSwipeItemLayoutWithAnim();
    }

}
