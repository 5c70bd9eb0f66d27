/*
 * ButterKnife entry point for ClassJieShao_Fragment. It returns a
 * ClassJieShao_Fragment_ViewBinding that looks up the fragment's views and its click handler.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassJieShao_Fragment_ViewBinder implements ViewBinder<ClassJieShao_Fragment> {
  @Override public Unbinder bind(Finder finder, ClassJieShao_Fragment target, Object source) {
    return new ClassJieShao_Fragment_ViewBinding<>(target, finder, source);
  }
}
