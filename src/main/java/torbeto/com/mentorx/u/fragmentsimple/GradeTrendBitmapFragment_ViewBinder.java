/*
 * Implements the binder for GradeTrendBitmapFragment by returning a new
 * GradeTrendBitmapFragment_ViewBinding; that object does the view lookups and click wiring, and
 * its unbind undoes them.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class GradeTrendBitmapFragment_ViewBinder implements ViewBinder<GradeTrendBitmapFragment> {
  @Override public Unbinder bind(Finder finder, GradeTrendBitmapFragment target, Object source) {
    return new GradeTrendBitmapFragment_ViewBinding<>(target, finder, source);
  }
}
