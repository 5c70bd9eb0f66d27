/*
 * Lets ButterKnife bind an EditTeacherJieshao_Activity by building an
 * EditTeacherJieshao_Activity_ViewBinding for the given target and source.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditTeacherJieshao_Activity_ViewBinder implements ViewBinder<EditTeacherJieshao_Activity> {
  @Override public Unbinder bind(Finder finder, EditTeacherJieshao_Activity target, Object source) {
    return new EditTeacherJieshao_Activity_ViewBinding<>(target, finder, source);
  }
}
