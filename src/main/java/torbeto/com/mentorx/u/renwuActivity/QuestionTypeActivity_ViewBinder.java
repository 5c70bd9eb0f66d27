/*
 * Supplies ButterKnife with a binding for QuestionTypeActivity by returning a new
 * QuestionTypeActivity_ViewBinding built from the target, finder and source.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionTypeActivity_ViewBinder implements ViewBinder<QuestionTypeActivity> {
  @Override public Unbinder bind(Finder finder, QuestionTypeActivity target, Object source) {
    return new QuestionTypeActivity_ViewBinding<>(target, finder, source);
  }
}
