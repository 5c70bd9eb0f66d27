/*
 * Butter Knife entry point: bind builds a TrendFragment_ViewBinding for the fragment and returns
 * it as the Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrendFragment_ViewBinder implements ViewBinder<TrendFragment> {
  @Override public Unbinder bind(Finder finder, TrendFragment target, Object source) {
    return new TrendFragment_ViewBinding<>(target, finder, source);
  }
}
