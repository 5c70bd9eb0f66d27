/*
 * Creates the TideVideoActivity_ViewBinding that fills the activity's views, and returns it as the
 * Unbinder for later cleanup.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TideVideoActivity_ViewBinder implements ViewBinder<TideVideoActivity> {
  @Override public Unbinder bind(Finder finder, TideVideoActivity target, Object source) {
    return new TideVideoActivity_ViewBinding<>(target, finder, source);
  }
}
