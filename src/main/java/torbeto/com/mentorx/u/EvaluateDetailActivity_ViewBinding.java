/*
 * Fills the eight @BindView fields of EvaluateDetailActivity from a view source and clears them
 * again. The constructor looks each view up by id through the Finder, checks it against the
 * expected widget class and assigns it directly to the target's package-visible field. unbind
 * nulls those same fields and drops the target reference, so the activity must not touch these
 * views afterwards.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class EvaluateDetailActivity_ViewBinding<T extends EvaluateDetailActivity> implements Unbinder {
  protected T target;

  public EvaluateDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // from the layout or has another type.
    target.head_Back = finder.findRequiredViewAsType(source, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    target.root_evadetailactivity = finder.findRequiredViewAsType(source, R.id.root_evadetailactivity, "field 'root_evadetailactivity'", LinearLayout.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.rl_evaluatedetail = finder.findRequiredViewAsType(source, R.id.rl_evaluatedetail, "field 'rl_evaluatedetail'", RecyclerView.class);
    target.tv_evaluatedetail = finder.findRequiredViewAsType(source, R.id.tv_evaluatedetail, "field 'tv_evaluatedetail'", TextView.class);
    target.tv_evaluatedetail2 = finder.findRequiredViewAsType(source, R.id.tv_evaluatedetail2, "field 'tv_evaluatedetail2'", TextView.class);
    target.imageview_addtimeofeva = finder.findRequiredViewAsType(source, R.id.imageview_addtimeofeva, "field 'imageview_addtimeofeva'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.root_evadetailactivity = null;
    target.head_title_TextView = null;
    target.head_title_RelativeLayout = null;
    target.rl_evaluatedetail = null;
    target.tv_evaluatedetail = null;
    target.tv_evaluatedetail2 = null;
    target.imageview_addtimeofeva = null;

    this.target = null;
  }
}
