/*
 * Implements ButterKnife's ViewBinder for StuTaskSolutionActivity by creating the binding object
 * that wires its views and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StuTaskSolutionActivity_ViewBinder implements ViewBinder<StuTaskSolutionActivity> {
  @Override
  public Unbinder bind(Finder finder, StuTaskSolutionActivity target, Object source) {
    return new StuTaskSolutionActivity_ViewBinding<>(target, finder, source);
  }
}
