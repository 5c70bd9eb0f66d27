/*
 * ButterKnife entry point for the name fragment: bind creates the binding that fills its views and
 * click handler and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TActionReleaseNameFragment_ViewBinder implements ViewBinder<TActionReleaseNameFragment> {
  @Override
  public Unbinder bind(Finder finder, TActionReleaseNameFragment target, Object source) {
    return new TActionReleaseNameFragment_ViewBinding<>(target, finder, source);
  }
}
