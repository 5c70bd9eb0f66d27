/*
 * Binds LoginConfirmActivity's header layout, header title and the text view tv to its fields.
 * Clicks on confrim, cancale and head_Back go through debouncing listeners to the single
 * onClick(View), which must branch on the view id. Those three clickable views have no activity
 * field, so this class keeps them only so unbind can detach their listeners. The constructor binds
 * once and unbind undoes it once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class LoginConfirmActivity_ViewBinding<T extends LoginConfirmActivity> implements Unbinder {
  protected T target;

  private View confrimView;

  private View cancaleView;

  private View headBackView;

  public LoginConfirmActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.mTv = finder.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    // The lookup fails with an exception if the layout lacks this exact id.
    view = finder.findRequiredView(source, R.id.confrim, "method 'onClick'");
    confrimView = view;
    // Debounced, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancale, "method 'onClick'");
    cancaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadTitleRelativeLayout = null;
    target.mHeadTitleTextView = null;
    target.mTv = null;

    // Each listener holds the activity through target, so removing them stops the views from
    // keeping it reachable.
    confrimView.setOnClickListener(null);
    confrimView = null;
    cancaleView.setOnClickListener(null);
    cancaleView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
