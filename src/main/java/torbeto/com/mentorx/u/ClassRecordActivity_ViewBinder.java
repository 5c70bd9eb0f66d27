/*
 * Creates a ClassRecordActivity_ViewBinding for the activity, which does the actual view lookups
 * and click wiring.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassRecordActivity_ViewBinder implements ViewBinder<ClassRecordActivity> {
  @Override public Unbinder bind(Finder finder, ClassRecordActivity target, Object source) {
    return new ClassRecordActivity_ViewBinding<>(target, finder, source);
  }
}
