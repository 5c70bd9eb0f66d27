/*
 * Butter Knife binder for EditClassJieshao_Activity: bind creates an
 * EditClassJieshao_Activity_ViewBinding, which finds the views and attaches listeners; the
 * returned Unbinder undoes this.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EditClassJieshao_Activity_ViewBinder implements ViewBinder<EditClassJieshao_Activity> {
  @Override
  public Unbinder bind(Finder finder, EditClassJieshao_Activity target, Object source) {
    // The binding does all the lookups and listener setup in its constructor.
    return new EditClassJieshao_Activity_ViewBinding<>(target, finder, source);
  }
}
