/*
 * Butter Knife entry point for MallActivity: bind returns a new MallActivity_ViewBinding as the
 * Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallActivity_ViewBinder implements ViewBinder<MallActivity> {
  @Override public Unbinder bind(Finder finder, MallActivity target, Object source) {
    return new MallActivity_ViewBinding<>(target, finder, source);
  }
}
