/*
 * Assigns PassFragment's four bound views from the source on construction and sets them back to
 * null on unbind, keeping the target only between those two calls.
 */
package torbeto.com.mentorx.u.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.ZhulineView_Tend;

public class PassFragment_ViewBinding<T extends PassFragment> implements Unbinder {
  protected T target;

  public PassFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here with a message
    // that names the field.
    target.zhuline = finder.findRequiredViewAsType(source, R.id.zhuline_tend, "field 'zhuline'", ZhulineView_Tend.class);
    target.clickenlargetend = finder.findRequiredViewAsType(source, R.id.clickenlargetend, "field 'clickenlargetend'", TextView.class);
    target.tendkaoshiyi = finder.findRequiredViewAsType(source, R.id.tendkaoshiyi, "field 'tendkaoshiyi'", TextView.class);
    target.tendkaoshier = finder.findRequiredViewAsType(source, R.id.tendkaoshier, "field 'tendkaoshier'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; the target is cleared below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhuline = null;
    target.clickenlargetend = null;
    target.tendkaoshiyi = null;
    target.tendkaoshier = null;

    this.target = null;
  }
}
