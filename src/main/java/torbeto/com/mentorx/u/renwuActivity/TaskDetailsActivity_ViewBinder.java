/*
 * Connects ButterKnife to TaskDetailsActivity by creating a TaskDetailsActivity_ViewBinding for
 * the target and returning it as the Unbinder.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskDetailsActivity_ViewBinder implements ViewBinder<TaskDetailsActivity> {
  @Override public Unbinder bind(Finder finder, TaskDetailsActivity target, Object source) {
    return new TaskDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
