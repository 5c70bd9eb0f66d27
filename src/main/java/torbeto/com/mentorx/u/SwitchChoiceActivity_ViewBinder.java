/*
 * ButterKnife factory that creates the SwitchChoiceActivity_ViewBinding, which binds this
 * activity's views.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SwitchChoiceActivity_ViewBinder implements ViewBinder<SwitchChoiceActivity> {
  @Override public Unbinder bind(Finder finder, SwitchChoiceActivity target, Object source) {
    return new SwitchChoiceActivity_ViewBinding<>(target, finder, source);
  }
}
