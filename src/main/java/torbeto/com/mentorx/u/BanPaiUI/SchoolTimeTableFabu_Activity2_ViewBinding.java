/*
 * Connects the activity's annotated fields and onClick handler to the views of its layout, then
 * undoes this on unbind. The constructor looks up each required view and casts it to the field's
 * type. It routes the four clickable views to target.onClick and keeps references to them. unbind
 * clears the fields and detaches those listeners, and it may run only once.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.SyncHorizontalScrollView;

public class SchoolTimeTableFabu_Activity2_ViewBinding<T extends SchoolTimeTableFabu_Activity2> implements Unbinder {
  /**
   * Kept so unbind can clear the fields; it is set to null on unbind.
   */
  protected T target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View headBackView;

  private View addShangwuButtonView;

  private View addXiawuButtonView;

  private View wanchengKebiaoLayoutView;

  public SchoolTimeTableFabu_Activity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // head_Back serves as both a field and a click source, so it is looked up once and used for
    // both.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    headBackView = view;
    // The debouncing listener ignores a rapid repeat click before passing the view on, so all four
    // buttons reach the same switch in onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every lookup is required, so a layout that lacks any of these ids, or holds a view of a
    // different type, fails at bind time instead of leaving a field null.
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.right_title_container = finder.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.leftListView = finder.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListView.class);
    target.rightListView = finder.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.down_left_container_listview = finder.findRequiredViewAsType(source, R.id.down_left_container_listview, "field 'down_left_container_listview'", ListView.class);
    target.down_right_container_listview = finder.findRequiredViewAsType(source, R.id.down_right_container_listview, "field 'down_right_container_listview'", RecyclerView.class);
    target.titleHorScv = finder.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorScv'", SyncHorizontalScrollView.class);
    target.contentHorScv = finder.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorScv'", SyncHorizontalScrollView.class);
    target.down_content_horsv = finder.findRequiredViewAsType(source, R.id.down_content_horsv, "field 'down_content_horsv'", SyncHorizontalScrollView.class);
    // The remaining three clickable views have no fields; only their clicks are bound.
    view = finder.findRequiredView(source, R.id.add_shangwu_button, "method 'onClick'");
    addShangwuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_xiawu_button, "method 'onClick'");
    addXiawuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wancheng_kebiao_layout, "method 'onClick'");
    wanchengKebiaoLayoutView = view;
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
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field so the activity no longer refers to the views.
    target.head_Back = null;
    target.head_title_TextView = null;
    target.head_title_RelativeLayout = null;
    target.right_title_container = null;
    target.leftListView = null;
    target.rightListView = null;
    target.down_left_container_listview = null;
    target.down_right_container_listview = null;
    target.titleHorScv = null;
    target.contentHorScv = null;
    target.down_content_horsv = null;

    // Detaches each click listener so that no view keeps calling back into the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    addShangwuButtonView.setOnClickListener(null);
    addShangwuButtonView = null;
    addXiawuButtonView.setOnClickListener(null);
    addXiawuButtonView = null;
    wanchengKebiaoLayoutView.setOnClickListener(null);
    wanchengKebiaoLayoutView = null;

    // Marks the binding as cleared, which makes any later unbind throw.
    this.target = null;
  }
}
