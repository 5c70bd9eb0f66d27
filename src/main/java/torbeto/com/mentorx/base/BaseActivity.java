/*
 * Each screen activity gets a fixed setup order in onCreate: set the layout, bind views, read the
 * saved uid, let the subclass inject, attach the presenter, and finally run the subclass's own
 * setup. onDestroy undoes this by detaching the presenter and then unbinding the views. The
 * activity is also the delegate of any BGARefreshLayout passed to initRefreshLayout, and it
 * forwards refresh and load-more to two hooks that subclasses may override. postBehavior sends a
 * JSON usage record through the app-wide retrofit helper and only logs the reply.
 */
package torbeto.com.mentorx.base;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import me.yokeyword.fragmentation.SupportActivity;
import rx.functions.Action1;
import torbeto.com.mentorx.App.App;
import torbeto.com.mentorx.di.component.ActivityComponent;
import torbeto.com.mentorx.di.component.DaggerActivityComponent;
import torbeto.com.mentorx.di.module.ActivityModule;
import torbeto.com.mentorx.utils.L;
import torbeto.com.mentorx.utils.RxUtil;
import torbeto.com.mentorx.utils.SPUtils;

/**
 * MVP的Activity基类：注入Presenter并绑定View，设置布局、绑定控件，再初始化数据；
 * 提供下拉刷新和上拉加载的回调，以及模块使用时长的上报
 */
public abstract class BaseActivity<T extends BasePresenter> extends SupportActivity
        implements BaseView, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Set only if the subclass's initInject performs injection; the null checks in onCreate and
     * onDestroy let a subclass without a presenter skip it.
     */
    @Inject
    protected T mPresenter;
    protected Activity mContext;
    /**
     * Read once in onCreate from the stored "uid" preference; it is an empty string when none is
     * stored.
     */
    protected String mUid;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because binding looks the views up
        // in the content view.
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        mUid = (String) SPUtils.get(this, "uid", "");
        // Injection runs after the views are bound and before attachView, so initEventAndData sees
        // both a bound layout and an attached presenter.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    /**
     * Builds a new component on every call from the app-wide component and this activity's module.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(getActivityModule())
                .build();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching drops the presenter's reference to this activity; for an RxPresenter it also
        // cancels every subscription the presenter collected.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // mUnBinder is assigned in onCreate, so this has no null check, unlike BaseFragment.
        mUnBinder.unbind();
    }

    /**
     * 刷新控件初始化，刷新和加载更多交给beginRefreshing、beginLoadingMore
     */
    protected void initRefreshLayout(BGARefreshLayout refreshLayout) {
        refreshLayout.setDelegate(this);
        // The second argument enables the load-more footer, so the layout can call
        // onBGARefreshLayoutBeginLoadingMore.
        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(this, true));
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
     * Returning false tells the layout not to enter its loading-more state; a subclass that pages
     * data overrides this and returns true.
     */
    protected boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * 上报模块的使用时长
     */
    protected void postBehavior(String uid, String module, long startTime, long endTime) {
        // The body holds four keys, and the two times are sent as raw longs; if put throws, the
        // report is dropped without any request.
        JSONObject json = new JSONObject();
        try {
            json.put("userId", uid);
            json.put("module", module);
            json.put("startTime", startTime);
            json.put("endTime", endTime);
        } catch (JSONException e) {
            return;
        }
        // The JSON goes out as a string under the "app_saveBehavior" name, rxSchedulerHelper picks
        // the threads, and both the reply and any error are only written to the log.
        App.getAppComponent().retrofitHelper().fetchResourcesRequestStr("app_saveBehavior", json.toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.d(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("postBehavior", throwable.toString());
                    }
                });
    }

    /**
     * 申请页面需要的运行时权限，需要的页面重写
     */
    public void Permission() {
    }

    /**
     * Should inject this activity, so that mPresenter is set before onCreate calls attachView.
     */
    protected abstract void initInject();

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
