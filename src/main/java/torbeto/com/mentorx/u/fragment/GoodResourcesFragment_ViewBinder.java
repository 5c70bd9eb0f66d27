/*
 * Creates the view binding for a GoodResourcesFragment, so binding that fragment goes through
 * GoodResourcesFragment_ViewBinding.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodResourcesFragment_ViewBinder implements ViewBinder<GoodResourcesFragment> {
  @Override public Unbinder bind(Finder finder, GoodResourcesFragment target, Object source) {
    return new GoodResourcesFragment_ViewBinding<>(target, finder, source);
  }
}
