package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachCenterActivity_ViewBinder implements ViewBinder<TeachCenterActivity> {
  @Override public Unbinder bind(Finder finder, TeachCenterActivity target, Object source) {
    return new TeachCenterActivity_ViewBinding<>(target, finder, source);
  }
}
