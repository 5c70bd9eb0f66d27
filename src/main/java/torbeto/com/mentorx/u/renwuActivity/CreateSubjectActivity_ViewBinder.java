/*
 * Factory ButterKnife calls to bind a CreateSubjectActivity; it only wraps target, finder and
 * source in a new CreateSubjectActivity_ViewBinding returned as the Unbinder.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateSubjectActivity_ViewBinder implements ViewBinder<CreateSubjectActivity> {
  @Override public Unbinder bind(Finder finder, CreateSubjectActivity target, Object source) {
    return new CreateSubjectActivity_ViewBinding<>(target, finder, source);
  }
}
