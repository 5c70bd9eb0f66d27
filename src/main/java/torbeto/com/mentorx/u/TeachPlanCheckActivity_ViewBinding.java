/*
 * Connects TeachPlanCheckActivity's annotated fields and its return handler to views inside
 * source. The constructor looks up each required id through the Finder, casts it, stores it on the
 * target and gives the return label a debouncing click listener that calls the activity's onClick.
 * unbind reverses this by nulling the three fields, detaching the listener and clearing target, so
 * it can succeed only once per binding.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TeachPlanCheckActivity_ViewBinding<T extends TeachPlanCheckActivity> implements Unbinder {
  protected T target;

  /**
   * The return view is kept here as well as on the target, so unbind can still detach its listener
   * after the target field is nulled.
   */
  private View tvTeachplancheckReturnView;

  public TeachPlanCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the listener can be attached, then cast for the field.
    // The description string appears in the failure message if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_teachplancheck_return, "field 'tvTeachplancheckReturn' and method 'onClick'");
    target.tvTeachplancheckReturn = finder.castView(view, R.id.tv_teachplancheck_return, "field 'tvTeachplancheckReturn'", TextView.class);
    tvTeachplancheckReturnView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls onClick, and so
    // finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.html_text = finder.findRequiredViewAsType(source, R.id.html_text, "field 'html_text'", HtmlTextView.class);
    target.tv_teachplan_name = finder.findRequiredViewAsType(source, R.id.tv_teachplan_name, "field 'tv_teachplan_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTeachplancheckReturn = null;
    target.html_text = null;
    target.tv_teachplan_name = null;

    tvTeachplancheckReturnView.setOnClickListener(null);
    tvTeachplancheckReturnView = null;

    this.target = null;
  }
}
