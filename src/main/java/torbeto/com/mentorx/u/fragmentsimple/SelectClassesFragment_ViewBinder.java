/*
 * Implements the binder for SelectClassesFragment by constructing a
 * SelectClassesFragment_ViewBinding, which performs the view lookups and click wiring and is
 * returned as the Unbinder.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({"unchecked", "UnusedParameters"})
public final class SelectClassesFragment_ViewBinder implements ViewBinder<SelectClassesFragment> {
  @Override public Unbinder bind(Finder finder, SelectClassesFragment target, Object source) {
    return new SelectClassesFragment_ViewBinding<>(target, finder, source);
  }
}
