/*
 * Fills the activity's single PhotoView field from evaluate_select_jp_big_image, which must be a
 * PhotoView or binding throws. No listener is attached, so unbind only resets that field and the
 * target.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.bm.library.PhotoView;

import torbeto.com.mentorx.R;

/**
 * Binds the picture view of EvaluateSelectJpBigImageActivity.
 */
public class EvaluateSelectJpBigImageActivity_ViewBinding<T extends EvaluateSelectJpBigImageActivity> implements Unbinder {
  protected T target;

  public EvaluateSelectJpBigImageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.evaluateSelectJpBigImage = finder.findRequiredViewAsType(source, R.id.evaluate_select_jp_big_image, "field 'evaluateSelectJpBigImage'", PhotoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.evaluateSelectJpBigImage = null;

    this.target = null;
  }
}
