/*
 * Wires AboutActivity's views. The constructor looks up three required views by id, assigns them
 * into the activity's fields, and routes clicks on the back view to the activity's onClick through
 * a debouncing listener. unbind reverses all of this and may be called only once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is kept here only so that unbind can detach its click listener.
   */
  private View headBackView;

  public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails when the id is missing or the view has another type, so a layout
    // change shows up at bind time rather than later.
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call onClick twice.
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
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitleRelativeLayout = null;
    target.headTitleTextView = null;
    target.tvVersion = null;

    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
