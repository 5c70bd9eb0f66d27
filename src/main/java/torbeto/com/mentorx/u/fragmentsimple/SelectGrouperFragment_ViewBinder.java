/*
 * Binds a SelectGrouperFragment by creating its SelectGrouperFragment_ViewBinding for the given
 * finder and source, returned as the Unbinder.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGrouperFragment_ViewBinder implements ViewBinder<SelectGrouperFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectGrouperFragment target, Object source) {
    return new SelectGrouperFragment_ViewBinding<>(target, finder, source);
  }
}
