/*
 * Fills StudentUploadFragment's view fields from its layout and sends taps on the refresh layout
 * to the fragment's onClick; unbind clears all of this again.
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

public class StudentUploadFragment_ViewBinding<T extends StudentUploadFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the refresh layout view so unbind can remove the click listener set on it.
   */
  private View view2131755701;

  public StudentUploadFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field text in its message when the id is missing
    // from source or its view has the wrong type.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.failImageView = finder.findRequiredViewAsType(source, R.id.fail_ImageView, "field 'failImageView'", ImageView.class);
    target.failTextView = finder.findRequiredViewAsType(source, R.id.fail_TextView, "field 'failTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.refresh_LinearLayout, "field 'refreshLinearLayout' and method 'onClick'");
    target.refreshLinearLayout = finder.castView(view, R.id.refresh_LinearLayout, "field 'refreshLinearLayout'", LinearLayout.class);
    view2131755701 = view;
    // The debouncing listener drops a second tap that arrives before the first one is handled, so
    // a quick double tap runs onClick once.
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
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.failImageView = null;
    target.failTextView = null;
    target.refreshLinearLayout = null;
    target.recyclerViewBGARefreshLayout = null;

    view2131755701.setOnClickListener(null);
    view2131755701 = null;

    this.target = null;
  }
}
