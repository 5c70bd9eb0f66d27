/*
 * Creates the UploadActivity_ViewBinding that fills the upload screen's views, and returns it as
 * the Unbinder for cleanup.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadActivity_ViewBinder implements ViewBinder<UploadActivity> {
  @Override public Unbinder bind(Finder finder, UploadActivity target, Object source) {
    return new UploadActivity_ViewBinding<>(target, finder, source);
  }
}
