/*
 * Connects the class-information activity to ButterKnife's ViewBinder interface: bind passes
 * target, finder and source to a new ClassCard_ClassInfo_Activity_ViewBinding and returns it as
 * the Unbinder.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassCard_ClassInfo_Activity_ViewBinder implements ViewBinder<ClassCard_ClassInfo_Activity> {
  @Override public Unbinder bind(Finder finder, ClassCard_ClassInfo_Activity target, Object source) {
    return new ClassCard_ClassInfo_Activity_ViewBinding<>(target, finder, source);
  }
}
