/*
 * Factory ButterKnife calls to bind a CreateTestSubjectActivity; each call builds a fresh
 * CreateTestSubjectActivity_ViewBinding, which finds the views, and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateTestSubjectActivity_ViewBinder implements ViewBinder<CreateTestSubjectActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateTestSubjectActivity target, Object source) {
    return new CreateTestSubjectActivity_ViewBinding<>(target, finder, source);
  }
}
