/*
 * Assigns the gallery's ViewPager and counter TextView into the activity's fields by id. Binding
 * fails at once if either view is absent or has another type. unbind nulls both fields and the
 * target, so it works once, and a second call throws.
 */
package torbeto.com.mentorx.u;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class BigImagDeatilActivty_ViewBinding<T extends BigImagDeatilActivty> implements Unbinder {
  protected T target;

  public BigImagDeatilActivty_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bigimagDeatilViewPager = finder.findRequiredViewAsType(source, R.id.bigimag_deatil_ViewPager, "field 'bigimagDeatilViewPager'", ViewPager.class);
    target.bigimagDeatilTextView = finder.findRequiredViewAsType(source, R.id.bigimag_deatil_TextView, "field 'bigimagDeatilTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigimagDeatilViewPager = null;
    target.bigimagDeatilTextView = null;

    // Clearing the target is what makes a repeated unbind throw instead of running again.
    this.target = null;
  }
}
