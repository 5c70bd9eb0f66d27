/*
 * Binds MessageCenterActivity's title, header layout and message list by id, and routes head_Back
 * clicks to target.onClick through a debouncing listener. Each lookup throws when its view is
 * missing. unbind nulls the three fields, removes the listener and clears target; a second unbind
 * throws.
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

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps head_Back so unbind can remove the listener set in the constructor.
   */
  private View view2131755546;

  public MessageCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    target.mRvMsg = finder.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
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

    target.mHeadTitleTextView = null;
    target.mHeadTitleRelativeLayout = null;
    target.mRvMsg = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
