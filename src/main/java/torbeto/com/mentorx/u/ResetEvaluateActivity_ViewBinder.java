/*
 * Butter Knife binder that creates the ResetEvaluateActivity_ViewBinding for a given activity; the
 * binding's unbind later clears those bindings.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResetEvaluateActivity_ViewBinder
  implements ViewBinder<ResetEvaluateActivity> {

  @Override
  public Unbinder bind(Finder finder, ResetEvaluateActivity target,
      Object source) {

    return new ResetEvaluateActivity_ViewBinding<ResetEvaluateActivity>(target,
        finder, source);
  }
}
