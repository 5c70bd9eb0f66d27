/*
 * Connects MyUploadFragment's annotated fields to views found in the given source and routes
 * clicks on the retry panel to the fragment's onClick. The constructor looks up each required view
 * by id and casts it to the field's type. unbind clears those fields and the click listener so the
 * fragment no longer holds the views, and can run only once per binding.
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

public class MyUploadFragment_ViewBinding<T extends MyUploadFragment> implements Unbinder {
  protected T target;

  private View refreshLinearLayoutView;

  public MyUploadFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.failImageView = finder.findRequiredViewAsType(source, R.id.fail_ImageView, "field 'failImageView'", ImageView.class);
    target.failTextView = finder.findRequiredViewAsType(source, R.id.fail_TextView, "field 'failTextView'", TextView.class);
    // One lookup serves both the refreshLinearLayout field and the onClick handler.
    View view = finder.findRequiredView(source, R.id.refresh_LinearLayout, "field 'refreshLinearLayout' and method 'onClick'");
    target.refreshLinearLayout = finder.castView(view, R.id.refresh_LinearLayout, "field 'refreshLinearLayout'", LinearLayout.class);
    // Kept so unbind can detach the listener from the same view.
    refreshLinearLayoutView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onClick.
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
    // A second unbind throws, because target is set to null at the end of the first.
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
