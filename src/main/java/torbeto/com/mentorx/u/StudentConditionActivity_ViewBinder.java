/*
 * Gives ButterKnife a binder for StudentConditionActivity that creates a
 * StudentConditionActivity_ViewBinding for the given target and source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentConditionActivity_ViewBinder implements ViewBinder<StudentConditionActivity> {
  @Override
  public Unbinder bind(Finder finder, StudentConditionActivity target, Object source) {
    return new StudentConditionActivity_ViewBinding<>(target, finder, source);
  }
}
