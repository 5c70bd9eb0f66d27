/*
 * Creates the TActionReleaseContentFragment_ViewBinding that looks up the fragment's views and
 * attaches its click handlers.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TActionReleaseContentFragment_ViewBinder implements ViewBinder<TActionReleaseContentFragment> {
  @Override
  public Unbinder bind(Finder finder, TActionReleaseContentFragment target, Object source) {
    return new TActionReleaseContentFragment_ViewBinding<>(target, finder, source);
  }
}
