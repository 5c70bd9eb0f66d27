/*
 * Assigns the fragment's six annotated view fields from the source. Each lookup is required, so a
 * missing or wrongly typed view fails at bind time. The next button is wired to the fragment's
 * onClick through a debouncing listener. The button view is kept so unbind can detach that
 * listener. Unbind nulls all six fields and the target, and a second call throws
 * IllegalStateException.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class SelectClassesFragment_ViewBinding<T extends SelectClassesFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the click listener on the next button.
   */
  private View view2131756178;

  public SelectClassesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.selelctSendObjectTextView = finder.findRequiredViewAsType(source, R.id.selelct_send_object_TextView, "field 'selelctSendObjectTextView'", TextView.class);
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    target.selectRecyclerView = finder.findRequiredViewAsType(source, R.id.select_RecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
    // Fetched untyped first, cast for the field, and the same instance then receives the listener.
    view = finder.findRequiredView(source, R.id.select_next_TextView, "field 'selectNextTextView' and method 'onClick'");
    target.selectNextTextView = finder.castView(view, R.id.select_next_TextView, "field 'selectNextTextView'", TextView.class);
    view2131756178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selelctSendObjectTextView = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;
    target.selectRecyclerView = null;
    target.selectNextTextView = null;

    view2131756178.setOnClickListener(null);
    view2131756178 = null;

    this.target = null;
  }
}
