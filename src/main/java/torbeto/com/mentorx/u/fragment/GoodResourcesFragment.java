/*
 * Shows a paged list of resources in a RecyclerView and lets the user sort it with two toggle
 * buttons, shijian and dianji, each flipping between two directions. Button taps, pull-to-refresh
 * and load-more all build a request in getMseeage, which sends it through the presenter or, when
 * the host is SearchResourceActivity, hands it to that activity instead. Results arrive through
 * showResult for a fresh first page and getMore for appended pages, while Refresh and Fail stop
 * the animations. The fields shijia, dianj, now_change, type, order and page_number hold shared
 * sort and paging state that the request paths read and update.
 */
package torbeto.com.mentorx.u.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener;
import cn.bingoogolapple.refreshlayout.BGAMoocStyleRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

import torbeto.com.mentorx.App.Constants;
import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.AllResourceAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.constract.fragmentc.GoodResourcesFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.GoodResourcesFragmentPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.PublicResourcesActivity;
import torbeto.com.mentorx.u.SearchResourceActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodResourcesFragment extends BaseFragment<GoodResourcesFragmentPresenter> implements GoodResourcesFragmentConstract.Ui, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemLongClickListener, BGAOnItemChildClickListener, BGAOnItemChildLongClickListener {

    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.dianji)
    TextView dianji;
    /**
     * Host activity's toString(), captured in initEventAndData and parsed by showResult and
     * getMseeage to tell whether the host is SearchResourceActivity.
     */
    private String contextString;
    //all_resources
    @BindView(R.id.allresource_RecyclerView)
    RecyclerView allresourceRecyclerView;
    /**
     * Rows of the latest fresh result, handed to a new adapter in showResult.
     */
    private List<AllResourceBean.BodyBean.ContentBean.DataBean.ListBean> list;
    AllResourceAdapter allResourceAdapter;
    /**
     * Direction state of the shijian button, 0 or 1; refresh and load-more turn it into order as
     * shijia + 1, so 0 gives order 1 and 1 gives order 2.
     */
    private int shijia = 0;
    /**
     * Direction state of the dianji button, 0 or 1, turned into order the same way as shijia.
     */
    private int dianj = 0;
    /**
     * Last sort chosen: 1 or 2 after a shijian tap, 3 or 4 after a dianji tap; refresh and
     * load-more only test whether it is below 3 to pick type 0 or 1.
     */
    private int now_change = 1;
    /**
     * Next page that load-more will request; the first page comes from a request without pageNo,
     * so every reset puts this back to 2.
     */
    private int page_number = 2;
    private boolean from_getmore = false;   // 上拉加载时为true
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Set only when the host is PublicResourcesActivity; loading indicators are then delegated to
     * it, otherwise a popup window is used.
     */
    private PublicResourcesActivity pra;
    private List<AllResourceBean.BodyBean.ContentBean.DataBean.ListBean> more_list;
    @BindView(R.id.text_content)
    TextView textContent;
    /**
     * Sort kind sent with requests: 0 goes with the shijian button, 1 with the dianji button.
     */
    private int type = 0;
    private AllResourceBean mAllResourceBean_this;
    /**
     * Kept so showResult can remove the previous scroll listener before adding a new one, since
     * showResult runs on every fresh result.
     */
    private RecyclerView.OnScrollListener mSwipeCloseListener;

    /**
     * @param:
     * @return:初始化注入的组件
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * @param:
     * @return:Fragment的界面资源
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goodresources;
    }

    @Override
    protected void initEventAndData() {
        if (mActivity instanceof PublicResourcesActivity){
            pra= (PublicResourcesActivity) mActivity;
        }
        initRefreshLayout();
        // contextString must be set before getMseeage runs, because getMseeage parses it; the
        // first request asks for type 0, order 1 and no page number.
        contextString = this.getActivity().toString();
        getMseeage(0, 1, 0, 0);
    }

    @Override
    public void onDestroy() {
        // Drops the host activity reference when the fragment is destroyed.
        pra=null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
       super.onStart();
        // Static flag on PublicResourcesActivity; beginRefreshing leads to
        // onBGARefreshLayoutBeginRefreshing, and the flag is cleared again in showResult, getMore
        // or Fail.
        if (PublicResourcesActivity.shouldFragmentFresh){
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void showLoading() {
        if (pra!=null){
            pra.showLoading();
        }else {
            // The popup is a shared instance, which hidLoading later dismisses through
            // getmPopLodingWindow.
            PopLodingWindow.getInstance(mActivity).setVisibleDec("正在加载...").showPop();
        }
    }

    @Override
    public void hidLoading() {
        if (pra!=null){
            pra.hidLoading();
        }else {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    public void initRefreshLayout() {

        mRefreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置代理
        BGAMoocStyleRefreshViewHolder bgaviewholder = new BGAMoocStyleRefreshViewHolder(getContext(), true);
        bgaviewholder.setOriginalImage(R.drawable.company_logo);
        bgaviewholder.setUltimateColor(R.color.red);
        // Without this header holder the refresh layout has no view to show while pulling.
        mRefreshLayout.setRefreshViewHolder(bgaviewholder);
    }

    /**
     * Order value sent with requests, 1 or 2; set by the buttons and recomputed on refresh and
     * load-more.
     */
    int order = 1;

    /**
     * ButterKnife view事件绑定注解
     */
    @OnClick({R.id.shijian, R.id.dianji})
    public void onClick(View view) {
        // First resets both buttons to grey with an arrow matching each button's current
        // direction, so the button not tapped loses its highlight but keeps its own direction
        // state.
        shijian.setTextColor(shijian.getResources().getColor(R.color.a666));
        dianji.setTextColor(dianji.getResources().getColor(R.color.a666));
        Drawable shang_hui = getResources().getDrawable(R.drawable.xs_c);
        // setCompoundDrawables draws nothing unless the drawable has bounds, hence setBounds
        // before each use.
        shang_hui.setBounds(0, 0, shang_hui.getMinimumWidth(), shang_hui.getMinimumHeight());

        Drawable xia_hui = getResources().getDrawable(R.drawable.xx_c);
        xia_hui.setBounds(0, 0, xia_hui.getMinimumWidth(), xia_hui.getMinimumHeight());
        if (shijia == 1) {
            shijian.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            shijian.setCompoundDrawables(null, null, xia_hui, null);
        }
        if (dianj == 1) {
            dianji.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            dianji.setCompoundDrawables(null, null, xia_hui, null);
        }
        switch (view.getId()) {
            case R.id.shijian: {
                shijian.setTextColor(shijian.getResources().getColor(R.color.green));
                // Worked case: shijia is 0, so the tap sets it to 1, now_change to 2 and order to
                // 2, then requests type 0, order 2 from the first page.
                if (shijia == 0) {
                    Drawable shang = getResources().getDrawable(R.drawable.shangchuanshijian1_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    shijian.setCompoundDrawables(null, null, shang, null);
                    shijia = 1;

                    now_change = 2;

                    type = 0;
                    order = 2;
                    getMseeage(0, 2, 0, 0);

                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.shangchuan09_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    shijian.setCompoundDrawables(null, null, xia, null);
                    shijia = 0;

                    now_change = 1;

                    type = 0;
                    order = 1;
                    getMseeage(0, 1, 0, 0);

                }
                // A new sort restarts paging, so the next load-more asks for page 2.
                page_number = 2;
                break;
            }
            case R.id.dianji: {
                dianji.setTextColor(shijian.getResources().getColor(R.color.yellow));
                // Same toggle for dianji with type 1: direction 0 becomes 1 with now_change 4 and
                // order 2, direction 1 becomes 0 with now_change 3 and order 1.
                if (dianj == 0) {
                    Drawable shang = getResources().getDrawable(R.drawable.dianji09_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    dianji.setCompoundDrawables(null, null, shang, null);
                    dianj = 1;

                    now_change = 4;

                    type = 1;
                    order = 2;
                    getMseeage(1, 2, 0, 0);

                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.dianjiliang1_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    dianji.setCompoundDrawables(null, null, xia, null);
                    dianj = 0;

                    now_change = 3;

                    type = 1;
                    order = 1;
                    getMseeage(1, 1, 0, 0);

                }
                page_number = 2;
                break;
            }
        }
    }

    /*
    * 条目中子视图的点击监听器
    * */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {

        // Position indexes the adapter data, which also holds the pages added by load-more.
        String objectid = allResourceAdapter.getItem(position).getObjId();
        Intent intent;
        // Items whose objId is 1, 2, 8 or 9 open VideoPlayerActivity; any other value opens
        // ImagsDeatilActivity.
        if (objectid.equals("1")||objectid.equals("8")||objectid.equals("9")||objectid.equals("2")){
             intent = new Intent(mContext, VideoPlayerActivity.class);
        }else {
            intent = new Intent(mContext, ImagsDeatilActivity.class);
        }
        // Adds one to the view count shown in the row at once; the text must hold a plain integer,
        // or Integer.parseInt throws.
        TextView t_look = (TextView) childView.findViewById(R.id.look);
        int i = Integer.parseInt(t_look.getText().toString()) + 1;
        t_look.setText(i + "");
        intent.putExtra("id", allResourceAdapter.getItem(position).getId());
        intent.putExtra("userId", SPUtils.get(getActivity(), "uid", "").toString());
        intent.putExtra("collectId", " ");
        startActivity(intent);

    }
    /*
    * 条目中子视图的长按后的监听器
    * */
    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        return false;
    }
    /*
    * 条目的点击监听器
    * */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {

    }
    /*
    * 长按条目的触发器
    * */
    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {

        return false;
    }
     /*
    * 刷新监听器
    * */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Derives type from now_change and order from that button's direction, e.g. now_change 4
        // with dianj 1 gives type 1, order 2.
        if (now_change < 3) {

            type = 0;
        } else {
            type = 1;

        }
        if (type == 0) {
            order = shijia + 1;
        } else {
            order = dianj + 1;
        }
        // 222 is stored during a refresh; Fail rolls back paging only when more_state holds 111.
        Constants.more_state = 222;

        // A refresh reloads the first page, so paging restarts at page 2.
        page_number = 2;
        getMseeage(type, order, 0, 0);
    }
    /*
    * 加载更多监听器
    * */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        if (now_change < 3) {
            type = 0;
        } else {
            type = 1;
        }
        if (type == 0) {
            order = shijia + 1;
        } else {
            order = dianj + 1;
        }
        // 111 tells Fail this request was a load-more, so it can undo the page increment.
        Constants.more_state = 111;
        from_getmore = true;
        // Requests page_number, then advances it; e.g. the first load-more after a reset asks for
        // page 2 and leaves page_number at 3, and a Fail puts it back to 2.
        getMseeage(type, order, page_number, 8);
        page_number++;
        // Returning true keeps the load-more state active until getMore or Fail calls
        // endLoadingMore.
        return true;
    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {
        // Clears the flag even on failure, so the next onStart does not start another refresh.
        PublicResourcesActivity.shouldFragmentFresh=false;
        if (Constants.more_state == 111) {
            page_number = page_number - 1;
            Constants.more_state = 0;
        }
        // Ends both the refresh and the load-more indicator, whichever was running.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void Refresh() {

        // Resets more_state and stops the pull-to-refresh animation.
        Constants.more_state = 0;
        mRefreshLayout.endRefreshing();
    }

    /**
     * 加载更多时调用
     * @param allResourceBean
     */
    @Override
    public void getMore(AllResourceBean allResourceBean) {
        PublicResourcesActivity.shouldFragmentFresh=false;
        more_list = allResourceBean.getBody().getContent().getData().getList();
        // Appends the new page to the current adapter rather than replacing its data.
        allResourceAdapter.addMoreData(more_list);
        mRefreshLayout.endLoadingMore();
        Constants.more_state = 0;
    }

    /**
     * 请求成功后显示请求结果
     * @param allResourceBean
     */
    @Override
    public void showResult(AllResourceBean allResourceBean) {
        PublicResourcesActivity.shouldFragmentFresh=false;
        // 设置textview样式
        SpannableStringBuilder builder = new SpannableStringBuilder("共有 " + allResourceBean.getBody().getContent().getData().getTotalCount() + " 条资源");
        // The span covers the count: "共有 " is three characters, so with a total of 125 the red
        // span runs from 3 to 6.
        int textLength = (allResourceBean.getBody().getContent().getData().getTotalCount() + "").length();
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        builder.setSpan(redSpan, 3, 3 + textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textContent.setText(builder);
        // The count line is made visible only inside SearchResourceActivity, using the same
        // toString parsing as getMseeage.
        if (contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@"))
                .equals("SearchResourceActivity")) {
            textContent.setVisibility(View.VISIBLE);
        }
        mAllResourceBean_this = allResourceBean;
        list = allResourceBean.getBody().getContent().getData().getList();
        // Each fresh result gets a new adapter and layout manager, so pages appended by earlier
        // load-mores are dropped.
        allResourceAdapter = new AllResourceAdapter(allresourceRecyclerView);
        allresourceRecyclerView.setAdapter(allResourceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allresourceRecyclerView.setLayoutManager(linearLayoutManager);
        allResourceAdapter.setData(list);
        // Removing the old listener first keeps a single swipe-closing listener on the
        // RecyclerView across repeated results.
        allresourceRecyclerView.removeOnScrollListener(mSwipeCloseListener);
        mSwipeCloseListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    // 当RecyclerView拖动时关闭所有打开的侧滑项
                    allResourceAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        };
        allresourceRecyclerView.addOnScrollListener(mSwipeCloseListener);
        // The click listeners belong to the adapter, so they are registered again on every new
        // adapter.
        allResourceAdapter.setOnRVItemClickListener(this);
        allResourceAdapter.setOnRVItemLongClickListener(this);
        allResourceAdapter.setOnItemChildClickListener(this);
        allResourceAdapter.setOnItemChildLongClickListener(this);
    }

    /**
     * 构建筛选请求
     *
     * @param view
     */
    public void check_from_activity(JSONObject view) {
        try {
            // A request following load-more keeps the advanced page number and just clears the
            // flag; any other request resets paging to page 2.
            if (from_getmore) {
                from_getmore = false;
            } else {
                page_number = 2;
            }
            // The current type and order are added to the caller's filter JSON before it goes to
            // the presenter.
            view.put("type", type);
            view.put("order", order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.check("res_getResources", view.toString());
    }

    public void getMseeage(int type, int order, int pageNo, int pageSize) {

        L.e("getMseeage");

        JSONObject js = new JSONObject();
        try {
            js.put("teacherId", SPUtils.get(getActivity(), "uid", ""));
            js.put("mr4", "3");
            js.put("order", order + "");
            js.put("type", type + "");

            // pageSize is always sent as "8"; pageNo is added only when non-zero, so a first-page
            // request carries none.
            js.put("pageSize", "8");
            if (pageNo != 0) {
                js.put("pageNo", pageNo + "");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Relies on the default toString form "package.ClassName@hash". For example
        // "torbeto.com.mentorx.u.SearchResourceActivity@1a2b" gives "SearchResourceActivity".
        // Inside the search screen the query goes through the activity, not the presenter.
        if (contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@")).equals("SearchResourceActivity")) {
            SearchResourceActivity s = (SearchResourceActivity) this.getActivity();
            s.search_by(js);
        } else {
            String json = js.toString();
            mPresenter.check("res_getResources", json);
        }
    }
}
