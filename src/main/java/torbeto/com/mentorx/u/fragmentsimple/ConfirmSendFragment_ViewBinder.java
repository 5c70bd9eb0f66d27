/*
 * Lets ButterKnife bind a ConfirmSendFragment: bind creates a ConfirmSendFragment_ViewBinding over
 * the given finder and source, which both finds the views and wires the clicks.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmSendFragment_ViewBinder implements ViewBinder<ConfirmSendFragment> {
  @Override public Unbinder bind(Finder finder, ConfirmSendFragment target, Object source) {
    return new ConfirmSendFragment_ViewBinding<>(target, finder, source);
  }
}
