/*
 * Builds an AllResourcesFragment_ViewBinding for the given fragment and source, and returns it as
 * the Unbinder that later releases those view bindings.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllResourcesFragment_ViewBinder implements ViewBinder<AllResourcesFragment> {
  @Override public Unbinder bind(Finder finder, AllResourcesFragment target, Object source) {
    return new AllResourcesFragment_ViewBinding<>(target, finder, source);
  }
}
