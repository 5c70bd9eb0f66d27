/*
 * Creates a Search_AllResourcesFragment_ViewBinding for the target and source, returned as the
 * Unbinder for that fragment's bindings.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Search_AllResourcesFragment_ViewBinder
    implements ViewBinder<Search_AllResourcesFragment> {
  @Override
  public Unbinder bind(Finder finder, Search_AllResourcesFragment target, Object source) {
    return new Search_AllResourcesFragment_ViewBinding<>(target, finder, source);
  }
}
