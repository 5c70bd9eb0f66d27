/*
 * Creates a ClassTongGaoInfo_Activity_ViewBinding for the given activity, finder and source, and
 * returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassTongGaoInfo_Activity_ViewBinder implements ViewBinder<ClassTongGaoInfo_Activity> {
  @Override public Unbinder bind(Finder finder, ClassTongGaoInfo_Activity target, Object source) {
    return new ClassTongGaoInfo_Activity_ViewBinding<>(target, finder, source);
  }
}
