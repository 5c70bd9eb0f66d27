/*
 * Hands ButterKnife a PassFragment_ViewBinding for the given fragment and view source, returned so
 * its bindings can be released later.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PassFragment_ViewBinder
    implements ViewBinder<PassFragment> {
  @Override
  public Unbinder bind(Finder finder, PassFragment target, Object source) {
    return new PassFragment_ViewBinding<>(target, finder, source);
  }
}
