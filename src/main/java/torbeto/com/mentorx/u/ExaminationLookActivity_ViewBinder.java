/*
 * Lets ButterKnife bind ExaminationLookActivity by handing the target, finder and view source to
 * ExaminationLookActivity_ViewBinding.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExaminationLookActivity_ViewBinder implements ViewBinder<ExaminationLookActivity> {
  @Override
  public Unbinder bind(Finder finder, ExaminationLookActivity target, Object source) {
    return new ExaminationLookActivity_ViewBinding<>(target, finder, source);
  }
}
