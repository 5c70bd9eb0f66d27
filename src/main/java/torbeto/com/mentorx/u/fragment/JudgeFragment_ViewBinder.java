/*
 * Gives ButterKnife a factory for JudgeFragment: bind builds a JudgeFragment_ViewBinding over the
 * given source.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JudgeFragment_ViewBinder implements ViewBinder<JudgeFragment> {
  @Override public Unbinder bind(Finder finder, JudgeFragment target, Object source) {
    return new JudgeFragment_ViewBinding<>(target, finder, source);
  }
}
