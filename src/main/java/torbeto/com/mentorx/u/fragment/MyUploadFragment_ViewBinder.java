/*
 * Creates a MyUploadFragment_ViewBinding for the target, which finds the views, wires the click,
 * and is returned as the Unbinder.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyUploadFragment_ViewBinder implements ViewBinder<MyUploadFragment> {
  @Override public Unbinder bind(Finder finder, MyUploadFragment target, Object source) {
    return new MyUploadFragment_ViewBinding<>(target, finder, source);
  }
}
