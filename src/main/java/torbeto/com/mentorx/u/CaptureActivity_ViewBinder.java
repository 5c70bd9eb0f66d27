/*
 * Creates the binding for CaptureActivity from a finder and source, and returns the Unbinder that
 * later releases its view references and click listener.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaptureActivity_ViewBinder implements ViewBinder<CaptureActivity> {
  @Override public Unbinder bind(Finder finder, CaptureActivity target, Object source) {
    return new CaptureActivity_ViewBinding<>(target, finder, source);
  }
}
