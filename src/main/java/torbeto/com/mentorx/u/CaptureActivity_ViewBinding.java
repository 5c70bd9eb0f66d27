/*
 * Binds CaptureActivity's barcode scanner view, header title text and header bar into its fields,
 * and routes clicks on the back view to the activity's onClick. Each view is looked up by id as
 * required, so a missing or wrongly typed view fails at bind time. unbind clears the fields,
 * detaches the click listener and drops the target, and it may run only once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import torbeto.com.mentorx.R;

public class CaptureActivity_ViewBinding<T extends CaptureActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is held only so that unbind can remove the listener set on it.
   */
  private View headBackView;

  public CaptureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mDbvCustom = finder.findRequiredViewAsType(source, R.id.dbv_custom, "field 'mDbvCustom'", DecoratedBarcodeView.class);
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    // The listener is debounced, so rapid repeated taps produce a single onClick.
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

    target.mDbvCustom = null;
    target.mHeadTitleTextView = null;
    target.mHeadTitleRelativeLayout = null;

    headBackView.setOnClickListener(null);
    headBackView = null;

    // Nulling the target is what makes a second unbind throw.
    this.target = null;
  }
}
