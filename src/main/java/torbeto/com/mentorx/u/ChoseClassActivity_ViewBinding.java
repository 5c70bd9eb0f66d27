/*
 * Fills the four view fields of a ChoseClassActivity from the source and wires the back view to
 * its onClick; unbind clears them and removes that listener again.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ChoseClassActivity_ViewBinding<T extends ChoseClassActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View view2131755546;

  public ChoseClassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type, naming the field in the
    // message.
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.choseClassTextView = finder.findRequiredViewAsType(source, R.id.chose_class_TextView, "field 'choseClassTextView'", TextView.class);
    target.choseClassRecyclerView = finder.findRequiredViewAsType(source, R.id.chose_class_RecyclerView, "field 'choseClassRecyclerView'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755546 = view;
    // Debounced, so repeated clicks before the next frame are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than on the already-nulled view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.choseClassTextView = null;
    target.choseClassRecyclerView = null;

    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
