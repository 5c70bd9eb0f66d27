/*
 * ButterKnife entry point for the grade fragment: bind creates the binding that fills its view
 * fields and returns it as the Unbinder to call later.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TActionReleaseGradeFragment_ViewBinder implements ViewBinder<TActionReleaseGradeFragment> {
  @Override
  public Unbinder bind(Finder finder, TActionReleaseGradeFragment target, Object source) {
    return new TActionReleaseGradeFragment_ViewBinding<>(target, finder, source);
  }
}
