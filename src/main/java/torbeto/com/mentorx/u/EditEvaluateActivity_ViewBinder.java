/*
 * Gives ButterKnife a binder that, for each bind call, creates an EditEvaluateActivity_ViewBinding
 * for the given target, finder and source and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditEvaluateActivity_ViewBinder implements ViewBinder<EditEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, EditEvaluateActivity target, Object source) {
    return new EditEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
