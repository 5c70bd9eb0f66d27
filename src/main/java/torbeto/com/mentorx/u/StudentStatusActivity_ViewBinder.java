/*
 * Connects ButterKnife to StudentStatusActivity by creating the ViewBinding that fills its fields
 * and click handlers.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentStatusActivity_ViewBinder implements ViewBinder<StudentStatusActivity> {
  @Override public Unbinder bind(Finder finder, StudentStatusActivity target, Object source) {
    return new StudentStatusActivity_ViewBinding<>(target, finder, source);
  }
}
