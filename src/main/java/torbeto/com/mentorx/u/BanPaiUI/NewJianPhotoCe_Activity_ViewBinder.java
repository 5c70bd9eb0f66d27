/*
 * Creates a NewJianPhotoCe_Activity_ViewBinding for the target and source and returns it as the
 * Unbinder that later releases the bound views.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewJianPhotoCe_Activity_ViewBinder implements ViewBinder<NewJianPhotoCe_Activity> {
  @Override
  public Unbinder bind(Finder finder, NewJianPhotoCe_Activity target, Object source) {
    return new NewJianPhotoCe_Activity_ViewBinding<>(target, finder, source);
  }
}
