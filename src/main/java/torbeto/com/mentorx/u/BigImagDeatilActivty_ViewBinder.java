/*
 * Creates the binding for BigImagDeatilActivty from a finder and source, and returns it as the
 * Unbinder that later clears those view references.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigImagDeatilActivty_ViewBinder implements ViewBinder<BigImagDeatilActivty> {
  @Override public Unbinder bind(Finder finder, BigImagDeatilActivty target, Object source) {
    return new BigImagDeatilActivty_ViewBinding<>(target, finder, source);
  }
}
