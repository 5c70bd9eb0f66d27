/*
 * Gives ButterKnife a binding for GoodFragment by building GoodFragment_ViewBinding from the
 * finder and source.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodFragment_ViewBinder implements ViewBinder<GoodFragment> {
  @Override public Unbinder bind(Finder finder, GoodFragment target, Object source) {
    return new GoodFragment_ViewBinding<>(target, finder, source);
  }
}
