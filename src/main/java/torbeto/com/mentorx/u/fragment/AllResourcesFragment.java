/*
 * Lists resources in a RecyclerView and supports two sort buttons (upload time and click count,
 * each switching direction on every click), pull-to-refresh and load-more. Every request goes
 * through getMseeage. It builds a JSON object with teacherId, type, order, page size and an
 * optional page number, then hands it either to the host SearchResourceActivity or to the
 * presenter. Results return through showResult, which replaces the list, and getMore, which
 * appends to it. Refresh and load-more derive type and order again from shijian, dianji and
 * now_change. page_number holds the next page to fetch and is stepped back in Fail when the static
 * Constants.more_state is 1.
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
import torbeto.com.mentorx.p.constract.fragmentc.AllResourcesFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.AllResourcesFragmentPresenter;
import torbeto.com.mentorx.pop.PopLodingWindow;
import torbeto.com.mentorx.u.ImagsDeatilActivity;
import torbeto.com.mentorx.u.PublicResourcesActivity;
import torbeto.com.mentorx.u.SearchResourceActivity;
import torbeto.com.mentorx.u.VideoPlayerActivity;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.SPUtils;
import torbeto.com.mentorx.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class AllResourcesFragment extends BaseFragment<AllResourcesFragmentPresenter> implements AllResourcesFragmentConstract.Ui, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemLongClickListener, BGAOnItemChildClickListener, BGAOnItemChildLongClickListener {
    @BindView(R.id.shijian_px)
    TextView shijianPx;
    @BindView(R.id.dianji_px)
    TextView dianjiPx;
    @BindView(R.id.allresource_RecyclerView)
    RecyclerView allresourceRecyclerView;
    AllResourceAdapter allResourceAdapter;
//    四个变量来控制上传时间与点击量由小到大,由大到小排序

    private int shijian = 0;
    /**
     * Direction flag for the click-count sort, either 0 or 1, sent as order dianji + 1 in the same
     * way as shijian.
     */
    private int dianji = 0;
    /**
     * 1 or 2 means the upload-time sort was chosen last, and 3 or 4 means click count. Refresh and
     * load-more only test whether it is greater than 2. The start value 1 matches the first
     * request, type 0 and order 1.
     */
    private int now_change = 1;
    /**
     * Next page that load-more will request. It starts at 2 because the first load sends no
     * pageNo, and it goes back to 2 on every new sort, refresh or filter.
     */
    private int page_number = 2;

    @BindView(R.id.rl_modulename_refresh)
    BGARefreshLayout mRefreshLayout;
    BGARefreshLayout resourcesActivityBGARefreshLayout;

    /**
     * Response from the latest showResult; onItemChildClick reads a row's objId and id from it by
     * position.
     */
    private AllResourceBean mAllResourceBean_this;

    //列表的种类 (上传时间,点击量)
    private int type = 0;
    //--升降序
    private int order = 1;

    private List<AllResourceBean.BodyBean.ContentBean.DataBean.ListBean> more_list;
    private List<AllResourceBean.BodyBean.ContentBean.DataBean.ListBean> list;


    /**
     * Set by load-more so that the next check_from_activity keeps page_number instead of resetting
     * it; that call clears the flag again.
     */
    private boolean from_getmore = false;

    private PublicResourcesActivity pra;
    private RecyclerView.OnScrollListener scrollListener;
    @BindView(R.id.text_content)
    TextView textContent;
    private String contextString;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allresources;
    }

    @Override
    protected void initEventAndData() {
        // pra is set only when the host is PublicResourcesActivity; the loading hooks use it then
        // and use PopLodingWindow otherwise.
        if (mActivity instanceof PublicResourcesActivity) {
            pra = (PublicResourcesActivity) mActivity;
        }
        initRefreshLayout();
        // Object's default toString gives the class name, '@' and a hash, e.g.
        // "torbeto.com.mentorx.u.SearchResourceActivity@4f3a". The text between the last '.' and
        // '@' ("SearchResourceActivity") is what showResult and getMseeage compare.
        contextString = getActivity().toString();
        // Initial load: upload-time sort, order 1, and no page number, so the first page is
        // requested.
        getMseeage(0, 1, 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Another screen can set the static shouldFragmentFresh to force a reload when this
        // fragment starts; showResult, getMore and Fail clear it.
        if (PublicResourcesActivity.shouldFragmentFresh)
            mRefreshLayout.beginRefreshing();
    }

    public void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGAMoocStyleRefreshViewHolder bgaviewholder = new BGAMoocStyleRefreshViewHolder(getContext(), true);
        bgaviewholder.setOriginalImage(R.drawable.company_logo);
        bgaviewholder.setUltimateColor(R.color.red);
        mRefreshLayout.setRefreshViewHolder(bgaviewholder);
    }

    @Override
    public void showLoading() {
        if (pra != null) {
            pra.showLoading();
        } else {
            PopLodingWindow.getInstance(mActivity).setVisibleDec("正在加载...").showPop();
        }

    }

    @Override
    public void hidLoading() {
        if (pra != null) {
            pra.hidLoading();
        } else {
            // The shared popup may never have been created, so it is only dismissed when one
            // exists.
            if (PopLodingWindow.getmPopLodingWindow() != null) {
                PopLodingWindow.getmPopLodingWindow().dismissPop();
            }
        }
    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {
        // Clearing the flag here stops a failed reload from being retried on every onStart.
        PublicResourcesActivity.shouldFragmentFresh = false;
        // While a load-more is pending, page_number has already moved on. For example, requesting
        // page 2 left it at 3, and this puts it back to 2 so the next attempt asks for page 2
        // again.
        if (Constants.more_state == 1) {
            page_number = page_number - 1;
            Constants.more_state = 0;
        }
        // Both animations are ended because the failed request may have come from either a refresh
        // or a load-more.
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
    }

    @Override
    public void Refresh() {
        // Clears the pending state and stops the refresh animation without touching the list.
        Constants.more_state = 0;
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void getMore(AllResourceBean allResourceBeans) {
        PublicResourcesActivity.shouldFragmentFresh = false;
        more_list = allResourceBeans.getBody().getContent().getData().getList();
        // Appends to the adapter that showResult created, so load-more relies on a successful
        // showResult having happened first.
        allResourceAdapter.addMoreData(more_list);
        mRefreshLayout.endLoadingMore();
        Constants.more_state = 0;
    }

    @Override
    public void showResult(AllResourceBean allResourceBeans) {
        mRefreshLayout.endRefreshing();
        PublicResourcesActivity.shouldFragmentFresh = false;
        // For a totalCount of 125 the text is "共有 125 条资源", count_length is 3, and the span covers
        // characters 3 to 6, which is exactly "125".
        SpannableStringBuilder builder = new SpannableStringBuilder("共有 " + allResourceBeans.getBody().getContent().getData().getTotalCount() + " 条资源");
        // ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        int count_length = (""+allResourceBeans.getBody().getContent().getData().getTotalCount()).length();
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        //3表示“共有 ”的长度
        builder.setSpan(redSpan, 3, 3 + count_length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textContent.setText(builder);

        // The total-count label is switched to visible only inside SearchResourceActivity;
        // otherwise its visibility stays as the layout sets it.
        if (contextString.
                substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@")).equals("SearchResourceActivity")) {
            textContent.setVisibility(View.VISIBLE);
        }
        mAllResourceBean_this = allResourceBeans;

        list = allResourceBeans.getBody().getContent().getData().getList();
        // Every result builds a fresh adapter and layout manager, so a refresh or a new sort
        // replaces the whole list rather than merging into it.
        allResourceAdapter = new AllResourceAdapter(allresourceRecyclerView);
        allresourceRecyclerView.setAdapter(allResourceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allresourceRecyclerView.setLayoutManager(linearLayoutManager);
        allResourceAdapter.setData(list);

        // The previous listener is removed before a new one is added, so repeated results do not
        // pile up scroll listeners on the same RecyclerView.
        allresourceRecyclerView.removeOnScrollListener(scrollListener);
        allresourceRecyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // is dragging
                        allResourceAdapter.closeOpenedSwipeItemLayoutWithAnim();
                        break;
                }
            }
        });

        allResourceAdapter.setOnRVItemClickListener(this);
        allResourceAdapter.setOnRVItemLongClickListener(this);
        allResourceAdapter.setOnItemChildClickListener(this);
        allResourceAdapter.setOnItemChildLongClickListener(this);

    }


    @Override
    public void onDestroy() {
        // The reference to the host activity is dropped so the fragment no longer points to it
        // after destruction.
        pra = null;
        super.onDestroy();
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        ToastUtil.shortShow("postion" + position);
    }


    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        Intent intent;
        L.e("tag", "lll");
        String objectid = mAllResourceBean_this.getBody().getContent().getData().getList().get(position).getObjId();

        // objId values "1", "2", "8" and "9" open VideoPlayerActivity, and every other value opens
        // ImagsDeatilActivity; for example, objId "3" opens the image detail screen.
        if ((!objectid.equals("1")) && (!objectid.equals("8")) && (!objectid.equals("9")) && (!objectid.equals("2"))) {
            intent = new Intent(mContext, ImagsDeatilActivity.class);
            L.e("tag", "===================tag音频================+");
        } else {
            intent = new Intent(mContext, VideoPlayerActivity.class);
            L.e("tag", "===================tag视频================+");
        }
        //点击量增加1
        TextView t_look = (TextView) childView.findViewById(R.id.look);
        // Only the number shown in the row goes up by one; the response bean still holds the old
        // value.
        t_look.setText(""+(Integer.parseInt(t_look.getText().toString())+1));
        intent.putExtra("id", mAllResourceBean_this.getBody().getContent().getData().getList().get(position).getId());
        intent.putExtra("userId", SPUtils.get(getActivity(), "uid", "").toString());
        intent.putExtra("collectId", " ");
        startActivity(intent);
    }


    @Override
    public boolean onItemChildLongClick(ViewGroup viewGroup, View view, int i) {
        return false;
    }


    @Override
    public boolean onRVItemLongClick(ViewGroup viewGroup, View view, int i) {
        return false;
    }


    /**
     * Both buttons are first reset to gray, with arrows that match their current flags. Only the
     * clicked button is then highlighted, its direction flipped and a new request sent, so the
     * other button keeps an arrow showing its last direction.
     */
    @OnClick({R.id.shijian_px, R.id.dianji_px})
    public void onClick(View view) {
        //这样写是为了当点击一个按钮的时候使另一个按钮的状态重置
        shijianPx.setTextColor(shijianPx.getResources().getColor(R.color.a666));
        dianjiPx.setTextColor(shijianPx.getResources().getColor(R.color.a666));


        //以下是为了设置按钮的初始状态
        Drawable shang_hui = getResources().getDrawable(R.drawable.xs_c);
        shang_hui.setBounds(0, 0, shang_hui.getMinimumWidth(), shang_hui.getMinimumHeight());
        Drawable xia_hui = getResources().getDrawable(R.drawable.xx_c);
        xia_hui.setBounds(0, 0, xia_hui.getMinimumWidth(), xia_hui.getMinimumHeight());
        // The gray arrow follows the flag: 1 shows the upward drawable and 0 shows the downward
        // one.
        if (shijian == 1) {
            //加上按钮后面的图标
            shijianPx.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            shijianPx.setCompoundDrawables(null, null, xia_hui, null);
        }
        if (dianji == 1) {
            //加上按钮后面的图标
            dianjiPx.setCompoundDrawables(null, null, shang_hui, null);
        } else {
            dianjiPx.setCompoundDrawables(null, null, xia_hui, null);
        }


        //判断当前点击了哪个按钮,并判断当前按钮是升序状态还是降序状态,来调用删选方法
        switch (view.getId()) {
            case R.id.shijian_px:
                shijianPx.setTextColor(shijianPx.getResources().getColor(R.color.green));
                // Each click flips the flag. Going from 0 to 1 sends order 2 with now_change 2,
                // and going from 1 to 0 sends order 1 with now_change 1. Both branches use type 0.
                if (shijian == 0) {
                    Drawable shang = getResources().getDrawable(R.drawable.shangchuanshijian1_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    shijianPx.setCompoundDrawables(null, null, shang, null);
                    shijian = 1;
                    now_change = 2;
                    type = 0;
                    order = 2;
                    getMseeage(0, 2, 0, 0);

                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.shangchuan09_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    shijianPx.setCompoundDrawables(null, null, xia, null);
                    shijian = 0;
                    now_change = 1;
                    type = 0;
                    order = 1;
                    getMseeage(0, 1, 0, 0);

                }
                //重置page_number
                page_number = 2;
                break;
            case R.id.dianji_px:
                dianjiPx.setTextColor(shijianPx.getResources().getColor(R.color.yellow));
                // Works the same way as the time button, using type 1. now_change becomes 4 when
                // the flag turns to 1 and 3 when it turns back to 0.
                if (dianji == 0) {
                    Drawable shang = getResources().getDrawable(R.drawable.dianji09_w);
                    shang.setBounds(0, 0, shang.getMinimumWidth(), shang.getMinimumHeight());
                    dianjiPx.setCompoundDrawables(null, null, shang, null);
                    dianji = 1;
                    now_change = 4;
                    type = 1;
                    order = 2;
                    getMseeage(1, 2, 0, 0);

                } else {
                    Drawable xia = getResources().getDrawable(R.drawable.dianjiliang1_w);
                    xia.setBounds(0, 0, xia.getMinimumWidth(), xia.getMinimumHeight());
                    dianjiPx.setCompoundDrawables(null, null, xia, null);
                    dianji = 0;
                    now_change = 3;
                    type = 1;
                    order = 1;
                    getMseeage(1, 1, 0, 0);

                }
                page_number = 2;
                break;
        }
    }

    /**
     * 当监听到每个按钮的时候,filter_json_obj加上当前按钮的标识符ordere和type
     * 来实现真正的按时间和点击量来排序
     *
     * @param filter_json_obj 筛选条件
     */
    public void check_from_activity(JSONObject filter_json_obj) {

        try {
            if (from_getmore) {
                from_getmore = false;
            } else {
                page_number = 2;
                //当判断上拉加载的变量没有被改变的时候,代表这是一个从根源上改变排序方式的(按钮按),所以要重置上拉加载的page_number
            }
            //按钮标识符加入json
            filter_json_obj.put("type", type);
            filter_json_obj.put("order", order);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request is still sent if adding a field failed, carrying whatever the filter object
        // already holds.
        mPresenter.check("res_getResources", filter_json_obj.toString());
    }




    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // After the click-count button was pressed with dianji now 1 (now_change 4), a refresh
        // sends type 1 and order 2, repeating the active sort from the first page.
        if (now_change > 2) {
            type = 1;
        } else {
            type = 0;
        }
        if (type == 0) {
            order = shijian + 1;
        } else {
            order = dianji + 1;
        }
        // More_state 2 marks a refresh in progress; Refresh sets it back to 0.
        Constants.more_state = 2;
        page_number = 2;
        // A page of 0 makes getMseeage leave out pageNo, so the first page is fetched.
        getMseeage(type, order, 0, 0);

    }

    //上拉加载只是加载下一页内容
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (now_change > 2) {
            type = 1;
        } else {
            type = 0;
        }
        if (type == 0) {
            order = shijian + 1;
        } else {
            order = dianji + 1;
        }
        // More_state 1 tells Fail to step page_number back if this request fails.
        Constants.more_state = 1;
        from_getmore = true;
        //这里的page_number是本地加载下一页的记录页数的变量
        getMseeage(type, order, page_number,8);
        page_number = page_number + 1;
        return true;
    }

    /**
     * Every value is sent as a string, pageSize is always "8", and pageNo is added only when
     * pageno is not 0. teacherId is the uid stored in SPUtils.
     */
    public void getMseeage(int type, int order, int pageno,int pagesize) {
        JSONObject js = new JSONObject();
        try {
            js.put("teacherId", SPUtils.get(getActivity(), "uid", ""));
            js.put("order", "" + order);
            js.put("type", "" + type);
            js.put("pageSize", "8");
            if (pageno != 0) {
                js.put("pageNo", "" + pageno);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Inside SearchResourceActivity the JSON goes to the activity's search_by; in any other
        // host it goes straight to the presenter.
        if (contextString.
                substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@")).equals("SearchResourceActivity")) {
            SearchResourceActivity s = (SearchResourceActivity) getActivity();
            s.search_by(js);
        } else {
            String json2 = js.toString();
            mPresenter.check("res_getResources", json2);
        }
    }


}
