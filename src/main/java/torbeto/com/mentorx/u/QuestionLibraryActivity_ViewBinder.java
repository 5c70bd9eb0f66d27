/*
 * Factory that the binding library calls to create a QuestionLibraryActivity_ViewBinding for an
 * activity and return it as its Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionLibraryActivity_ViewBinder implements ViewBinder<QuestionLibraryActivity> {
  @Override
  public Unbinder bind(Finder finder, QuestionLibraryActivity target, Object source) {
    return new QuestionLibraryActivity_ViewBinding<>(target, finder, source);
  }
}
