/*
 * Finds each view of SelectStudentFragment by id, stores it in the fragment's fields and sends
 * clicks on the previous and next texts to the fragment's onClick. The two clickable views are
 * kept in fields so unbind() can remove their listeners. unbind() then clears every field and may
 * run only once per binding.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SelectStudentFragment_ViewBinding<T extends SelectStudentFragment> implements Unbinder {
  protected T target;

  /**
   * The previous text, kept so unbind can detach its listener.
   */
  private View view2131756188;

  /**
   * The next text, kept for the same reason.
   */
  private View view2131756189;

  public SelectStudentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field in that error.
    target.selectCheckBox = finder.findRequiredViewAsType(source, R.id.select_CheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.selectStudentFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.selectStudentFragment_RecyclerView, "field 'selectStudentFragmentRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.selectStudentFragment_pre_TextView, "field 'selectStudentFragmentPreTextView' and method 'onClick'");
    target.selectStudentFragmentPreTextView = finder.castView(view, R.id.selectStudentFragment_pre_TextView, "field 'selectStudentFragmentPreTextView'", TextView.class);
    view2131756188 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap
    // does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectStudentFragment_next_TextView, "field 'selectStudentFragmentNextTextView' and method 'onClick'");
    target.selectStudentFragmentNextTextView = finder.castView(view, R.id.selectStudentFragment_next_TextView, "field 'selectStudentFragmentNextTextView'", TextView.class);
    view2131756189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectCheckBox = null;
    target.selectStudentFragmentRecyclerView = null;
    target.selectStudentFragmentPreTextView = null;
    target.selectStudentFragmentNextTextView = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view2131756188.setOnClickListener(null);
    view2131756188 = null;
    view2131756189.setOnClickListener(null);
    view2131756189 = null;

    this.target = null;
  }
}
