/*
 * Factory that ButterKnife calls to bind a ScoreActivity; it only creates the matching
 * ScoreActivity_ViewBinding.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreActivity_ViewBinder implements ViewBinder<ScoreActivity> {
  @Override public Unbinder bind(Finder finder, ScoreActivity target, Object source) {
    return new ScoreActivity_ViewBinding<>(target, finder, source);
  }
}
