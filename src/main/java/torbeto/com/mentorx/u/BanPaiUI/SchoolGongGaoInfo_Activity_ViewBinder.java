/*
 * Creates the view binding for SchoolGongGaoInfo_Activity by passing the finder, target and source
 * on, and returns it so unbind can be called later.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolGongGaoInfo_Activity_ViewBinder implements ViewBinder<torbeto.com.mentorx.u.BanPaiUI.SchoolGongGaoInfo_Activity> {
  @Override
  public Unbinder bind(Finder finder, torbeto.com.mentorx.u.BanPaiUI.SchoolGongGaoInfo_Activity target, Object source) {
    return new SchoolGongGaoInfo_Activity_ViewBinding<>(target, finder, source);
  }
}
