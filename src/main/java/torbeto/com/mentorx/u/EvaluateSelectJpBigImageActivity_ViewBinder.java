/*
 * Butter Knife factory for EvaluateSelectJpBigImageActivity: bind passes target, finder and source
 * to a new EvaluateSelectJpBigImageActivity_ViewBinding and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluateSelectJpBigImageActivity_ViewBinder implements ViewBinder<EvaluateSelectJpBigImageActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluateSelectJpBigImageActivity target, Object source) {
    return new EvaluateSelectJpBigImageActivity_ViewBinding<>(target, finder, source);
  }
}
