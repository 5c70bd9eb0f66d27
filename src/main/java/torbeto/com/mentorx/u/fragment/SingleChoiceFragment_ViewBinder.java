/*
 * Connects ButterKnife's bind call for SingleChoiceFragment to a new
 * SingleChoiceFragment_ViewBinding that sets up its views and listeners.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SingleChoiceFragment_ViewBinder implements ViewBinder<SingleChoiceFragment> {
  @Override public Unbinder bind(Finder finder, SingleChoiceFragment target, Object source) {
    return new SingleChoiceFragment_ViewBinding<>(target, finder, source);
  }
}
