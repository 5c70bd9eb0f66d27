/*
 * ButterKnife entry point for ClassGive_Fragment. It creates the ClassGive_Fragment_ViewBinding
 * that finds the fragment's views and hooks up the create button's click.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassGive_Fragment_ViewBinder implements ViewBinder<ClassGive_Fragment> {
  @Override public Unbinder bind(Finder finder, ClassGive_Fragment target, Object source) {
    return new ClassGive_Fragment_ViewBinding<>(target, finder, source);
  }
}
