/*
 * Supplies Butter Knife with a way to bind ZhiToadyTableFaBu_Activity: each bind call creates a
 * new ZhiToadyTableFaBu_Activity_ViewBinding and returns it as its Unbinder.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhiToadyTableFaBu_Activity_ViewBinder implements ViewBinder<ZhiToadyTableFaBu_Activity> {
  @Override public Unbinder bind(Finder finder, ZhiToadyTableFaBu_Activity target, Object source) {
    return new ZhiToadyTableFaBu_Activity_ViewBinding<>(target, finder, source);
  }
}
