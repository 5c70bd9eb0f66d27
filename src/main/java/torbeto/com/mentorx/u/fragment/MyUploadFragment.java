/*
 * Shows the signed-in user's own uploaded resources as a paged, swipeable list inside either the
 * resources screen or the search screen. initEventAndData reads stored profile values and the
 * host's arguments, then initRequest builds a JSON query that the presenter sends; the presenter
 * answers through the Ui callbacks, which replace or extend mListBeans depending on mPageSize.
 * Pull-to-refresh resets mPageSize to 1, load-more increments it, and a failed load-more takes it
 * back. Swipe buttons on each row open a more-actions popup, hand the row to the send-to-students
 * or share-to-teachers screens through static holders on App, or run a delete after the user
 * confirms.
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

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.UploadFragmentAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.ResourcesUploadBean;
import torbeto.com.mentorx.p.constract.fragmentc.MyUploadConstract;
import torbeto.com.mentorx.p.fragmentp.MyUploadPresenter;
import torbeto.com.mentorx.pop.PopDialogWindow;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.pop.PopMoreWindow;
import torbeto.com.mentorx.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentorx.rxbusbean.ShareTeacherOptionsBean;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.ResourcesActivity;
import torbeto.com.mentorx.u.SearchActivity;
import torbeto.com.mentorx.u.SendStudentActivity;
import torbeto.com.mentorx.u.ShareTeacherActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class MyUploadFragment extends BaseFragment<MyUploadPresenter> implements MyUploadConstract.Ui, BGAOnRVItemClickListener, BGAOnItemChildClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fail_ImageView)
    ImageView failImageView;
    @BindView(R.id.fail_TextView)
    TextView failTextView;
    @BindView(R.id.refresh_LinearLayout)
    LinearLayout refreshLinearLayout;
    @BindView(R.id.recyclerView_BGARefreshLayout)
    BGARefreshLayout recyclerViewBGARefreshLayout;

    MyUploadFragment mMyUploadFragment;
    StudentUploadFragment mStudentUploadFragment;
    ShareFragment mShareFragment;
    CloudFragment mCloudFragment;

    /**
     * Keyword sent as the "name" filter; it is overwritten from the fragment arguments and by
     * searchRequest.
     */
    private String mSearch = "";
    /**
     * Despite the name this is the page number of the latest request, not a size; the callbacks
     * use it to decide whether results replace or extend the list.
     */
    private int mPageSize = 1;
    /**
     * Rows behind the adapter; positions from the adapter's click callbacks index straight into
     * this list.
     */
    List<ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean> mListBeans = new ArrayList<>();
    UploadFragmentAdapter mUploadFragmentAdapter;


    private String mType;
    private String mResType;

    private String mUserName;
    private String mSchoolName;
    private String mRealName;
    private String mAreaCode;
    private String mAreaName;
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
        // The uid saved in preferences identifies the user in every list, delete and share
        // request, and defaults to an empty string when absent.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        initDatas();
        initSwipeRecylerView();
        // The argument under the key "SearchActivity" names the host screen and must be present,
        // because equals is called on it.
        mType = getArguments().getString("SearchActivity");
        mSearch = getArguments().getString("search");
        // From the search screen a request goes out only once a keyword exists; from the resources
        // screen page 1 loads right away; any other host loads nothing until a refresh.
        if (mType.equals("SearchActivity") && !TextUtils.isEmpty(mSearch)) {
            initRequest(1);
        } else if(mType.equals("ResourcesActivity")) {
            initRequest(1);
        }
    }

    /**
     * Caches the profile strings used when sending a resource to students, and sets up the refresh
     * layout unless onStart has just set changepropertysuccessed, in which case the flag is
     * cleared and the layout, set up on the first pass, is left alone.
     */
    private void initDatas() {

        mUserName = (String) SPUtils.get(mContext, "username","");
        mSchoolName = (String) SPUtils.get(mContext, "schoolName","");
        mRealName = (String) SPUtils.get(mContext, "realName","");
        mAreaCode = (String) SPUtils.get(mContext, "areaCode","");
        mAreaName =  (String)SPUtils.get(mContext,"areaName", "");
        boolean changepropertysuccessed = (boolean) SPUtils.get(mContext, "changepropertysuccessed", false);
        if (changepropertysuccessed) {
            SPUtils.put(mContext, "changepropertysuccessed", false);
        }else{
            initRefreshLayout(recyclerViewBGARefreshLayout);
        }


    }

    /**
     * 上传完成刷新
     */
    public void upload_back_refresh(){
        // Restarts from page 1 so the success callback replaces the list with fresh contents.
        mPageSize = 1;
        initRequest(mPageSize);
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        mPageSize = 1;
        initRequest(mPageSize);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: after pages 1 and 2 have loaded this asks for page 3; if that page fails,
        // uploadRequestFaile drops the counter back to 2.
        mPageSize += 1;
        initRequest(mPageSize);
        // Returning true keeps the layout in its loading-more state until a callback calls
        // endLoadingMore.
        return true;
    }


    /**
     * 我的上传
     */
    public void initRequest(int cpage) {
        JSONObject js = new JSONObject();

        try {
            js.put("userId", mUid);
            // cpage is sent as a string; catalogDetialIds comes from the shared selection in
            // Constants.
            js.put("cpage", "" + cpage);
            js.put("name", mSearch);
            js.put("catalogDetialIds", Constants.mCatalogDetialIds);
            // A single space in Constants.my_resource_type means no type filter, so resType is
            // left out of the query.
            if (!Constants.my_resource_type.equals(" ")) {
                js.put("resType", Constants.my_resource_type);
                // When the shared change flag is 1, mPageSize is set back to 1 after cpage was
                // already written, so the response is handled as a first page and replaces the
                // list.
                if (Constants.my_Resource_change_type[0] == 1) {
                    mPageSize = 1;
                }
            }
        } catch (JSONException e) {
            // If a put fails the stack trace is printed and the request still goes out with the
            // fields added so far.
            e.printStackTrace();
        }

        String json = js.toString();
        // Results come back through uploadRequestSucces, uploadRequestFaile or
        // uploadRequestNoResult.
        mPresenter.uploadRequest("res_getResourceList", json);

    }


    private void initSwipeRecylerView() {
        mUploadFragmentAdapter = new UploadFragmentAdapter(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 开始拖动列表时关闭已打开的侧滑项
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    mUploadFragmentAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });
        // Row taps go to onRVItemClick and swipe-button taps to onItemChildClick.
        mUploadFragmentAdapter.setOnRVItemClickListener(this);
        mUploadFragmentAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mUploadFragmentAdapter);
    }


    @Override
    public void showLoading() {
        // Uses the shared loading popup; hidLoading dismisses it only if an instance exists, so
        // hiding before showing does nothing.
        PopLodingWindow.getInstance(getActivity()).setGoneDec().showPop();
    }

    @Override
    public void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // position comes from the adapter, which holds the same list set in uploadRequestSucces.
        ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean listBean = mListBeans.get(position);
        L.e("madao", listBean.getObjId());
        Intent intent = null;
        // The four objId values 1, 8, 9 and 2 open the video player; every other value opens the
        // image detail screen.
        if (listBean.getObjId().equals("1") || listBean.getObjId().equals("8") || listBean.getObjId().equals("9") || listBean.getObjId().equals("2")) {
            //视频
            intent = new Intent(mContext, VideoPlayerActivity.class);
        } else {
            //图片
            intent = new Intent(mContext, ImagsDeatilActivity.class);
        }
        // Detail screens receive the resource id and owner, with a blank collectId and collectAble
        // fixed at "0".
        intent.putExtra("id", listBean.getId());
        intent.putExtra("collectId", " ");
        intent.putExtra("userId", listBean.getUserId());
        intent.putExtra("collectAble", "0");
        startActivity(intent);
        // Closes the swiped-open row so it is not left open on return.
        ColoseItem();
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            case R.id.resourcesActivity_item_swipe_more://更多
                PopMoreWindow popMoreWindow = new PopMoreWindow(mContext, mListBeans.get(position));
                popMoreWindow.showPop();
                ColoseItem();
                break;
            case R.id.resourcesActivity_item_swipe_xiafa://下发给学生。
                Intent intent = new Intent(mContext, SendStudentActivity.class);
                // SendStudentActivity reads its options from App rather than from intent extras,
                // so the bean must be stored before the activity starts.
                RxSendStudentOpstionBean sendStudentOpstionBean = new RxSendStudentOpstionBean();
                sendStudentOpstionBean.setUserId(mUid);
                sendStudentOpstionBean.setSchoolname(mSchoolName);
                sendStudentOpstionBean.setUsername(mUserName);
                sendStudentOpstionBean.setRealname(mRealName);


                // Row fields mr3 and mr2 go into the file-size and format setters, and objId into
                // the type setter.
                sendStudentOpstionBean.setrFileSize(mListBeans.get(position).getMr3());
                sendStudentOpstionBean.setrSubJectNames(mListBeans.get(position).getSubjNames());

                sendStudentOpstionBean.setrSubjectIds(mListBeans.get(position).getSubjIds());
                sendStudentOpstionBean.setRids(mListBeans.get(position).getId());
                sendStudentOpstionBean.setRformat(mListBeans.get(position).getMr2());
                sendStudentOpstionBean.setrNames(mListBeans.get(position).getTitle());
                sendStudentOpstionBean.setTypes(mListBeans.get(position).getObjId());

                sendStudentOpstionBean.setStates("0");
                sendStudentOpstionBean.setrSubjectIds(mListBeans.get(position).getSubjIds());





                App.setSendStudentOpstionBean(sendStudentOpstionBean);
                startActivity(intent);
                ColoseItem();
                break;
            case R.id.resourcesActivity_item_swipe_gongxiang://共享给老师

                // Same hand-off as above: ShareTeacherActivity reads this bean from App, combining
                // the row's id, title, subjects, author and areas with the current uid.
                ShareTeacherOptionsBean shareTeacherOptionsBean = new ShareTeacherOptionsBean();
                shareTeacherOptionsBean.setResourceId(mListBeans.get(position).getId());
                shareTeacherOptionsBean.setResourceName(mListBeans.get(position).getTitle());
                shareTeacherOptionsBean.setFileSize(mListBeans.get(position).getMr3());
                shareTeacherOptionsBean.setResType(mListBeans.get(position).getObjId());
                shareTeacherOptionsBean.setCatalogDetialIds(mListBeans.get(position).getSubjIds());
                shareTeacherOptionsBean.setSubjNames(mListBeans.get(position).getSubjNames());
                shareTeacherOptionsBean.setAuthorId(mListBeans.get(position).getUserId());
                shareTeacherOptionsBean.setAuthorName(mListBeans.get(position).getCreateUser());
                shareTeacherOptionsBean.setAreaCode(mListBeans.get(position).getAreaCodes());
                shareTeacherOptionsBean.setAreaName(mListBeans.get(position).getAreaNames());
                shareTeacherOptionsBean.setFormat(mListBeans.get(position).getMr2());
                shareTeacherOptionsBean.setType("1");
                shareTeacherOptionsBean.setUserId(mUid);
                App.setShareTeacherOptionsBean(shareTeacherOptionsBean);
                startActivity(new Intent(mContext, ShareTeacherActivity.class));
                ColoseItem();
                break;
            case R.id.resourcesActivity_item_swipe_delete:
                // Rows whose mr4 is "1" or "3" are not deleted and only show a toast; any other
                // value, null included, goes on to the confirm dialog.
                if (!TextUtils.equals(mListBeans.get(position).getMr4(),"1") && !TextUtils.equals(mListBeans.get(position).getMr4(),"3")){
                    // The button stays disabled until the dialog is cancelled or a delete callback
                    // arrives, so a second tap cannot start another request.
                    l_delete = (LinearLayout) childView.findViewById(R.id.resourcesActivity_item_swipe_delete);
                    l_delete.setClickable(false);
                    deleteByIdsRequest(position);
                }else {
                    ToastUtil.shortShow("申请为精品的资源不可删除");
                }

                break;
        }
    }

    /**
     * Delete button of the row being deleted; clickCancle, deleteFaile and
     * deleteByIdsRequestSucces re-enable it.
     */
    private LinearLayout l_delete;
    private void deleteByIdsRequest(int position) {
        JSONObject js = new JSONObject();
        String id_;
        // A position no longer in the list makes get throw, and the method returns without showing
        // the dialog.
        try {
            id_ = mListBeans.get(position).getId();
        } catch (Exception e) {
            return;
        }
        try {
            js.put("id", id_);
            js.put("userId", mUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Nothing is sent until the user confirms; clickSave passes position along so the success
        // callback knows which row to remove.
        mPopDialogWindow = new PopDialogWindow(mContext, new PopDialogWindow.PopDialogClick() {
            @Override
            public void clickCancle() {
                l_delete.setClickable(true);
                mPopDialogWindow.dismissPop();
            }

            @Override
            public void clickSave() {
                mPresenter.deleteByIdsRequest("res_deleteResByIds", js.toString(),position);
            }
        });
        mPopDialogWindow.setPopSaveText("确定");
        mPopDialogWindow.setPopMessageText("确定要删除信息吗？");
        mPopDialogWindow.showPop();
    }

    @Override
    public void uploadRequestSucces(List<ResourcesUploadBean.BodyBeanX.ContentBean.ResultBeanXX.DataBean.ResultBeanX.ResultBean.ListBean> listBean) {

        // Page 1 keeps the received list itself, not a copy, and ends the pull-down animation;
        // later pages are appended to it and end the load-more animation.
        if (mPageSize == 1) {
            mListBeans = listBean;

            recyclerViewBGARefreshLayout.endRefreshing();
        } else {
            mListBeans.addAll(listBean);
            recyclerViewBGARefreshLayout.endLoadingMore();
        }
        // The adapter gets the whole list each time, and the retry panel is hidden on every
        // successful response.
        mUploadFragmentAdapter.setData(mListBeans);
        refreshLinearLayout.setVisibility(View.GONE);
        // An empty first page clears the adapter; an empty later page only tells the user there is
        // nothing more.
        if (listBean.size() < 1 && mPageSize == 1) {
            mUploadFragmentAdapter.clear();
            ToastUtil.show("没有满足条件的资源咯~");
        } else if (listBean.size() < 1 && mPageSize > 1) {
            ToastUtil.show("没有更多资源咯~");
        } else if (listBean.size() < 1) {
            refreshLinearLayout.setVisibility(View.VISIBLE);
            if (mType.equals("SearchActivity")) {
                failTextView.setText(getString(R.string.search_result));
            } else {
                failTextView.setText(getString(R.string.fail_title));
            }
        }

    }

    @Override
    public void uploadRequestFaile() {
        // A failed load-more undoes the increment from beginLoadingMore, so the next pull asks for
        // the same page again; for example mPageSize 4 goes back to 3.
        if (mPageSize > 1) {
            mPageSize -= 1;
            ToastUtil.show("没有更多资源咯~");
            recyclerViewBGARefreshLayout.endLoadingMore();
        } else {
            // A failed first page empties the list and shows the retry panel, with the search
            // message or the general one depending on the host.
            refreshLinearLayout.setVisibility(View.VISIBLE);
            if (mType.equals("SearchActivity")) {
                mUploadFragmentAdapter.clear();
                failTextView.setText(getString(R.string.search_result));
            } else {
                mUploadFragmentAdapter.clear();
                failTextView.setText(getString(R.string.fail_title));
            }
            // Both animations are ended because either gesture may have started the request.
            recyclerViewBGARefreshLayout.endRefreshing();
            recyclerViewBGARefreshLayout.endLoadingMore();
        }
    }

    @Override
    public void uploadRequestNoResult() {
        // Both animations are stopped here too, since this callback cannot tell which gesture
        // started the request.
        recyclerViewBGARefreshLayout.endRefreshing();
        recyclerViewBGARefreshLayout.endLoadingMore();
        if (mPageSize == 1) {
            mUploadFragmentAdapter.clear();
            ToastUtil.show("没有满足条件的资源咯~");
        } else {
            ToastUtil.show("没有更多资源咯~");
        }

    }


    @Override
    public void deleteFaile() {
        // Re-enables the delete button so the user can try again.
        l_delete.setClickable(true);
    }

    @Override
    public void deleteByIdsRequestSucces(int postion) {
        // Removes the row from both the list and the adapter at the position carried through
        // deleteByIdsRequest, then closes the confirm dialog.
        l_delete.setClickable(true);
        mListBeans.remove(postion);
        mUploadFragmentAdapter.notifyItemRemoved(postion);
        ToastUtil.shortShow("删除成功");
        mPopDialogWindow.dismissPop();
        try {
            // Only one of the two casts matches the host; the other throws ClassCastException,
            // which is ignored, so ChangeNum_new(2) reaches whichever host is present.
            ResourcesActivity rs = (ResourcesActivity) getActivity();
            rs.ChangeNum_new(2);

        } catch (Exception e) {
        }

        try {
            SearchActivity rs = (SearchActivity) getActivity();
            rs.ChangeNum_new(2);
        } catch (Exception e) {
        }
    }

    /**
     * 设置相关资源个数
     */
    @Override
    public void setNum(ResourcesUploadBean bean) {
        // Counts are placed in the order resources, favourites, sync, share.
        int[] ints = new int[]{
                bean.getHeaders().getParamters().getDataCount().getResCount(),
                bean.getHeaders().getParamters().getDataCount().getFavCount(),
                bean.getHeaders().getParamters().getDataCount().getSyncCount(),
                bean.getHeaders().getParamters().getDataCount().getShareCount()
        };
        try {
            // As in the delete callback, only the cast that matches the host succeeds and the
            // other failure is swallowed.
            ResourcesActivity rs = (ResourcesActivity) getActivity();
            rs.setNum(ints);
        } catch (Exception e) {
        }

        try {
            SearchActivity searchActivity = (SearchActivity) getActivity();
            searchActivity.setnum(ints);
        } catch (Exception e) {
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscription is released only if it exists and is still active.
        if (mRxBus1 != null && !mRxBus1.isUnsubscribed()) {
            mRxBus1.unsubscribe();
        }
        if (mRxBus2 != null && !mRxBus2.isUnsubscribed()) {
            mRxBus2.unsubscribe();
        }
    }

    @OnClick(R.id.refresh_LinearLayout)
    public void onClick() {
        // Tapping the retry panel reloads page 1.
        initRequest(1);

    }

    public void searchRequest(String search) {
        // A new keyword restarts at page 1 so results replace the current list.
        mSearch = search;
        L.e("tag", "=================" + mSearch);
        mPageSize = 1;
        initRequest(1);
    }

    PopDialogWindow mPopDialogWindow;

    /**
     * Reloads this list and, for each of indexes 1 to 3 of Constants.i_open_fragment that is 1,
     * page 1 of the share, cloud or student-upload fragment.
     */
    public void refresh_bottom_() {
        initRequest(1);
        if (Constants.i_open_fragment[1] == 1) {
            mShareFragment.initRequest(1);
        }
        if (Constants.i_open_fragment[2] == 1) {
            mCloudFragment.initRequest(1);
        }
        if (Constants.i_open_fragment[3] == 1) {
            mStudentUploadFragment.initRequest(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // When another screen has set changepropertysuccess, it is cleared,
        // changepropertysuccessed is set so initDatas skips refresh-layout setup, and the fragment
        // reloads its data from scratch.
        boolean changepropertysuccess = (boolean) SPUtils.get(mContext, "changepropertysuccess", false);
        if (changepropertysuccess) {
            SPUtils.put(mContext, "changepropertysuccess", false);
            SPUtils.put(mContext, "changepropertysuccessed", true);
            initEventAndData();
        }

    }

    /**
     * Called after every row action so a swiped-open row closes.
     */
    public void  ColoseItem(){
        mUploadFragmentAdapter.closeOpenedSwipeItemLayoutWithAnim();
    }
}
