/*
 * Returns a new TeachNewActionActivity_ViewBinding built from the target, finder and source, typed
 * as the Unbinder the caller keeps.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachNewActionActivity_ViewBinder implements ViewBinder<TeachNewActionActivity> {
  @Override
  public Unbinder bind(Finder finder, TeachNewActionActivity target, Object source) {
    return new TeachNewActionActivity_ViewBinding<>(target, finder, source);
  }
}
