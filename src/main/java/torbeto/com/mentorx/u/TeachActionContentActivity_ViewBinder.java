/*
 * Creates the binding object that sets up and later clears TeachActionContentActivity's view
 * fields and click listeners.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachActionContentActivity_ViewBinder implements ViewBinder<TeachActionContentActivity> {
  @Override public Unbinder bind(Finder finder, TeachActionContentActivity target, Object source) {
    return new TeachActionContentActivity_ViewBinding<>(target, finder, source);
  }
}
