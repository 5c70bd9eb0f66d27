/*
 * Butter Knife entry point: bind builds a TeachClassFragment_ViewBinding that fills the fragment's
 * view fields from source and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachClassFragment_ViewBinder implements ViewBinder<TeachClassFragment> {
  @Override public Unbinder bind(Finder finder, TeachClassFragment target, Object source) {
    return new TeachClassFragment_ViewBinding<>(target, finder, source);
  }
}
