/*
 * Creates the view binding for a ChoseClassActivity, so Butter Knife binds its four fields and
 * back handler in one call.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoseClassActivity_ViewBinder implements ViewBinder<ChoseClassActivity> {
  @Override
  public Unbinder bind(Finder finder, ChoseClassActivity target, Object source) {
    return new ChoseClassActivity_ViewBinding<>(target, finder, source);
  }
}
