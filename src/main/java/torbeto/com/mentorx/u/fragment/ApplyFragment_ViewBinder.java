/*
 * Each ButterKnife bind call creates a new ApplyFragment_ViewBinding, which is the Unbinder that
 * releases the fragment's views.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyFragment_ViewBinder implements ViewBinder<ApplyFragment> {
  @Override public Unbinder bind(Finder finder, ApplyFragment target, Object source) {
    return new ApplyFragment_ViewBinding<>(target, finder, source);
  }
}
