/*
 * Creates the binding object for HealthyActivity; the returned Unbinder later clears the bound
 * views and the back listener.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthyActivity_ViewBinder implements ViewBinder<HealthyActivity> {
  @Override public Unbinder bind(Finder finder, HealthyActivity target, Object source) {
    return new HealthyActivity_ViewBinding<>(target, finder, source);
  }
}
