/*
 * Butter Knife entry point for MessageCountActivity: bind creates a
 * MessageCountActivity_ViewBinding and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageCountActivity_ViewBinder implements ViewBinder<MessageCountActivity> {
  @Override public Unbinder bind(Finder finder, MessageCountActivity target, Object source) {
    return new MessageCountActivity_ViewBinding<>(target, finder, source);
  }
}
