/*
 * Binds a SelectGroupFragment by creating its SelectGroupFragment_ViewBinding for the given finder
 * and source, returned as the Unbinder.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGroupFragment_ViewBinder implements ViewBinder<SelectGroupFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectGroupFragment target, Object source) {
    return new SelectGroupFragment_ViewBinding<>(target, finder, source);
  }
}
