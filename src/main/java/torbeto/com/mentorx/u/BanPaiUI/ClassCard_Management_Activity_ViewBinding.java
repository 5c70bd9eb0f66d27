/*
 * The constructor fills six fields of the activity: the title text, the title bar and four tiles.
 * It attaches debouncing listeners to the four tiles and the back control, each passing the
 * clicked view to the activity's onClick. Each tile is found once as a plain view, cast for its
 * field and also kept privately; back is kept only privately. That lets unbind detach all five
 * listeners after it has nulled the activity's fields. unbind runs once per binding; a second call
 * throws.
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

/**
 * Fills the header and the four tiles, and routes their clicks and the back control to onClick. unbind clears them.
 */
public class ClassCard_Management_Activity_ViewBinding<T extends ClassCard_Management_Activity> implements Unbinder {
  protected T target;

  private View classInfoLayuoutView;

  private View schoolGonggaoLayoutView;

  private View chuqinTongjiLayoutView;

  private View kaochangInfoLayoutView;

  private View headBackView;

  public ClassCard_Management_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field names differ from the layout ids (headTitleTextView comes from
    // head_title_TextView). The description strings use the field names, which is what a
    // missing-view error reports.
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.class_info_layuout, "field 'class_info_layuout' and method 'onClick'");
    target.class_info_layuout = finder.castView(view, R.id.class_info_layuout, "field 'class_info_layuout'", LinearLayout.class);
    classInfoLayuoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The listener captures the final target, so the activity stays reachable from the tile
      // until unbind removes it.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.school_gonggao_layout, "field 'school_gonggao_layout' and method 'onClick'");
    target.school_gonggao_layout = finder.castView(view, R.id.school_gonggao_layout, "field 'school_gonggao_layout'", LinearLayout.class);
    schoolGonggaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chuqin_tongji_layout, "field 'chuqin_tongji_layout' and method 'onClick'");
    target.chuqin_tongji_layout = finder.castView(view, R.id.chuqin_tongji_layout, "field 'chuqin_tongji_layout'", LinearLayout.class);
    chuqinTongjiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kaochang_info_layout, "field 'kaochang_info_layout' and method 'onClick'");
    target.kaochang_info_layout = finder.castView(view, R.id.kaochang_info_layout, "field 'kaochang_info_layout'", LinearLayout.class);
    kaochangInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back has no field on the activity; its listener only forwards the click.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.class_info_layuout = null;
    target.school_gonggao_layout = null;
    target.chuqin_tongji_layout = null;
    target.kaochang_info_layout = null;

    // Removing each listener before dropping the view breaks the path from the views back to the
    // activity.
    classInfoLayuoutView.setOnClickListener(null);
    classInfoLayuoutView = null;
    schoolGonggaoLayoutView.setOnClickListener(null);
    schoolGonggaoLayoutView = null;
    chuqinTongjiLayoutView.setOnClickListener(null);
    chuqinTongjiLayoutView = null;
    kaochangInfoLayoutView.setOnClickListener(null);
    kaochangInfoLayoutView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;

    // This is cleared last, which is what makes a repeat unbind fail the null check.
    this.target = null;
  }
}
