/*
 * Runs a fragment with no presenter across its lifecycle. onAttach keeps the host activity and
 * context, and onCreateView inflates the layout. onViewCreated binds the views, reads the stored
 * uid and runs the subclass setup, and onDestroyView unbinds, so the bind-and-setup cycle repeats
 * each time the view is rebuilt.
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

import butterknife.ButterKnife;
import butterknife.Unbinder;
import torbeto.com.mentorx.utils.SPUtils;

/**
 * 无MVP的Fragment基类：加载布局、绑定控件后初始化数据
 */
public abstract class SimpleFragment extends Fragment {

    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    protected String mUid;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the root view's layout_ attributes from the XML are not applied
        // against the container.
        mView = inflater.inflate(getLayoutId(), null);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // Read again on every view creation; it is an empty string when no uid is stored.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The check covers a view torn down before onViewCreated bound it.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
