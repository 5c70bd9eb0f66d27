/*
 * Attaches SelectGroupFragment's grid and Next button to views found in source and sends Next
 * clicks to the fragment's onClick. The constructor does all the binding at once. unbind reverses
 * it and may run only once afterwards.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SelectGroupFragment_ViewBinding<T extends SelectGroupFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the Next view.
   */
  private View view2131756182;

  public SelectGroupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvSelectGroup = finder.findRequiredViewAsType(source, R.id.rv_select_group, "field 'rvSelectGroup'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_setup_next, "field 'tvSetupNext' and method 'onClick'");
    target.tvSetupNext = finder.castView(view, R.id.tv_setup_next, "field 'tvSetupNext'", TextView.class);
    view2131756182 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSelectGroup = null;
    target.tvSetupNext = null;

    view2131756182.setOnClickListener(null);
    view2131756182 = null;

    this.target = null;
  }
}
