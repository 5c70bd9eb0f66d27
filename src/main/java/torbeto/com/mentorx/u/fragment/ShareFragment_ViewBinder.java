/*
 * Connects ShareFragment to ButterKnife: bind creates a ShareFragment_ViewBinding for the target
 * and view source, and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareFragment_ViewBinder implements ViewBinder<ShareFragment> {
  @Override public Unbinder bind(Finder finder, ShareFragment target, Object source) {
    return new ShareFragment_ViewBinding<>(target, finder, source);
  }
}
