/*
 * Looks up GoodFragment's chart view and three text views by id, casts them and stores them in its
 * fields; unbind sets those fields back to null.
 */
package torbeto.com.mentorx.u.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.ZhulineView_Good;

public class GoodFragment_ViewBinding<T extends GoodFragment> implements Unbinder {
  protected T target;

  public GoodFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.zhuline = finder.findRequiredViewAsType(source, R.id.zhuline, "field 'zhuline'", ZhulineView_Good.class);
    target.clickenlargeyouxiu = finder.findRequiredViewAsType(source, R.id.clickenlargeyouxiu, "field 'clickenlargeyouxiu'", TextView.class);
    target.youxiukaoshiyi = finder.findRequiredViewAsType(source, R.id.youxiukaoshiyi, "field 'youxiukaoshiyi'", TextView.class);
    target.youxiukaoshier = finder.findRequiredViewAsType(source, R.id.youxiukaoshier, "field 'youxiukaoshier'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhuline = null;
    target.clickenlargeyouxiu = null;
    target.youxiukaoshiyi = null;
    target.youxiukaoshier = null;

    this.target = null;
  }
}
