/*
 * Shows a paged, sortable list of resources with objId 9. Requests go either to the presenter or,
 * when the host is SearchResourceActivity, to that activity's search_by. getMessage builds the
 * JSON request, and results come back through showResult, which rebuilds the adapter, or getMore,
 * which appends a page. Three header labels each keep a 0/1 direction flag, and now_change records
 * which label is active, so pull-to-refresh and load-more rebuild type and order from them. Paging
 * state is kept in page_number, together with the shared Constants.more_state and the static
 * PublicResourcesActivity.shouldFragmentFresh, which the result and failure callbacks reset.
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
import torbeto.com.mentorx.p.constract.fragmentc.MicroClassFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.MicroClassFragmentPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.PublicResourcesActivity;
import torbeto.com.mentorx.u.SearchResourceActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's Ui, as the refresh layout's delegate and as the adapter's listener for
 * all four click kinds.
 */
public class MicroClassFragment extends BaseFragment<MicroClassFragmentPresenter> implements MicroClassFragmentConstract.Ui, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemLongClickListener, BGAOnItemChildClickListener, BGAOnItemChildLongClickListener {


    @BindView(R.id.allresource_RecyclerView)
    RecyclerView allresourceRecyclerView;
    @BindView(R.id.toupiao_text)
    TextView toupiaoText;
    @BindView(R.id.dianji_text)
    TextView dianjiText;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.shangchuan_text)
    TextView shangchuanText;
    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;

    BGARefreshLayout resourcesActivityBGARefreshLayout;
    AllResourceAdapter allResourceAdapter;
    private AllResourceBean mAllResourceBean_this;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Rows of the latest full result, while more_list holds only the last appended page.
     */
    private List<AllResourceBean.BodyBean.ContentBean.DataBean.ListBean> list;
    private List<AllResourceBean.BodyBean.ContentBean.DataBean.ListBean> more_list;

    /**
     * Set only when the host is PublicResourcesActivity; when it is null, loading indicators fall
     * back to the shared popup.
     */
    private PublicResourcesActivity pra; // 宿主activity
    private String contextString;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_microresources;
    }

    @Override
    protected void initEventAndData() {
        if (mActivity instanceof PublicResourcesActivity) {
            pra = (PublicResourcesActivity) mActivity;
        }
        initRefreshLayout();
        // Kept so that showResult and getMore's sibling getMessage can read the host's class name
        // from the text between the last '.' and the '@'.
        contextString = getActivity().toString();

        // First load asks for type 0 and order 1, and pageNo 0, so no pageNo key is sent.
        getMessage(0, 1,0,0);

    }


    @Override
    public void onStart() {
        super.onStart();
        // The host sets this static flag to ask for a reload; beginRefreshing makes the layout
        // call onBGARefreshLayoutBeginRefreshing, and showResult, getMore or Fail clears the flag
        // again.
        if (PublicResourcesActivity.shouldFragmentFresh) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the host reference, so later loading calls use the popup instead.
        pra = null;
        super.onDestroy();
    }


    @Override
    public void showLoading() {
        if (pra != null) {
            pra.showLoading();
        } else {
            // Without a PublicResourcesActivity host, the singleton popup is shown, and hidLoading
            // dismisses that same instance.
            PopLodingWindow.getInstance(mActivity).setVisibleDec("正在加载...").showPop();
        }
    }

    @Override
    public void hidLoading() {
        if (pra != null) {
            pra.hidLoading();
        } else {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {
        PublicResourcesActivity.shouldFragmentFresh = false;
        // A value of 11 marks a load-more in flight; page_number was already advanced when that
        // request was sent, so it is stepped back and the same page is asked for again. For
        // example, 3 after requesting page 2 returns to 2.
        if (Constants.more_state == 11) {
            page_number = page_number - 1;
        }
        Constants.more_state = 0;
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void Refresh() {
        // Ends only the pull-down indicator; shouldFragmentFresh and page_number are left as they
        // are.
        Constants.more_state = 0;
        mRefreshLayout.endRefreshing();

    }

    @Override
    //获取传回的数据并设置适配器
    public void showResult(AllResourceBean allResourceBean) {
        PublicResourcesActivity.shouldFragmentFresh = false;

        SpannableStringBuilder builder = new SpannableStringBuilder("共有 " + allResourceBean.getBody().getContent().getData().getTotalCount() + " 条资源");
        // 总数部分设为红色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        int length = ("" + allResourceBean.getBody().getContent().getData().getTotalCount()).length();
        // '共有 ' is three characters, so the count starts at index 3 and the red span covers [3, 3
        // + digits). For example, a total of 125 gives a span of 3..6 over '125'.
        builder.setSpan(redSpan, 3, length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // For a string like torbeto.com.mentorx.u.SearchResourceActivity@1a2b, the slice between
        // the last '.' and the '@' is SearchResourceActivity.
        String act_s = contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@"));

        // The count line is made visible only under SearchResourceActivity; under other hosts its
        // visibility is left to the layout.
        if (act_s.equals("SearchResourceActivity")) {
            textContent.setVisibility(View.VISIBLE);

        }

        textContent.setText(builder);
        mAllResourceBean_this = allResourceBean;
        list = allResourceBean.getBody().getContent().getData().getList();
        // A new adapter and layout manager are made on every full result, so earlier rows,
        // including appended pages, are replaced; getMore relies on this adapter already existing.
        allResourceAdapter = new AllResourceAdapter(allresourceRecyclerView);
        allresourceRecyclerView.setAdapter(allResourceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为竖直布局
        allresourceRecyclerView.setLayoutManager(linearLayoutManager);


        allResourceAdapter.setData(list);
        // The previous listener is removed first, so repeated results do not pile up scroll
        // listeners on the same RecyclerView.
        allresourceRecyclerView.removeOnScrollListener(scrollListener);
        allresourceRecyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {

                    // Starting a drag closes any row left swiped open.
                    allResourceAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });
        // All four click kinds are routed here, though only child clicks act.
        allResourceAdapter.setOnRVItemClickListener( this);
        allResourceAdapter.setOnRVItemLongClickListener(this);
        allResourceAdapter.setOnItemChildClickListener(this);
        allResourceAdapter.setOnItemChildLongClickListener(this);

    }

    @Override
    public void getMore(AllResourceBean allResourceBean) {

        // Appends the page to the adapter that showResult created, so a full result must have
        // arrived before any load-more result.
        more_list = allResourceBean.getBody().getContent().getData().getList();
        allResourceAdapter.addMoreData(more_list);
        mRefreshLayout.endLoadingMore();
        Constants.more_state = 0;
        PublicResourcesActivity.shouldFragmentFresh = false;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The position is looked up in the adapter, which also holds the loaded-more items.
        AllResourceBean.BodyBean.ContentBean.DataBean.ListBean item = allResourceAdapter.getItem(position);
        String objectid = item.getObjId();
        Intent intent;
        // objId values 1, 8, 9 and 2 open the video player; any other value opens the image detail
        // screen.
        if (objectid.equals("1")||objectid.equals("8")||objectid.equals("9")||objectid.equals("2")) {
            intent = new Intent(mContext, VideoPlayerActivity.class);
        } else {
            intent = new Intent(mContext, ImagsDeatilActivity.class);
        }
        TextView t_look = (TextView) childView.findViewById(R.id.look);
        // Bumps the shown look count by one without reloading; the text must parse as an integer,
        // or parseInt throws NumberFormatException. For example, '41' becomes '42'.
        t_look.setText(Integer.parseInt(t_look.getText().toString())+1+"");
        intent.putExtra("id", item.getId());
        // userId comes from the stored 'uid' preference, which defaults to an empty string, and
        // collectId is sent as a single space.
        intent.putExtra("userId", SPUtils.get(getActivity(), "uid","").toString());

        intent.putExtra("collectId", " ");
        startActivity(intent);
    }

    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        return false;
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {

    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        return false;
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // 在这里加载最新数据
        type = now_change;
        // type follows the active label and order is that label's flag plus one, which matches
        // what onClick last requested. For example, a dianji flag of 1 with now_change 1 gives
        // type 1 and order 2.
        if (type == 0) {
            order = shijian + 1;
        } else if (type == 1) {
            order = dianji + 1;
        } else {
            order = toupiao + 1;
        }
        // A value of 22 marks a refresh; page_number returns to 2 because the refresh fetches the
        // first page without a pageNo.
        Constants.more_state = 22;
        page_number = 2;
        getMessage(type, order,0,0);


    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        // 在这里加载更多数据
        type = now_change;
        if (type == 0) {
            order = shijian + 1;
        } else if (type == 1) {
            order = dianji + 1;
        } else {
            order = toupiao + 1;
        }

        // 11 lets Fail undo the page increment below, and from_getmore keeps check_from_activity
        // from resetting page_number.
        Constants.more_state = 11;
        from_getmore=true;
        // Requests page page_number and only then advances it. For example, after a refresh page 2
        // is asked for and the counter becomes 3.
        getMessage(type, order,page_number,8);
        page_number++;
        // True tells the layout that loading has started; getMore or Fail later calls
        // endLoadingMore.
        return true;
    }

    /**
     * The order of the last request, 1 or 2, derived from a label's flag plus one.
     */
    int order = 1;

    @OnClick({R.id.toupiao_text, R.id.dianji_text, R.id.shangchuan_text})
    public void onClick(View view) {
        // Every label is first greyed and given the plain arrow for its own flag (shang_hui when
        // 1, xia_hui when 0), so only the tapped label keeps the coloured look set below.
        shangchuanText.setTextColor(shangchuanText.getResources().getColor(R.color.a666));
        dianjiText.setTextColor(shangchuanText.getResources().getColor(R.color.a666));
        toupiaoText.setTextColor(shangchuanText.getResources().getColor(R.color.a666));

        Drawable shang_hui = getResources().getDrawable(R.drawable.xs_c);
        shang_hui.setBounds(0, 0, shang_hui.getMinimumWidth(), shang_hui.getMinimumHeight());

        Drawable xia_hui = getResources().getDrawable(R.drawable.xx_c);
        xia_hui.setBounds(0, 0, xia_hui.getMinimumWidth(), xia_hui.getMinimumHeight());
        if (shijian == 1) {
            shangchuanText.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            shangchuanText.setCompoundDrawables(null, null, xia_hui, null);
        }


        if (dianji == 1) {
            dianjiText.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            dianjiText.setCompoundDrawables(null, null, xia_hui, null);
        }


        if (toupiao == 1) {
            toupiaoText.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            toupiaoText.setCompoundDrawables(null, null, xia_hui, null);
        }


        switch (view.getId()) {
            case R.id.toupiao_text:
                toupiaoText.setTextColor(toupiaoText.getResources().getColor(R.color.red));
                now_change = 2;
                // Each tap flips this label's flag: from 0 it becomes 1 and asks for order 2, and
                // from 1 it becomes 0 and asks for order 1, both as type 2 with no pageNo.
                if (toupiao == 0) {

                    Drawable shang = getResources().getDrawable(R.drawable.toupiaoliang0_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    toupiaoText.setCompoundDrawables(null, null, shang, null);
                    toupiao = 1;
                    type = 2;
                    order = 2;
                    getMessage(2, 2,0,0);


                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.toupiaoliang2_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    toupiaoText.setCompoundDrawables(null, null, xia, null);
                    toupiao = 0;
                    type = 2;
                    order = 1;
                    getMessage(2, 1,0,0);

                }
                // A new sort starts from the first page, so the next load-more asks for page 2.
                page_number = 2;
                break;
            case R.id.dianji_text:
                dianjiText.setTextColor(dianjiText.getResources().getColor(R.color.yellow));
                now_change = 1;
                if (dianji == 0) {

                    Drawable shang = getResources().getDrawable(R.drawable.dianji09_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    dianjiText.setCompoundDrawables(null, null, shang, null);
                    dianji = 1;
                    type = 1;
                    order = 2;
                    getMessage(1, 2,0,0);

                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.dianjiliang1_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    dianjiText.setCompoundDrawables(null, null, xia, null);
                    dianji = 0;
                    type = 1;
                    order = 1;
                    getMessage(1, 1,0,0);

                }
                page_number = 2;
                break;
            case R.id.shangchuan_text:
                shangchuanText.setTextColor(shangchuanText.getResources().getColor(R.color.green));
                now_change = 0;
                if (shijian == 0) {

                    Drawable shang = getResources().getDrawable(R.drawable.shangchuanshijian1_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    shangchuanText.setCompoundDrawables(null, null, shang, null);
                    shijian = 1;
                    type = 0;
                    order = 2;
                    getMessage(0, 2,0,0);

                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.shangchuan09_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    shangchuanText.setCompoundDrawables(null, null, xia, null);
                    shijian = 0;
                    type = 0;
                    order = 1;
                    getMessage(0, 1,0,0);

                }
                page_number = 2;
                break;
        }


    }

    /**
     * Direction flags for the three labels, each 0 or 1; onClick toggles them, and refresh and
     * load-more read them.
     */
    private int shijian = 0;
    private int dianji = 0;
    private int toupiao = 0;
    /**
     * Active label: 0 for shangchuan_text, 1 for dianji_text, 2 for toupiao_text; it becomes the
     * type in requests.
     */
    private int now_change = 0;
    /**
     * Next page for load-more; it starts at 2 because the first page is loaded without a pageNo.
     */
    private int page_number = 2;
    private int type = 0;

    private boolean from_getmore = false;
    /**
     * Adds this fragment's type and order to a host-built request and sends it through the
     * presenter; unless the call follows a load-more, it resets page_number to 2, and either way
     * from_getmore ends up false.
     */
    public void check_from_activity(JSONObject json) {
        try {
            if (from_getmore) {
                from_getmore = false;
            } else {
                page_number = 2;
            }
            json.put("type", type);
            json.put("order", order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String x = json.toString();
        mPresenter.check("res_getResources", x);
    }

    /**
     * Builds the request from teacherId (the stored uid), order, type and the fixed strings objId
     * '9' and pageSize '8'.
     */
    public void getMessage(int type, int order,int pageNo,int pageSize) {
        JSONObject js = new JSONObject();
        try {
            js.put("teacherId", SPUtils.get(getActivity(), "uid", ""));
            js.put("order", order);
            js.put("type", type);
            js.put("objId", "9");
            js.put("pageSize", "8");

            // A pageNo of 0 means the first page, sent without a pageNo key; other values are sent
            // as strings.
            if (pageNo != 0) {
                js.put("pageNo", pageNo + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Under SearchResourceActivity, the request is passed to that activity's search_by; any
        // other host sends it straight to the presenter.
        String act_s = contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@"));
        if (act_s.equals("SearchResourceActivity")) {
            SearchResourceActivity s = (SearchResourceActivity) getActivity();
            s.search_by(js);
        } else {
            String x = js.toString();
            mPresenter.check("res_getResources", x);
        }

    }

    public void initRefreshLayout() {
        // With the fragment as delegate, pull-down and pull-up gestures arrive at
        // onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setDelegate(this);
        // The true argument turns on load-more for this header style.
        BGAMoocStyleRefreshViewHolder bgaviewholder = new BGAMoocStyleRefreshViewHolder(getContext(), true);
        bgaviewholder.setOriginalImage(R.drawable.company_logo);
        bgaviewholder.setUltimateColor(R.color.red);
        mRefreshLayout.setRefreshViewHolder(bgaviewholder);

    }


}
