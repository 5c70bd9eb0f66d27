package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachGroupActivity_ViewBinder implements ViewBinder<TeachGroupActivity> {
  @Override public Unbinder bind(Finder finder, TeachGroupActivity target, Object source) {
    return new TeachGroupActivity_ViewBinding<>(target, finder, source);
  }
}
