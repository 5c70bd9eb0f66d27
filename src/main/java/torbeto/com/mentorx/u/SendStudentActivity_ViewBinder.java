/*
 * Gives ButterKnife the binding for a SendStudentActivity: bind creates a
 * SendStudentActivity_ViewBinding for the given target and source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendStudentActivity_ViewBinder implements ViewBinder<SendStudentActivity> {
  @Override
  public Unbinder bind(Finder finder, SendStudentActivity target, Object source) {
    return new SendStudentActivity_ViewBinding<>(target, finder, source);
  }
}
