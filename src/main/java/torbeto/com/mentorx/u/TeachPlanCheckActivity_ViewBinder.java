/*
 * Butter Knife entry point for TeachPlanCheckActivity: bind only constructs the matching
 * ViewBinding, which does every lookup and listener, and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachPlanCheckActivity_ViewBinder implements ViewBinder<TeachPlanCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, TeachPlanCheckActivity target, Object source) {
    return new TeachPlanCheckActivity_ViewBinding<>(target, finder, source);
  }
}
