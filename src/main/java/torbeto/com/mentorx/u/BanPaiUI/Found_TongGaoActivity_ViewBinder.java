/*
 * Lets ButterKnife bind a Found_TongGaoActivity by building a Found_TongGaoActivity_ViewBinding
 * for the given target and source.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Found_TongGaoActivity_ViewBinder implements ViewBinder<Found_TongGaoActivity> {
  @Override public Unbinder bind(Finder finder, Found_TongGaoActivity target, Object source) {
    return new Found_TongGaoActivity_ViewBinding<>(target, finder, source);
  }
}
