/*
 * Hands ButterKnife the binding for AttenDanceTongji_Activity: bind creates a new binding object
 * for the target and source, which also serves as its Unbinder.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttenDanceTongji_Activity_ViewBinder implements ViewBinder<AttenDanceTongji_Activity> {
  @Override public Unbinder bind(Finder finder, AttenDanceTongji_Activity target, Object source) {
    return new AttenDanceTongji_Activity_ViewBinding<>(target, finder, source);
  }
}
