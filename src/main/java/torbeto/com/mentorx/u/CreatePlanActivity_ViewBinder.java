/*
 * Gives Butter Knife a factory for CreatePlanActivity that builds a new
 * CreatePlanActivity_ViewBinding from the target and source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreatePlanActivity_ViewBinder implements ViewBinder<CreatePlanActivity> {
  @Override
  public Unbinder bind(Finder finder, CreatePlanActivity target, Object source) {
    return new CreatePlanActivity_ViewBinding<>(target, finder, source);
  }
}
