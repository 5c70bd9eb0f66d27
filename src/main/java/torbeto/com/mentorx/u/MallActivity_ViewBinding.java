/*
 * Binds MallActivity's two header fields by id and sends head_Back clicks to target.onClick
 * through a debouncing listener. unbind nulls both fields, removes the listener and clears target,
 * so a second call throws.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class MallActivity_ViewBinding<T extends MallActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps head_Back so unbind can detach its listener; MallActivity has no field for it.
   */
  private View view2131755546;

  public MallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    // Only a click handler is attached here, so the description names just the method.
    View view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755546 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitleTextView = null;
    target.headTitleRelativeLayout = null;

    // Removing the listener stops the view from calling the finished activity after unbinding.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
