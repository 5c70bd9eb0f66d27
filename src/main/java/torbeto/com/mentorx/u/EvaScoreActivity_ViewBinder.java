/*
 * Gives Butter Knife the binding for EvaScoreActivity: bind builds an
 * EvaScoreActivity_ViewBinding, which looks up the views and wires the clicks.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaScoreActivity_ViewBinder
    implements ViewBinder<EvaScoreActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaScoreActivity target, Object source) {
    return new EvaScoreActivity_ViewBinding<>(target, finder, source);
  }
}
