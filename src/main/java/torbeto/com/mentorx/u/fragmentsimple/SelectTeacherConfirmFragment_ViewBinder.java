/*
 * Hands a target, a finder and a source view to the binding class, which assigns the fragment's
 * view fields and click handlers.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTeacherConfirmFragment_ViewBinder implements ViewBinder<SelectTeacherConfirmFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectTeacherConfirmFragment target, Object source) {
    return new SelectTeacherConfirmFragment_ViewBinding<>(target, finder, source);
  }
}
