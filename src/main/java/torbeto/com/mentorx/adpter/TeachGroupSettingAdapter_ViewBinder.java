/*
 * Butterknife view binder for TeachGroupSettingAdapter: bind creates a
 * TeachGroupSettingAdapter_ViewBinding for the target from the given finder and source.
 */
package torbeto.com.mentorx.adpter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachGroupSettingAdapter_ViewBinder implements ViewBinder<TeachGroupSettingAdapter> {
  @Override
  public Unbinder bind(Finder finder, TeachGroupSettingAdapter target, Object source) {
    return new TeachGroupSettingAdapter_ViewBinding<>(target, finder, source);
  }
}
