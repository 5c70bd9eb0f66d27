/*
 * Lets ButterKnife bind a SearchNewActivity by constructing a SearchNewActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchNewActivity_ViewBinder implements ViewBinder<SearchNewActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchNewActivity target, Object source) {
    return new SearchNewActivity_ViewBinding<SearchNewActivity>(target, finder, source);
  }
}
