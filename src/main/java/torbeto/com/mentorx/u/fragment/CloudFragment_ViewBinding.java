/*
 * Assigns CloudFragment's list, refresh layout and failure views from its layout, and wires taps
 * on the retry panel to the fragment's no-argument onClick. The constructor resolves each required
 * view through the Finder. It keeps the retry panel in this binding so unbind can detach that
 * listener, null every bound field and mark the binding cleared.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class CloudFragment_ViewBinding<T extends CloudFragment> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove the retry panel's click listener.
     */
    private View refreshLinearLayoutView;

    public CloudFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.failImageView = finder.findRequiredViewAsType(source, R.id.fail_ImageView, "field 'failImageView'", ImageView.class);
        target.failTextView = finder.findRequiredViewAsType(source, R.id.fail_TextView, "field 'failTextView'", TextView.class);
        View view;
        view = finder.findRequiredView(source, R.id.refresh_LinearLayout, "field 'refreshLinearLayout' and method 'onClick'");
        target.refreshLinearLayout = finder.castView(view, R.id.refresh_LinearLayout, "field 'refreshLinearLayout'", LinearLayout.class);
        refreshLinearLayoutView = view;
        // The listener calls onClick(), which reloads page 1 of the list.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.recyclerViewBGARefreshLayout = finder.findRequiredViewAsType(source, R.id.recyclerView_BGARefreshLayout, "field 'recyclerViewBGARefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first unbind set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.failImageView = null;
        target.failTextView = null;
        target.refreshLinearLayout = null;
        target.recyclerViewBGARefreshLayout = null;

        // The listener captures the fragment, so clearing it stops the view from holding on to
        // that fragment.
        refreshLinearLayoutView.setOnClickListener(null);
        refreshLinearLayoutView = null;

        this.target = null;
    }
}
