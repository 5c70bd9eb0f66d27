/*
 * Each ButterKnife bind call creates a new CloudFragment_ViewBinding, which is the Unbinder that
 * releases the fragment's views.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CloudFragment_ViewBinder implements ViewBinder<CloudFragment> {
  @Override public Unbinder bind(Finder finder, CloudFragment target, Object source) {
    return new CloudFragment_ViewBinding<>(target, finder, source);
  }
}
