/*
 * Butter Knife's binder for MissionCenterActivity2. bind builds a
 * MissionCenterActivity2_ViewBinding from the target, finder and source, and returns it as the
 * Unbinder.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MissionCenterActivity2_ViewBinder implements ViewBinder<MissionCenterActivity2> {
  @Override public Unbinder bind(Finder finder, MissionCenterActivity2 target, Object source) {
    return new MissionCenterActivity2_ViewBinding<>(target, finder, source);
  }
}
