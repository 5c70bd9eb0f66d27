/*
 * Assigns the four @BindView fields of ClassesTrendBitmapFragment by looking up each ID in the
 * source view, and clears them again on unbind. The constructor fails if any required view is
 * absent or has the wrong type. unbind works only once, because it nulls target and then throws on
 * a second call.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.ExaminationLineView_class;

public class ClassesTrendBitmapFragment_ViewBinding<T extends ClassesTrendBitmapFragment> implements Unbinder {
  protected T target;

  public ClassesTrendBitmapFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each description string is used in the exception message when its ID is not found in the
    // source or the view cannot be cast.
    target.zhulineTendPass = finder.findRequiredViewAsType(source, R.id.zhuline_tend_pass, "field 'zhulineTendPass'", ExaminationLineView_class.class);
    target.tendpasskaoshiyi = finder.findRequiredViewAsType(source, R.id.tendpasskaoshiyi, "field 'tendpasskaoshiyi'", TextView.class);
    target.tendpasskaoshier = finder.findRequiredViewAsType(source, R.id.tendpasskaoshier, "field 'tendpasskaoshier'", TextView.class);
    target.clickenlargetendPass = finder.findRequiredViewAsType(source, R.id.clickenlargetend_pass, "field 'clickenlargetendPass'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhulineTendPass = null;
    target.tendpasskaoshiyi = null;
    target.tendpasskaoshier = null;
    target.clickenlargetendPass = null;

    // Dropping the target reference releases the fragment and marks this binding as spent.
    this.target = null;
  }
}
