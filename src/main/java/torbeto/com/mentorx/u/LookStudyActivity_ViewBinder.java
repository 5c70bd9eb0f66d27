/*
 * Butter Knife entry point for LookStudyActivity: bind builds a LookStudyActivity_ViewBinding,
 * which does the lookups, and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookStudyActivity_ViewBinder implements ViewBinder<LookStudyActivity> {
  @Override public Unbinder bind(Finder finder, LookStudyActivity target, Object source) {
    return new LookStudyActivity_ViewBinding<>(target, finder, source);
  }
}
