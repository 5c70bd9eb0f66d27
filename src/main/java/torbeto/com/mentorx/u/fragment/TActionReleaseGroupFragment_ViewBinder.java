/*
 * ButterKnife entry point for the group fragment: bind creates the binding that fills its view
 * fields and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TActionReleaseGroupFragment_ViewBinder implements ViewBinder<TActionReleaseGroupFragment> {
  @Override
  public Unbinder bind(Finder finder, TActionReleaseGroupFragment target, Object source) {
    return new TActionReleaseGroupFragment_ViewBinding<>(target, finder, source);
  }
}
