/*
 * Creates the view binding for a CheckMissionActivity, letting Butter Knife bind its fields and
 * click handlers with one call.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckMissionActivity_ViewBinder implements ViewBinder<CheckMissionActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckMissionActivity target, Object source) {
    return new CheckMissionActivity_ViewBinding<>(target, finder, source);
  }
}
