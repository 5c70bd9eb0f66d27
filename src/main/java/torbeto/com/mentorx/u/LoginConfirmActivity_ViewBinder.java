/*
 * Butter Knife entry point that wraps a LoginConfirmActivity in a LoginConfirmActivity_ViewBinding
 * and returns it as the Unbinder for later teardown.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginConfirmActivity_ViewBinder implements ViewBinder<LoginConfirmActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginConfirmActivity target, Object source) {
    return new LoginConfirmActivity_ViewBinding<>(target, finder, source);
  }
}
