/*
 * Hands ButterKnife a new MicroClassFragment_ViewBinding for the given fragment, finder and
 * source, returned as its Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MicroClassFragment_ViewBinder implements ViewBinder<MicroClassFragment> {
  @Override public Unbinder bind(Finder finder, MicroClassFragment target, Object source) {
    return new MicroClassFragment_ViewBinding<>(target, finder, source);
  }
}
