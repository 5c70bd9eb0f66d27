/*
 * ButterKnife calls this to bind the fragment's views; it returns a new
 * ClassFengCai_Fragment_ViewBinding for the given target and source.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassFengCai_Fragment_ViewBinder implements ViewBinder<ClassFengCai_Fragment> {
  @Override public Unbinder bind(Finder finder, ClassFengCai_Fragment target, Object source) {
    return new ClassFengCai_Fragment_ViewBinding<>(target, finder, source);
  }
}
