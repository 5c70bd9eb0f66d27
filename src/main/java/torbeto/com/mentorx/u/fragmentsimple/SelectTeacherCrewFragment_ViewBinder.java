/*
 * Passes a target, a finder and a source view to SelectTeacherCrewFragment_ViewBinding, which
 * binds the fragment's views and returns the Unbinder.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTeacherCrewFragment_ViewBinder implements ViewBinder<SelectTeacherCrewFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectTeacherCrewFragment target, Object source) {
    return new SelectTeacherCrewFragment_ViewBinding<>(target, finder, source);
  }
}
