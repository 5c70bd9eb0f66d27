/*
 * Hands ButterKnife the binding for ChangeTongGaoActivity, returning a new binding object that
 * later clears it through unbind.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeTongGaoActivity_ViewBinder implements ViewBinder<ChangeTongGaoActivity> {
  @Override public Unbinder bind(Finder finder, ChangeTongGaoActivity target, Object source) {
    return new ChangeTongGaoActivity_ViewBinding<>(target, finder, source);
  }
}
