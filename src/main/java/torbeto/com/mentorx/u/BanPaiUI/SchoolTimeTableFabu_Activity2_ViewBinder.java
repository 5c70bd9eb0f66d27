/*
 * Creates the binding object for the activity, which looks up its views and attaches its click
 * handlers.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolTimeTableFabu_Activity2_ViewBinder implements ViewBinder<SchoolTimeTableFabu_Activity2> {
  @Override
  public Unbinder bind(Finder finder, SchoolTimeTableFabu_Activity2 target, Object source) {
    return new SchoolTimeTableFabu_Activity2_ViewBinding<>(target, finder, source);
  }
}
