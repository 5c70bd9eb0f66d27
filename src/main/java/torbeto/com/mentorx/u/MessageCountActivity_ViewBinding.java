/*
 * Wires the message-count screen's views into a MessageCountActivity and releases them again. The
 * constructor looks up the return TextView, the RecyclerView and the empty-state LinearLayout
 * through the Finder and assigns them to the target's fields. It also hooks a debounced click on
 * the return view to target.onClick(). unbind() must follow construction exactly once; it nulls
 * those fields, detaches the listener and drops the target.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class MessageCountActivity_ViewBinding<T extends MessageCountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind() can still remove the click listener after that
   * field is nulled.
   */
  private View tvMessagecountReturnView;

  public MessageCountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_messagecount_return, "field 'tvMessagecountReturn' and method 'onClick'");
    target.tvMessagecountReturn = finder.castView(view, R.id.tv_messagecount_return, "field 'tvMessagecountReturn'", TextView.class);
    tvMessagecountReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rvMessagecount = finder.findRequiredViewAsType(source, R.id.rv_messagecount, "field 'rvMessagecount'", RecyclerView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMessagecountReturn = null;
    target.rvMessagecount = null;
    target.llEmpty = null;

    tvMessagecountReturnView.setOnClickListener(null);
    tvMessagecountReturnView = null;

    this.target = null;
  }
}
