/*
 * Hands ButterKnife a new SelectStudentFragment_ViewBinding for each bind call; that class does
 * all view lookup and wiring.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectStudentFragment_ViewBinder implements ViewBinder<SelectStudentFragment> {
  @Override public Unbinder bind(Finder finder, SelectStudentFragment target, Object source) {
    return new SelectStudentFragment_ViewBinding<>(target, finder, source);
  }
}
