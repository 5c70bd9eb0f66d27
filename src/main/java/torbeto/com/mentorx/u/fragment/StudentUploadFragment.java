/*
 * Shows a paged, pull-to-refresh list of resources for the current user, where each row can swipe
 * open to delete, share with a teacher, send to students or show more options. initRequest sends
 * each page request to the injected presenter, which calls back into the Ui methods:
 * studentUploadRequestSuccess replaces or appends rows, while uploadRequestNoResult and
 * studentUploadRequestFaile end the spinners and show a toast or the retry layout. mPageSize is
 * read by those callbacks to tell a first page from a later one, so it must be set before
 * initRequest runs. Deletes are matched back to rows through mMap, because the list can shift
 * while a delete request is pending.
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

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.CollectShareFmentAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.CollectAndShareBean;
import torbeto.com.mentorx.p.constract.fragmentc.StudentUploadConstract;
import torbeto.com.mentorx.p.fragmentp.StudentUploadPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopMoreWindow;
import torbeto.com.mentorx.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentorx.rxbusbean.ShareTeacherOptionsBean;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.u.ShareTeacherActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class StudentUploadFragment extends BaseFragment<StudentUploadPresenter> implements StudentUploadConstract.Ui, BGAOnRVItemClickListener, BGAOnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fail_ImageView)
    ImageView failImageView;
    @BindView(R.id.fail_TextView)
    TextView failTextView;
    @BindView(R.id.recyclerView_BGARefreshLayout)
    BGARefreshLayout recyclerViewBGARefreshLayout;
    /**
     * Search term sent as "name"; an empty string leaves the key out of the request.
     */
    private String mSearch = "";
    /**
     * Current page number, starting at 1; callbacks treat 1 as a fresh list and anything higher as
     * an appended page.
     */
    private int mPageSize = 1;
    MyUploadFragment mMyUploadFragment;
    CloudFragment mCloudFragment;
    ShareFragment mShareFragment;
    StudentUploadFragment mStudentUploadFragment;
    CollectShareFmentAdapter mAdapter;
    @BindView(R.id.refresh_LinearLayout)
    LinearLayout refreshLinearLayout;
    List<CollectAndShareBean.BodyBean.ContentBean.ListBean> mListDatas;
    /**
     * Caller tag read from the "SearchActivity" argument; picks the empty-result text and decides
     * whether a request is sent on start.
     */
    private String mType;
    private String mResType;
    private String mUserName;
    private String mSchoolName;
    private String mRealName;
    private LinearLayout l_delete;
    /**
     * Maps the adapter position tapped for delete to that row's id, so the success callback can
     * find the row even after earlier removals moved it.
     */
    private Map<Integer, String> mMap = new ArrayMap<>();
    private Subscription mRxBus1;
    private Subscription mRxBus2;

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
        initDatas();
        // Opened from search, a first page is requested only with a non-empty term; opened from
        // resources, always; any other tag waits for searchRequest or a pull to refresh.
        mType = getArguments().getString("SearchActivity");
        mUid = (String) SPUtils.get(mContext, "uid", "");
        mSearch = getArguments().getString("search");
        if (mType.equals("SearchActivity") && !TextUtils.isEmpty(mSearch)) {
            initRequest(1);
        } else if (mType.equals("ResourcesActivity")) {
            initRequest(1);
        }

        initSwipeRecylerView();


    }

    private void initDatas() {
        // Each value falls back to an empty string when nothing is stored, so the send-to-students
        // bean gets "" rather than null.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        mUserName = (String) SPUtils.get(mContext, "username", "");
        mSchoolName = (String) SPUtils.get(mContext, "schoolName", "");
        mRealName = (String) SPUtils.get(mContext, "realName", "");
        initRefreshLayout(recyclerViewBGARefreshLayout);


    }


    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        // Pull to refresh always starts again from page 1, so the success callback replaces the
        // list instead of appending.
        mPageSize = 1;
        initRequest(mPageSize);
    }

    @Override
    public boolean beginLoadingMore(final BGARefreshLayout refreshLayout) {
        // Returning true tells BGARefreshLayout that this fragment loads more itself and will end
        // the footer through endLoadingMore.
        mPageSize++;
        initRequest(mPageSize);
        return true;
    }

    public void initRequest(int cpage) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cpage", cpage);
            jsonObject.put("resType", mResType);
            if (!mSearch.equals("")) {
                jsonObject.put("name", mSearch);
            }
            jsonObject.put("catalogDetialIds", Constants.mCatalogDetialIds);
            jsonObject.put("userId", mUid);
            jsonObject.put("type", "2");
            // A non-"0" filter type overrides the resType put above; when flag index 3 equals 1,
            // mPageSize drops to 1 after cpage was already chosen, so a cpage of 3 reply replaces
            // the list instead of being appended.
            if (!Constants.my_resource_type.equals("0")) {
                jsonObject.put("resType", Constants.my_resource_type);
                if (Constants.my_Resource_change_type[3] == 1) mPageSize = 1;
            }

        } catch (JSONException e) {
            // On a JSON error the request is still sent with whatever keys were put before the
            // failure.
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        L.e("tag", "=====" + json);

        mPresenter.studentUploadRequest("res_findFav", json);
    }

    @Override
    public void uploadRequestNoResult() {
        recyclerViewBGARefreshLayout.endLoadingMore();
        recyclerViewBGARefreshLayout.endRefreshing();
        // The page number is not stepped back here, so a later load more asks for the page after
        // the empty one.
        if (mPageSize == 1) {
            mAdapter.clear();
            ToastUtil.show("没有满足条件的资源咯~");
        } else ToastUtil.show("没有更多资源咯~");
    }

    @Override
    public void setclick() {
        // l_delete is the delete button last tapped in onItemChildClick, disabled while its
        // request was pending.
        l_delete.setClickable(true);
    }


    private void initSwipeRecylerView() {
        mAdapter = new CollectShareFmentAdapter(recyclerView, 1);
        mAdapter.if_stu_fragment(true);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag closes any row left swiped open so only one row shows its
                // buttons.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    mAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void showLoading() {
        // The loading popup is a shared instance; hidLoading dismisses it only if one was created.
        PopLodingWindow.getInstance(getActivity()).setGoneDec().showPop();
    }

    @Override
    public void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null)
            PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    public void studentUploadRequestSuccess(List<CollectAndShareBean.BodyBean.ContentBean.ListBean> resourcesBean) {
        if (mPageSize == 1) {
            // The first page takes the returned list itself, and later pages are appended into
            // that same list before it is handed to the adapter again.
            mListDatas = resourcesBean;
            recyclerViewBGARefreshLayout.endRefreshing();
        } else {
            mListDatas.addAll(resourcesBean);
            recyclerViewBGARefreshLayout.endLoadingMore();
        }
        mAdapter.setData(mListDatas);
        // Any successful reply hides the retry layout, even an empty one.
        refreshLinearLayout.setVisibility(View.GONE);
        // Example: page 1 with 0 items clears the list and shows a toast. Any page with 5 items
        // only shows them, and an empty later page says there are no more.
        if (resourcesBean.size() < 1 && mPageSize == 1) {
            mAdapter.clear();
            ToastUtil.show("没有满足条件的资源咯~");
        } else if (resourcesBean.size() >= 1) {
            if (mListDatas.size() < 1) {
                refreshLinearLayout.setVisibility(View.VISIBLE);
                if (mType.equals("SearchActivity"))
                    failTextView.setText(getString(R.string.search_result));
                else
                    failTextView.setText(getString(R.string.fail_title));
            }


        } else ToastUtil.show("没有更多资源咯~");


    }

    @Override
    public void studentUploadRequestFaile() {
        // A failed load-more keeps the loaded rows and steps the page back. Any other failure
        // shows the retry layout; tapping it runs onClick, which requests page 1.
        if (mPageSize > 1) {
            mPageSize--;
            recyclerViewBGARefreshLayout.endLoadingMore();
            return;
        }
        refreshLinearLayout.setVisibility(View.VISIBLE);
        // With no caller tag the adapter keeps its rows and the fail text is left as it is.
        if (mType != null) {
            mAdapter.clear();
            if (mType.equals("SearchActivity"))
                failTextView.setText(getString(R.string.search_result));
            else
                failTextView.setText(getString(R.string.fail_title));
        }
        recyclerViewBGARefreshLayout.endRefreshing();
        recyclerViewBGARefreshLayout.endLoadingMore();
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        CollectAndShareBean.BodyBean.ContentBean.ListBean listBean = mListDatas.get(position);
        Intent intent;
        // Resource types 1, 2, 8 and 9 open the video player; every other type opens the image
        // detail screen, with the same three extras.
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
        switch (childView.getId()) {
            case R.id.resourcesActivity_item_swipe_delete:
                // The button stays unclickable until setclick runs, which blocks a second delete
                // of the same row while the first is pending.
                l_delete = (LinearLayout) childView.findViewById(R.id.resourcesActivity_item_swipe_delete);
                l_delete.setClickable(false);
                deleteByIdsRequest(position);
                break;
            case R.id.resourcesActivity_item_swipe_more:
                PopMoreWindow popMoreWindow = new PopMoreWindow(mContext, mListDatas.get(position));
                popMoreWindow.showPop();
                ColoseItem();
                break;
            case R.id.resourcesActivity_item_swipe_gongxiang:
                // The row's fields are copied into a bean kept on App rather than put in Intent
                // extras.
                ShareTeacherOptionsBean shareTeacherOptionsBean = new ShareTeacherOptionsBean();
                shareTeacherOptionsBean.setResourceId(mListDatas.get(position).resourceId);
                shareTeacherOptionsBean.setResourceName(mListDatas.get(position).resourceName);
                shareTeacherOptionsBean.setFileSize(mListDatas.get(position).fileSize);
                shareTeacherOptionsBean.setResType(mListDatas.get(position).resType);
                shareTeacherOptionsBean.setCatalogDetialIds(mListDatas.get(position).catalogDetialIds);
                shareTeacherOptionsBean.setSubjNames(mListDatas.get(position).subjNames);
                shareTeacherOptionsBean.setAuthorId(mListDatas.get(position).authorId);
                shareTeacherOptionsBean.setAuthorName(mListDatas.get(position).authorName);
                shareTeacherOptionsBean.setAreaCode(mListDatas.get(position).areaCode);
                shareTeacherOptionsBean.setAreaName(mListDatas.get(position).areaName);
                shareTeacherOptionsBean.setFormat(mListDatas.get(position).format);
                shareTeacherOptionsBean.setType("1");//==分享老师
                shareTeacherOptionsBean.setUserId(mUid);
                App.setShareTeacherOptionsBean(shareTeacherOptionsBean);
                startActivity(new Intent(mContext, ShareTeacherActivity.class));
                ColoseItem();

                break;
            case R.id.resourcesActivity_item_swipe_xiafa:
                // The sender's user id and profile names come from initDatas, and the resource
                // fields come from the tapped row.
                RxSendStudentOpstionBean sendStudentOpstionBean = new RxSendStudentOpstionBean();

                sendStudentOpstionBean.setUserId(mUid);
                sendStudentOpstionBean.setSchoolname(mSchoolName);
                sendStudentOpstionBean.setUsername(mUserName);
                sendStudentOpstionBean.setRealname(mRealName);
                sendStudentOpstionBean.setrFileSize(mListDatas.get(position).fileSize);
                sendStudentOpstionBean.setrSubJectNames(mListDatas.get(position).subjNames);
                sendStudentOpstionBean.setrSubjectIds(mListDatas.get(position).catalogDetialIds);
                sendStudentOpstionBean.setRids(mListDatas.get(position).resourceId);
                sendStudentOpstionBean.setRformat(mListDatas.get(position).format);
                sendStudentOpstionBean.setrNames(mListDatas.get(position).resourceName);
                sendStudentOpstionBean.setTypes(mListDatas.get(position).resType);
                // Ids that are none of the four swipe buttons fall through and do nothing.
                sendStudentOpstionBean.setStates("0");
                App.setSendStudentOpstionBean(sendStudentOpstionBean);


                startActivity(new Intent(mContext, SendStudentActivity.class));
                ColoseItem();
                break;
        }

    }

    private void deleteByIdsRequest(int position) {
        String rids;
        try {
            // If the position no longer has a row, for example after a refresh shrank the list,
            // the method returns without sending anything.
            rids = mListDatas.get(position).id;
        } catch (Exception e) {
            return;
        }

        rids = mListDatas.get(position).id;
        mMap.put(position, rids);
        // The row's own userId is sent, not the logged-in mUid.
        String userId = mListDatas.get(position).userId;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ids", rids);
            jSONObject.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jSONObject.toString();
        mPresenter.deleteByIdsRequest("res_deleteStuUploadAll", json, position);

    }

    @Override
    public void deleteByIdsRequestSucces(int postion) {
        // Removes the row whose id was recorded for the position captured when the request was
        // sent.
        String id_ = mMap.remove(postion);
        // Example: deletes sent for positions 2 and 4; after row 2 is removed, row 4's id sits at
        // index 3, so the loop sets postion to 3. With no recorded id the given position is used
        // as is.
        for (int i = 0; id_ != null && i < mListDatas.size(); i++) {
            if (id_.equals(mListDatas.get(i).id)) {
                postion = i;
                break;
            }
        }
        mListDatas.remove(postion);
        mAdapter.notifyItemRemoved(postion);
        try {
            // Each count update has its own try, so a missing or failing activity does not skip
            // the other.
            Constants.resourcesActivity.ChangeNum_new(8);//更新
        } catch (Exception e) {
        }
        try {
            Constants.searchActivity.ChangeNum_new(8);//更新
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions are released only when set and still active, so a fragment without them is
        // destroyed quietly.
        if (mRxBus1 != null && !mRxBus1.isUnsubscribed()) {
            mRxBus1.unsubscribe();
        }
        if (mRxBus2 != null && !mRxBus2.isUnsubscribed()) {
            mRxBus2.unsubscribe();
        }
    }

    @OnClick(R.id.refresh_LinearLayout)
    public void onClick() {
        // Tapping the retry layout reloads from page 1 so the reply replaces the list.
        mPageSize = 1;
        initRequest(1);

    }

    public void searchRequest(String search) {
        // The page is reset together with the term so results for a new search are never appended
        // to the old ones.
        mSearch = search;
        mPageSize = 1;
        initRequest(1);
    }

    public void ColoseItem() {
        // Called after each item or button action so no row stays swiped open behind the next
        // screen or popup.
        mAdapter.closeOpenedSwipeItemLayoutWithAnim();
    }

}
