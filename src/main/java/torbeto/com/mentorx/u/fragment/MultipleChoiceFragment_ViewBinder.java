/*
 * Hands ButterKnife a new MultipleChoiceFragment_ViewBinding built from the target fragment,
 * finder and source, returned as its Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultipleChoiceFragment_ViewBinder implements ViewBinder<MultipleChoiceFragment> {
  @Override public Unbinder bind(Finder finder, MultipleChoiceFragment target, Object source) {
    return new MultipleChoiceFragment_ViewBinding<>(target, finder, source);
  }
}
