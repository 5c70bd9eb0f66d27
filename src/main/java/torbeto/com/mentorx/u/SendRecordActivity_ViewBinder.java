/*
 * Butter Knife hook: bind returns a new SendRecordActivity_ViewBinding, which wires this
 * activity's annotated views and clicks.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendRecordActivity_ViewBinder implements ViewBinder<SendRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, SendRecordActivity target, Object source) {
    return new SendRecordActivity_ViewBinding<>(target, finder, source);
  }
}
