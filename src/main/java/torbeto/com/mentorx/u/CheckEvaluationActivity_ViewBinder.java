/*
 * Creates the view binding for a CheckEvaluationActivity, so Butter Knife binds its views and
 * click handler in one call.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckEvaluationActivity_ViewBinder implements ViewBinder<CheckEvaluationActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckEvaluationActivity target, Object source) {
    return new CheckEvaluationActivity_ViewBinding<>(target, finder, source);
  }
}
