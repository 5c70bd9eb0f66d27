/*
 * Butter Knife hook: bind returns a new SelectShareTeachPlanActivity_ViewBinding, which wires this
 * activity's annotated views and click handler.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectShareTeachPlanActivity_ViewBinder implements ViewBinder<SelectShareTeachPlanActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectShareTeachPlanActivity target, Object source) {
    return new SelectShareTeachPlanActivity_ViewBinding<>(target, finder, source);
  }
}
