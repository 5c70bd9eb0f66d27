/*
 * Gives ButterKnife a factory for SelectTeacherGropsFragment: bind builds the binding, which wires
 * the views at once, and returns it for a later unbind.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTeacherGropsFragment_ViewBinder implements ViewBinder<SelectTeacherGropsFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectTeacherGropsFragment target, Object source) {
    return new SelectTeacherGropsFragment_ViewBinding<>(target, finder, source);
  }
}
