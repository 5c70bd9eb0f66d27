/*
 * Returns a new TeachActionListActivity_ViewBinding for the target and source each time bind is
 * called, so every binding owns its own listeners.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachActionListActivity_ViewBinder implements ViewBinder<TeachActionListActivity> {
  @Override public Unbinder bind(Finder finder, TeachActionListActivity target, Object source) {
    return new TeachActionListActivity_ViewBinding<>(target, finder, source);
  }
}
