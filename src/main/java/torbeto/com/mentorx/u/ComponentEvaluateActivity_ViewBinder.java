/*
 * Creates a ComponentEvaluateActivity_ViewBinding, which looks up the activity's views and
 * attaches its click handlers as soon as it is built.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComponentEvaluateActivity_ViewBinder implements ViewBinder<ComponentEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, ComponentEvaluateActivity target, Object source) {
    return new ComponentEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
