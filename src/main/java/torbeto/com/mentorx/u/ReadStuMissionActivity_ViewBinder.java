/*
 * Supplies Butter Knife's ViewBinder hook for ReadStuMissionActivity by passing the target, finder
 * and source to a new ReadStuMissionActivity_ViewBinding, which does the binding.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadStuMissionActivity_ViewBinder implements ViewBinder<ReadStuMissionActivity> {
  @Override
  public Unbinder bind(Finder finder, ReadStuMissionActivity target, Object source) {
    return new ReadStuMissionActivity_ViewBinding<>(target, finder, source);
  }
}
