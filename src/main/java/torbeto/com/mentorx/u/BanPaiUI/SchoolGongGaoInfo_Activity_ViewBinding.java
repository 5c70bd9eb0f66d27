/*
 * Connects SchoolGongGaoInfo_Activity's view fields to views found by id in the source, and routes
 * back-view clicks to the activity's onClick. The constructor looks up each view through the
 * Finder, which fails when a view is missing or has the wrong type. It also keeps the back view so
 * its listener can be removed later. unbind clears the fields, removes that listener and drops the
 * target, so a second call throws.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SchoolGongGaoInfo_Activity_ViewBinding<T extends SchoolGongGaoInfo_Activity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view only so that unbind can detach the click listener set on it.
   */
  private View view2131755546;

  public SchoolGongGaoInfo_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    view2131755546 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, then forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.schooltonggao_info_title = finder.findRequiredViewAsType(source, R.id.schooltonggao_info_title, "field 'schooltonggao_info_title'", TextView.class);
    target.schooltonggao_info_time = finder.findRequiredViewAsType(source, R.id.schooltonggao_info_time, "field 'schooltonggao_info_time'", TextView.class);
    target.schooltonggao_info_content = finder.findRequiredViewAsType(source, R.id.schooltonggao_info_content, "field 'schooltonggao_info_content'", TextView.class);
    target.school_gonggaoinfo_end_time = finder.findRequiredViewAsType(source, R.id.school_gonggaoinfo_end_time, "field 'school_gonggaoinfo_end_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. A repeated call is treated as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.head_title_RelativeLayout = null;
    target.head_title_TextView = null;
    target.schooltonggao_info_title = null;
    target.schooltonggao_info_time = null;
    target.schooltonggao_info_content = null;
    target.school_gonggaoinfo_end_time = null;

    // Removing the listener stops the anonymous class, which captures the target, from keeping the
    // activity reachable through the view.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
