/*
 * Butter Knife entry point for TeachPlanLibActivity: bind only constructs the matching
 * ViewBinding, which does every lookup and listener, and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachPlanLibActivity_ViewBinder implements ViewBinder<TeachPlanLibActivity> {
  @Override
  public Unbinder bind(Finder finder, TeachPlanLibActivity target, Object source) {
    return new TeachPlanLibActivity_ViewBinding<>(target, finder, source);
  }
}
