/*
 * Creates a CreateMissionActivity_ViewBinding for a CreateMissionActivity, passing target, finder
 * and source in the order its constructor takes them.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateMissionActivity_ViewBinder implements ViewBinder<CreateMissionActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateMissionActivity target, Object source) {
    return new CreateMissionActivity_ViewBinding<>(target, finder, source);
  }
}
