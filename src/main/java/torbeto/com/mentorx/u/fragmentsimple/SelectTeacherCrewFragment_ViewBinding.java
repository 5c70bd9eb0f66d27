/*
 * Looks up the crew fragment's checkbox, list, and four text views in the source and assigns them
 * into the target fragment's fields. It also routes taps on the previous and next text views to
 * the fragment's onClick(View). Construct it once per binding, then call unbind once: unbind
 * clears those fields, detaches both listeners and drops the target, and a second call throws.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SelectTeacherCrewFragment_ViewBinding<T extends SelectTeacherCrewFragment> implements Unbinder {
  protected T target;

  /**
   * The previous view is kept here as well as in the target so that unbind can remove its listener
   * after the target's field has been cleared.
   */
  private View selectStudentFragmentPreView;

  private View selectStudentFragmentNextView;

  public SelectTeacherCrewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.selectCheckBox = finder.findRequiredViewAsType(source, R.id.select_CheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.selectStudentFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.selectStudentFragment_RecyclerView, "field 'selectStudentFragmentRecyclerView'", RecyclerView.class);
    // The view is looked up untyped first and cast separately, so the same View instance can be
    // stored, given a listener and later unhooked.
    View view = finder.findRequiredView(source, R.id.selectStudentFragment_pre_TextView, "field 'selectStudentFragmentPreTextView' and method 'onClick'");
    target.selectStudentFragmentPreTextView = finder.castView(view, R.id.selectStudentFragment_pre_TextView, "field 'selectStudentFragmentPreTextView'", TextView.class);
    selectStudentFragmentPreView = view;
    // Both previous and next route to the same onClick(View) with the tapped view passed through,
    // so the fragment must tell them apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local variable is reused for the next view. The previous view stays reachable through
    // its field.
    view = finder.findRequiredView(source, R.id.selectStudentFragment_next_TextView, "field 'selectStudentFragmentNextTextView' and method 'onClick'");
    target.selectStudentFragmentNextTextView = finder.castView(view, R.id.selectStudentFragment_next_TextView, "field 'selectStudentFragmentNextTextView'", TextView.class);
    selectStudentFragmentNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectSendObjectTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_TextView, "field 'selectSendObjectTextView'", TextView.class);
    target.selectSendObjectCountTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_count_TextView, "field 'selectSendObjectCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target marks this binding as already unbound, so repeated unbind calls fail fast
    // instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectCheckBox = null;
    target.selectStudentFragmentRecyclerView = null;
    target.selectStudentFragmentPreTextView = null;
    target.selectStudentFragmentNextTextView = null;
    target.selectSendObjectTextView = null;
    target.selectSendObjectCountTextView = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners stop
    // holding the target once unbinding is done.
    selectStudentFragmentPreView.setOnClickListener(null);
    selectStudentFragmentPreView = null;
    selectStudentFragmentNextView.setOnClickListener(null);
    selectStudentFragmentNextView = null;

    this.target = null;
  }
}
