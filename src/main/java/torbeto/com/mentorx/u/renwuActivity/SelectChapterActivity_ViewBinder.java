/*
 * Creates the SelectChapterActivity_ViewBinding that wires the activity's views and back click,
 * and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectChapterActivity_ViewBinder implements ViewBinder<SelectChapterActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectChapterActivity target, Object source) {
    return new SelectChapterActivity_ViewBinding<>(target, finder, source);
  }
}
