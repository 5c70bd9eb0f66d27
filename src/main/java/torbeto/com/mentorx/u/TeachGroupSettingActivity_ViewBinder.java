/*
 * Binds views for TeachGroupSettingActivity by returning a new
 * TeachGroupSettingActivity_ViewBinding for the target, finder and source as its Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachGroupSettingActivity_ViewBinder
    implements ViewBinder<TeachGroupSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, TeachGroupSettingActivity target, Object source) {
    return new TeachGroupSettingActivity_ViewBinding<>(target, finder, source);
  }
}
