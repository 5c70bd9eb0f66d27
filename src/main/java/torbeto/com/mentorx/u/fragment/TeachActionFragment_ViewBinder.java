/*
 * Builds the binding object that ties TeachActionFragment's views and click handlers to the given
 * source, and returns it as its Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachActionFragment_ViewBinder implements ViewBinder<TeachActionFragment> {
  @Override public Unbinder bind(Finder finder, TeachActionFragment target, Object source) {
    return new TeachActionFragment_ViewBinding<>(target, finder, source);
  }
}
