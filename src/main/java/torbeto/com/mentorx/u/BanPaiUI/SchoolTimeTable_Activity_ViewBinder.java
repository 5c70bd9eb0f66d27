/*
 * Supplies Butter Knife with a way to bind SchoolTimeTable_Activity: each bind call creates a new
 * SchoolTimeTable_Activity_ViewBinding and returns it as its Unbinder.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolTimeTable_Activity_ViewBinder implements ViewBinder<SchoolTimeTable_Activity> {
  @Override public Unbinder bind(Finder finder, SchoolTimeTable_Activity target, Object source) {
    return new SchoolTimeTable_Activity_ViewBinding<>(target, finder, source);
  }
}
