/*
 * Binds SchoolGongGao_Activity's header views and notice RecyclerView by id, and sends back-view
 * clicks to the activity's onClick through a debouncing listener. Each lookup fails when its view
 * is missing or has the wrong type. unbind nulls the fields, detaches the back listener and clears
 * the target, so a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SchoolGongGao_Activity_ViewBinding<T extends SchoolGongGao_Activity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on the back view.
   */
  private View view2131755546;

  public SchoolGongGao_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    // The layout manager and adapter are attached later by the activity, and only after a
    // successful reply that has entries.
    target.school_gonggao_recyclerview = finder.findRequiredViewAsType(source, R.id.school_gonggao_recyclerview, "field 'school_gonggao_recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.head_title_RelativeLayout = null;
    target.head_title_TextView = null;
    target.school_gonggao_recyclerview = null;

    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
