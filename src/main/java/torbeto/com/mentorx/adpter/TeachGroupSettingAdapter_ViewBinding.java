/*
 * Binds the two member-name TextViews of a TeachGroupSettingAdapter target by resource id when it
 * is built, and unbind clears both fields and drops the target. findRequiredViewAsType is used, so
 * a view that is missing or of the wrong type fails at bind time rather than later.
 */
package torbeto.com.mentorx.adpter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class TeachGroupSettingAdapter_ViewBinding<T extends TeachGroupSettingAdapter> implements Unbinder {
  protected T target;

  public TeachGroupSettingAdapter_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_group_setting_member_surname = finder.findRequiredViewAsType(source, R.id.tv_group_setting_member_surname, "field 'tv_group_setting_member_surname'", TextView.class);
    target.tv_group_setting_member_name = finder.findRequiredViewAsType(source, R.id.tv_group_setting_member_name, "field 'tv_group_setting_member_name'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_group_setting_member_surname = null;
    target.tv_group_setting_member_name = null;

    this.target = null;
  }
}
