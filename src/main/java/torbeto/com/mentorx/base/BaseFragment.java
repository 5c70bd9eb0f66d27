/*
 * Spreads the MVP setup over the fragment lifecycle. onAttach keeps the host, onCreateView
 * inflates and injects, and onViewCreated attaches the presenter, binds views, reads the uid and
 * runs the subclass setup. Views are unbound in onDestroyView, but the presenter is detached only
 * in onDestroy, so a presenter outlives a view that is torn down and rebuilt. Refresh and
 * load-more are forwarded to hooks just as in BaseActivity.
 */
package torbeto.com.mentorx.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.di.component.DaggerFragmentComponent;
import torbeto.com.mentorx.di.component.FragmentComponent;
import torbeto.com.mentorx.di.module.FragmentModule;
import torbeto.com.mentorx.utils.SPUtils;

/**
 * MVP的Fragment基类：加载布局、注入Presenter并绑定View，绑定控件后初始化数据；
 * 提供下拉刷新和上拉加载的回调
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment
        implements BaseView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @Inject
    protected T mPresenter;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    protected String mUid;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means the root layout's own layout_ attributes from the XML are not
        // applied against the container.
        mView = inflater.inflate(getLayoutId(), null);
        // Injection runs on every view creation, which is before onViewCreated attaches the
        // presenter.
        initInject();
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the view is recreated this runs again with the same fragment; an RxPresenter just
        // stores the view again.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        mUnBinder = ButterKnife.bind(this, view);
        // The uid is read again on every view creation; it is an empty string when none is stored.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        initEventAndData();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(getFragmentModule())
                .build();
    }

    protected FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view destroyed before onViewCreated ever bound it.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here rather than in onDestroyView keeps the presenter and its subscriptions
        // alive while the fragment is only without a view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 刷新控件初始化，刷新和加载更多交给beginRefreshing、beginLoadingMore
     */
    protected void initRefreshLayout(BGARefreshLayout refreshLayout) {
        refreshLayout.setDelegate(this);
        // Uses the context saved in onAttach.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing(refreshLayout);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return beginLoadingMore(refreshLayout);
    }

    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
    }

    /**
     * Returning false keeps the layout out of its loading-more state until a subclass overrides
     * this.
     */
    protected boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    protected abstract void initInject();

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
