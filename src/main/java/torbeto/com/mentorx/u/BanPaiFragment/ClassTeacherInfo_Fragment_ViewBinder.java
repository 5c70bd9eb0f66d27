/*
 * ButterKnife entry point for ClassTeacherInfo_Fragment. It returns a new
 * ClassTeacherInfo_Fragment_ViewBinding bound to the given target and source.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassTeacherInfo_Fragment_ViewBinder implements ViewBinder<ClassTeacherInfo_Fragment> {
  @Override public Unbinder bind(Finder finder, ClassTeacherInfo_Fragment target, Object source) {
    return new ClassTeacherInfo_Fragment_ViewBinding<>(target, finder, source);
  }
}
