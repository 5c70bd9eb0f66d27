/*
 * Wires SettingActivity's layout to its fields and its click handler. The constructor stores the
 * title bar RelativeLayout and TextView on the target, then routes clicks on the back view and the
 * logout view to target.onClick(View), which must tell them apart by view id. unbind undoes both
 * steps and is valid only once after construction.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * The back and logout views get no field on the target, so these two private fields are the only
   * references unbind can use to detach their listeners.
   */
  private View headBackView;

  private View tvSettingLogoutView;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or if the view is not a
    // RelativeLayout; the quoted text only names the field in that error message.
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_setting_logout, "method 'onClick'");
    tvSettingLogoutView = view;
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
    // A second unbind reaches this line with target already null and throws instead of touching
    // views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitleRelativeLayout = null;
    target.headTitleTextView = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    tvSettingLogoutView.setOnClickListener(null);
    tvSettingLogoutView = null;

    this.target = null;
  }
}
