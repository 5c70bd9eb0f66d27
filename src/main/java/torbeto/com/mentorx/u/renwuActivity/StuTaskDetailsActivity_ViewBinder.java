/*
 * Builds a StuTaskDetailsActivity_ViewBinding for the target, which binds its views and is
 * returned as the Unbinder that later releases them.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StuTaskDetailsActivity_ViewBinder implements ViewBinder<StuTaskDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, StuTaskDetailsActivity target, Object source) {
    return new StuTaskDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
