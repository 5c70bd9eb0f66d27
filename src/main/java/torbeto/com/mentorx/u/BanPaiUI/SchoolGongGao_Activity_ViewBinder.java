/*
 * Creates the view binding for SchoolGongGao_Activity by passing the finder, target and source to
 * SchoolGongGao_Activity_ViewBinding, and returns it for a later unbind.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolGongGao_Activity_ViewBinder implements ViewBinder<torbeto.com.mentorx.u.BanPaiUI.SchoolGongGao_Activity> {
  @Override
  public Unbinder bind(Finder finder, torbeto.com.mentorx.u.BanPaiUI.SchoolGongGao_Activity target, Object source) {
    return new SchoolGongGao_Activity_ViewBinding<>(target, finder, source);
  }
}
