/*
 * Wires ScoreActivity's annotated views: the constructor looks up each required view in the
 * source, casts it and stores it on the target, and unbind reverses that. head_Back also gets a
 * debounced click listener that forwards to the activity's onClick, and its view is kept so the
 * listener can be removed later.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ScoreActivity_ViewBinding<T extends ScoreActivity> implements Unbinder {
  protected T target;

  private View headBackView;

  public ScoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.score_TextView = finder.findRequiredViewAsType(source, R.id.score_TextView, "field 'score_TextView'", TextView.class);
    target.score_RecyclerView = finder.findRequiredViewAsType(source, R.id.score_RecyclerView, "field 'score_RecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.head_title_RelativeLayout = null;
    target.head_title_TextView = null;
    target.score_TextView = null;
    target.score_RecyclerView = null;

    // Removing the listener drops its hold on the activity, which the anonymous class keeps
    // through the captured target.
    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
