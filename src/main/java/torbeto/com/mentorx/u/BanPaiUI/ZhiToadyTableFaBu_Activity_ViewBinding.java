/*
 * Binds ZhiToadyTableFaBu_Activity's annotated fields and its click handler to views in the
 * layout, and clears them again on unbind. The constructor finds each required view in source and
 * stores it in the matching target field. It wires head_Back and fabu_kebiao_layout to
 * target.onClick and keeps both views so unbind can detach their listeners. unbind may run only
 * once; it nulls the fields, the two views and target.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.SyncHorizontalScrollView2;

public class ZhiToadyTableFaBu_Activity_ViewBinding<T extends ZhiToadyTableFaBu_Activity> implements Unbinder {
  protected T target;

  private View headBackView;

  private View fabuKebiaoLayoutView;

  public ZhiToadyTableFaBu_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // head_Back is looked up once as a View because it serves both a field and a click. castView
    // then checks that it is a LinearLayout.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    headBackView = view;
    // Butter Knife's debouncing listener ignores repeat clicks until the next main-thread frame,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.wancheng_button = finder.findRequiredViewAsType(source, R.id.wancheng_button, "field 'wancheng_button'", TextView.class);
    target.right_title_container = finder.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.titleHorScv = finder.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorScv'", SyncHorizontalScrollView2.class);
    target.contentHorScv = finder.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorScv'", SyncHorizontalScrollView2.class);
    target.right_container_listview = finder.findRequiredViewAsType(source, R.id.right_container_listview, "field 'right_container_listview'", RecyclerView.class);
    // This view is only a click target, and the activity has no field for it. The layout must
    // still contain it, or binding fails.
    view = finder.findRequiredView(source, R.id.fabu_kebiao_layout, "method 'onClick'");
    fabuKebiaoLayoutView = view;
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
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.head_title_TextView = null;
    target.head_right_ImageView = null;
    target.head_title_RelativeLayout = null;
    target.wancheng_button = null;
    target.right_title_container = null;
    target.titleHorScv = null;
    target.contentHorScv = null;
    target.right_container_listview = null;

    // Removing the listeners stops them keeping the activity reachable through the captured
    // target.
    headBackView.setOnClickListener(null);
    headBackView = null;
    fabuKebiaoLayoutView.setOnClickListener(null);
    fabuKebiaoLayoutView = null;

    this.target = null;
  }
}
