/*
 * Fills the six TextView fields of one comment-row holder from the inflated row and clears them
 * again on unbind. Each instance serves a single target, and unbind may be called only once.
 */
package torbeto.com.mentorx.adpter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class Resource_detail_pl_Adapter$ViewHolder_ViewBinding<T extends Resource_detail_pl_Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public Resource_detail_pl_Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required. If the id is missing or the view has another type, binding fails
    // here, and the message names the field.
    target.t1 = finder.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.tHuifu = finder.findRequiredViewAsType(source, R.id.t_huifu, "field 'tHuifu'", TextView.class);
    target.t2 = finder.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.tLc = finder.findRequiredViewAsType(source, R.id.t_lc, "field 'tLc'", TextView.class);
    target.tTime = finder.findRequiredViewAsType(source, R.id.t_time, "field 'tTime'", TextView.class);
    target.tMsg = finder.findRequiredViewAsType(source, R.id.t_msg, "field 'tMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a second call throws. Callers must unbind each
    // binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t1 = null;
    target.tHuifu = null;
    target.t2 = null;
    target.tLc = null;
    target.tTime = null;
    target.tMsg = null;

    this.target = null;
  }
}
