/*
 * Butter Knife factory: bind creates and returns an EvaluateDetailActivity_ViewBinding for the
 * activity, which becomes its Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateDetailActivity_ViewBinder implements ViewBinder<EvaluateDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluateDetailActivity target, Object source) {
    return new EvaluateDetailActivity_ViewBinding<>(target, finder, source);
  }
}
