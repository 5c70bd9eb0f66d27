/*
 * Creates the binding object that wires ExaminationsActivity's views and click handlers; the
 * returned Unbinder later clears them.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExaminationsActivity_ViewBinder implements ViewBinder<ExaminationsActivity> {
  @Override public Unbinder bind(Finder finder, ExaminationsActivity target, Object source) {
    return new ExaminationsActivity_ViewBinding<>(target, finder, source);
  }
}
