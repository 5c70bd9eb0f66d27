/*
 * Factory the binding library calls to create the ReadMissionActivity_ViewBinding for an activity,
 * returned as its Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadMissionActivity_ViewBinder implements ViewBinder<ReadMissionActivity> {
  @Override
  public Unbinder bind(Finder finder, ReadMissionActivity target, Object source) {
    return new ReadMissionActivity_ViewBinding<>(target, finder, source);
  }
}
