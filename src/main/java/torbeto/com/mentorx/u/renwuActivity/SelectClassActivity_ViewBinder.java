/*
 * Builds a SelectClassActivity_ViewBinding for the target, which binds its views and is returned
 * as the Unbinder that later releases them.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectClassActivity_ViewBinder implements ViewBinder<SelectClassActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectClassActivity target, Object source) {
    return new SelectClassActivity_ViewBinding<>(target, finder, source);
  }
}
