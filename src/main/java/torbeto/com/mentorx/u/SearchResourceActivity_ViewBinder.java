/*
 * Adapts Butter Knife's ViewBinder contract for SearchResourceActivity: each bind call returns a
 * new SearchResourceActivity_ViewBinding built from the given finder, target and source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResourceActivity_ViewBinder implements ViewBinder<SearchResourceActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchResourceActivity target, Object source) {
    return new SearchResourceActivity_ViewBinding<>(target, finder, source);
  }
}
