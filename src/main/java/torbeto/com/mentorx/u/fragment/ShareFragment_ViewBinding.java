/*
 * Looks up ShareFragment's views in the given source and stores them in the fragment's fields. It
 * also wires the refresh panel's click to the fragment's onClick through a debouncing listener.
 * unbind reverses this: it nulls the fields, detaches the listener and drops the target, so a
 * second unbind throws IllegalStateException.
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

public class ShareFragment_ViewBinding<T extends ShareFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still detach the click listener after the fragment's field has been
   * set to null.
   */
  private View refreshLinearLayoutView;

  public ShareFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.failImageView = finder.findRequiredViewAsType(source, R.id.fail_ImageView, "field 'failImageView'", ImageView.class);
    target.failTextView = finder.findRequiredViewAsType(source, R.id.fail_TextView, "field 'failTextView'", TextView.class);
    // The description names both the field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.refresh_LinearLayout, "field 'refreshLinearLayout' and method 'onClick'");
    target.refreshLinearLayout = finder.castView(view, R.id.refresh_LinearLayout, "field 'refreshLinearLayout'", LinearLayout.class);
    refreshLinearLayoutView = view;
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
    // target is set to null at the end of unbind, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.failImageView = null;
    target.failTextView = null;
    target.refreshLinearLayout = null;
    target.recyclerViewBGARefreshLayout = null;

    refreshLinearLayoutView.setOnClickListener(null);
    refreshLinearLayoutView = null;

    this.target = null;
  }
}
