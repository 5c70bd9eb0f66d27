/*
 * Creates the binding object for ExaminationsLookBigMapActivity; the returned Unbinder later
 * clears the bound view field.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExaminationsLookBigMapActivity_ViewBinder implements ViewBinder<ExaminationsLookBigMapActivity> {
  @Override public Unbinder bind(Finder finder, ExaminationsLookBigMapActivity target, Object source) {
    return new ExaminationsLookBigMapActivity_ViewBinding<>(target, finder, source);
  }
}
