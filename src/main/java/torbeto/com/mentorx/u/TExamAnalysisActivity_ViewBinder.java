/*
 * Creates the binding object that sets up and later clears TExamAnalysisActivity's view fields and
 * click listeners.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TExamAnalysisActivity_ViewBinder implements ViewBinder<TExamAnalysisActivity> {
  @Override public Unbinder bind(Finder finder, TExamAnalysisActivity target, Object source) {
    return new TExamAnalysisActivity_ViewBinding<>(target, finder, source);
  }
}
