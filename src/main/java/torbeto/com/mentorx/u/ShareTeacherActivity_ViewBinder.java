/*
 * Gives ButterKnife a binder for ShareTeacherActivity that creates a
 * ShareTeacherActivity_ViewBinding for the given target and source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareTeacherActivity_ViewBinder implements ViewBinder<ShareTeacherActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareTeacherActivity target, Object source) {
    return new ShareTeacherActivity_ViewBinding<>(target, finder, source);
  }
}
