/*
 * Shows resource search results in a vertical list whose rows can be swiped open. The presenter
 * delivers each result through showResult, which builds a fresh adapter, attaches it with a
 * vertical LinearLayoutManager, loads the result list and registers this fragment for item clicks,
 * long clicks and child clicks. Only item clicks do anything, showing the position in a toast. The
 * refresh-layout delegate methods and the other Ui callbacks are empty or return false.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildLongClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.List;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.adpter.AllResourceAdapter;
import torbeto.com.mentorx.base.BaseFragment;
import torbeto.com.mentorx.p.bean.AllResourceBean;
import torbeto.com.mentorx.p.constract.fragmentc.AllResourcesFragmentConstract;
import torbeto.com.mentorx.p.fragmentp.AllResourcesFragmentPresenter;
import torbeto.com.mentorx.utils.ToastUtil;

public class Search_AllResourcesFragment extends BaseFragment<AllResourcesFragmentPresenter> implements AllResourcesFragmentConstract.Ui, BGAOnRVItemClickListener, BGARefreshLayout.BGARefreshLayoutDelegate, BGAOnRVItemLongClickListener, BGAOnItemChildClickListener, BGAOnItemChildLongClickListener {

    /**
     * Bound list that receives a new adapter on every showResult.
     */
    @BindView(R.id.allresource_RecyclerView)
    RecyclerView allresourceRecyclerView;

    BGARefreshLayout resourcesActivityBGARefreshLayout;

    /**
     * Items of the latest result; each showResult replaces it.
     */
    private List<AllResourceBean.BodyBean.ContentBean.DataBean.ListBean> list;
    AllResourceAdapter allResourceAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_allresources;
    }

    /**
     * Nothing is requested here; the list fills only when showResult is called.
     */
    @Override
    protected void initEventAndData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void Succes() {

    }

    @Override
    public void Fail() {

    }

    @Override
    public void Refresh() {

    }

    @Override
    public void getMore(AllResourceBean allResourceBean) {

    }

    @Override
    public void showResult(AllResourceBean allResourceBean) {
        // Walks body, content, data and list; a null at any level throws here.
        list = allResourceBean.getBody().getContent().getData().getList();
        // A new adapter for each result, so each response replaces the shown list rather than
        // adding to it.
        allResourceAdapter = new AllResourceAdapter(allresourceRecyclerView);

        allresourceRecyclerView.setAdapter(allResourceAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        allresourceRecyclerView.setLayoutManager(linearLayoutManager);
        allResourceAdapter.setData(list);
        allresourceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag closes any swiped-open row with animation, so open rows do not
                // stay revealed while the list scrolls.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    allResourceAdapter.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });
        allResourceAdapter.setOnRVItemClickListener(this);
        allResourceAdapter.setOnRVItemLongClickListener(this);
        allResourceAdapter.setOnItemChildClickListener(this);
        allResourceAdapter.setOnItemChildLongClickListener(this);

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // Shows the tapped adapter position, e.g. postion3 for the fourth row.
        ToastUtil.shortShow("postion" + position);

    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {

    }

    @Override
    public boolean onItemChildLongClick(ViewGroup parent, View childView, int position) {
        // Returning false leaves the child long press unconsumed.
        return false;
    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
        // Returning false leaves the item long press unconsumed.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no load-more is started.
        return false;
    }
}
