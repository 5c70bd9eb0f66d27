/*
 * Hands the Finder, target and source to a new ModificationActivity_ViewBinding and returns it as
 * the Unbinder for later release.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModificationActivity_ViewBinder implements ViewBinder<ModificationActivity> {
  @Override
  public Unbinder bind(Finder finder, ModificationActivity target, Object source) {
    return new ModificationActivity_ViewBinding<>(target, finder, source);
  }
}
