/*
 * Looks up the group fragment's list and three text views in the source and assigns them into its
 * fields. It also routes taps on the next text view to the fragment's no-argument onClick. unbind
 * reverses all of this once and throws if called again.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SelectTeacherGropsFragment_ViewBinding<T extends SelectTeacherGropsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the next view's listener after the target's field is nulled.
   */
  private View selectNextView;

  public SelectTeacherGropsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.selectRecyclerView = finder.findRequiredViewAsType(source, R.id.select_RecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.select_next_TextView, "field 'selectNextTextView' and method 'onClick'");
    target.selectNextTextView = finder.castView(view, R.id.select_next_TextView, "field 'selectNextTextView'", TextView.class);
    selectNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is ignored because the fragment's handler takes no arguments and serves
        // only this button.
        target.onClick();
      }
    });
    target.selelctSendObjectTextView = finder.findRequiredViewAsType(source, R.id.selelct_send_object_TextView, "field 'selelctSendObjectTextView'", TextView.class);
    target.selectSendObjectCountTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_count_TextView, "field 'selectSendObjectCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so the call throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectRecyclerView = null;
    target.selectNextTextView = null;
    target.selelctSendObjectTextView = null;
    target.selectSendObjectCountTextView = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    selectNextView.setOnClickListener(null);
    selectNextView = null;

    this.target = null;
  }
}
