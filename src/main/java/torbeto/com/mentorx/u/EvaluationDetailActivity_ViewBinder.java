/*
 * ButterKnife entry point that binds an EvaluationDetailActivity by creating its
 * EvaluationDetailActivity_ViewBinding, whose unbind clears everything again.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluationDetailActivity_ViewBinder implements ViewBinder<EvaluationDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluationDetailActivity target, Object source) {
    return new EvaluationDetailActivity_ViewBinding<>(target, finder, source);
  }
}
