/*
 * Binds StudentConditionActivity's return view, class label and student grid to its fields, and
 * routes clicks on the return view to target.onClick through ButterKnife's debouncing listener.
 * unbind nulls the fields, detaches that listener and drops the target, so a second unbind throws.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class StudentConditionActivity_ViewBinding<T extends StudentConditionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131755780;

  public StudentConditionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_teachplanlib_return, "field 'tvTeachplanlibReturn' and method 'onClick'");
    target.tvTeachplanlibReturn = finder.castView(view, R.id.tv_teachplanlib_return, "field 'tvTeachplanlibReturn'", TextView.class);
    view2131755780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClass = finder.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.rvStudent = finder.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTeachplanlibReturn = null;
    target.tvClass = null;
    target.rvStudent = null;

    view2131755780.setOnClickListener(null);
    view2131755780 = null;

    this.target = null;
  }
}
