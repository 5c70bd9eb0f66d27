/*
 * Lets ButterKnife bind a ClassesTrendBitmapFragment: bind hands the finder, fragment and view
 * source to a new ClassesTrendBitmapFragment_ViewBinding.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassesTrendBitmapFragment_ViewBinder implements ViewBinder<ClassesTrendBitmapFragment> {
  @Override public Unbinder bind(Finder finder, ClassesTrendBitmapFragment target, Object source) {
    return new ClassesTrendBitmapFragment_ViewBinding<>(target, finder, source);
  }
}
