/*
 * Creates the VideoDialogActivity_ViewBinding that assigns the player view, and returns it as the
 * Unbinder for cleanup.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoDialogActivity_ViewBinder implements ViewBinder<VideoDialogActivity> {
  @Override public Unbinder bind(Finder finder, VideoDialogActivity target, Object source) {
    return new VideoDialogActivity_ViewBinding<>(target, finder, source);
  }
}
