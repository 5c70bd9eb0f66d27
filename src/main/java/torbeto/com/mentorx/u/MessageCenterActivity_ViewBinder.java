/*
 * Butter Knife entry point for MessageCenterActivity: bind creates a
 * MessageCenterActivity_ViewBinding and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageCenterActivity_ViewBinder implements ViewBinder<MessageCenterActivity> {
  @Override public Unbinder bind(Finder finder, MessageCenterActivity target, Object source) {
    return new MessageCenterActivity_ViewBinding<>(target, finder, source);
  }
}
