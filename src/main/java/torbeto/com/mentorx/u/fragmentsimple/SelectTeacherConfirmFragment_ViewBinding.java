/*
 * Looks up each view that SelectTeacherConfirmFragment declares with an id, stores it in the
 * matching field, and routes taps on the previous and next buttons to the fragment's onClick. The
 * constructor does all the binding at once. unbind clears those fields and listeners again and may
 * run only once.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SelectTeacherConfirmFragment_ViewBinding<T extends SelectTeacherConfirmFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is how a second unbind is detected.
   */
  protected T target;

  /**
   * The previous and next views are kept here so unbind can remove their listeners after the
   * target's fields are already null.
   */
  private View confirmSendFragmentPreView;

  private View confirmSendFragmentNextView;

  public SelectTeacherConfirmFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.selectSendObjectTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_TextView, "field 'selectSendObjectTextView'", TextView.class);
    target.selectSendObjectCountTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_count_TextView, "field 'selectSendObjectCountTextView'", TextView.class);
    target.confirmSendFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.confirmSendFragment_RecyclerView, "field 'confirmSendFragmentRecyclerView'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.confirmSendFragment_pre_TextView, "field 'confirmSendFragmentPreTextView' and method 'onClick'");
    target.confirmSendFragmentPreTextView = finder.castView(view, R.id.confirmSendFragment_pre_TextView, "field 'confirmSendFragmentPreTextView'", TextView.class);
    confirmSendFragmentPreView = view;
    // DebouncingOnClickListener guards against a burst of rapid taps; each tap it accepts is
    // forwarded to the fragment's onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirmSendFragment_next_TextView, "field 'confirmSendFragmentNextTextView' and method 'onClick'");
    target.confirmSendFragmentNextTextView = finder.castView(view, R.id.confirmSendFragment_next_TextView, "field 'confirmSendFragmentNextTextView'", TextView.class);
    confirmSendFragmentNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectSendObjectNameTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_name_TextView, "field 'selectSendObjectNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectSendObjectTextView = null;
    target.selectSendObjectCountTextView = null;
    target.confirmSendFragmentRecyclerView = null;
    target.confirmSendFragmentPreTextView = null;
    target.confirmSendFragmentNextTextView = null;
    target.selectSendObjectNameTextView = null;

    // Listeners are removed so the views no longer reach the fragment through these anonymous
    // classes.
    confirmSendFragmentPreView.setOnClickListener(null);
    confirmSendFragmentPreView = null;
    confirmSendFragmentNextView.setOnClickListener(null);
    confirmSendFragmentNextView = null;

    this.target = null;
  }
}
