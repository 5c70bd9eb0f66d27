/*
 * Fills four view fields of HealthyActivity from the source and routes clicks on the back control
 * to the activity's onClick. The back view is stored only here, not in any activity field, so
 * unbind can detach its listener. Missing views fail at bind time with the quoted description.
 */
package torbeto.com.mentorx.u;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class HealthyActivity_ViewBinding<T extends HealthyActivity> implements Unbinder {
  protected T target;

  private View view2131755546;

  public HealthyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTlHealthy = finder.findRequiredViewAsType(source, R.id.tl_healthy, "field 'mTlHealthy'", TabLayout.class);
    target.mFlHealthy = finder.findRequiredViewAsType(source, R.id.fl_healthy, "field 'mFlHealthy'", FrameLayout.class);
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    // Looked up without a cast because only the click listener is needed.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755546 = view;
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
    // unbind may run once; it leaves target null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTlHealthy = null;
    target.mFlHealthy = null;
    target.mHeadTitleTextView = null;
    target.mHeadTitleRelativeLayout = null;

    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
