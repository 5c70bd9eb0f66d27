/*
 * Builds a ZhiToadyTable_Activity_ViewBinding for the given target and source, and returns it as
 * the Unbinder that later releases those bindings.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhiToadyTable_Activity_ViewBinder implements ViewBinder<ZhiToadyTable_Activity> {
  @Override public Unbinder bind(Finder finder, ZhiToadyTable_Activity target, Object source) {
    return new ZhiToadyTable_Activity_ViewBinding<>(target, finder, source);
  }
}
