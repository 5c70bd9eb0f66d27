/*
 * Gives ButterKnife a binder that creates an EditPictureActivity_ViewBinding for the given target,
 * finder and source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditPictureActivity_ViewBinder implements ViewBinder<EditPictureActivity> {
  @Override
  public Unbinder bind(Finder finder, EditPictureActivity target, Object source) {
    return new EditPictureActivity_ViewBinding<>(target, finder, source);
  }
}
