/*
 * Binds a SelectGrouperFragment's RecyclerView and two TextViews by id, sending clicks on both
 * TextViews to the fragment's onClick; the list gets no listener. unbind clears the three fields,
 * detaches both listeners and drops the fragment, and a second call throws.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SelectGrouperFragment_ViewBinding<T extends SelectGrouperFragment> implements Unbinder {
  protected T target;

  private View tvSetupUpView;

  private View tvYesView;

  public SelectGrouperFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Found and cast in one call because no listener is attached, so no private copy is kept for
    // unbind.
    target.rvSelectGrouper = finder.findRequiredViewAsType(source, R.id.rv_select_grouper, "field 'rvSelectGrouper'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_setup_up, "field 'tvSetupUp' and method 'onClick'");
    target.tvSetupUp = finder.castView(view, R.id.tv_setup_up, "field 'tvSetupUp'", TextView.class);
    tvSetupUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
    target.tvYes = finder.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSelectGrouper = null;
    target.tvSetupUp = null;
    target.tvYes = null;

    // The private copies are needed because the fragment's fields were just set to null.
    tvSetupUpView.setOnClickListener(null);
    tvSetupUpView = null;
    tvYesView.setOnClickListener(null);
    tvYesView = null;

    this.target = null;
  }
}
