/*
 * Binds the views of an AllResourcesFragment's layout to that fragment's fields and routes taps on
 * two of the TextViews to its onClick(View). The constructor looks up each required view through
 * the Finder in the given source. It keeps the two clickable views in this binding so unbind can
 * detach their listeners. unbind then nulls every bound field on the target and marks the binding
 * cleared.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class AllResourcesFragment_ViewBinding<T extends AllResourcesFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are cleared, and a second
     * unbind then throws.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener; the target's own field is nulled
     * separately.
     */
    private View shijianPxView;
    private View dianjiPxView;

    public AllResourcesFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.allresourceRecyclerView = finder.findRequiredViewAsType(source, R.id.allresource_RecyclerView, "field 'allresourceRecyclerView'", RecyclerView.class);
        View view;
        view = finder.findRequiredView(source, R.id.shijian_px, "field 'shijianPx' and method 'onClick'");
        target.shijianPx = finder.castView(view, R.id.shijian_px, "field 'shijianPx'", TextView.class);
        shijianPxView = view;
        // Both clickable views forward to the same target.onClick(View), so that method must tell
        // them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.dianji_px, "field 'dianjiPx' and method 'onClick'");
        target.dianjiPx = finder.castView(view, R.id.dianji_px, "field 'dianjiPx'", TextView.class);
        dianjiPxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
        target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.allresourceRecyclerView = null;
        target.shijianPx = null;
        target.dianjiPx = null;
        target.textContent = null;
        target.mRefreshLayout = null;

        // The anonymous listeners capture the final target, so removing them stops the views from
        // holding on to the fragment after unbind.
        shijianPxView.setOnClickListener(null);
        shijianPxView = null;
        dianjiPxView.setOnClickListener(null);
        dianjiPxView = null;

        this.target = null;
    }
}
