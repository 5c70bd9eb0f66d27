/*
 * Finds each bound view of ZhiToadyTable_Activity in the source, stores it in the activity's
 * fields, and attaches debounced click listeners that forward to the activity's onClick. The two
 * clickable views are kept here so that unbind can detach their listeners. Unbind then clears
 * every activity field and this binding's own target.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.SyncHorizontalScrollView2;

public class ZhiToadyTable_Activity_ViewBinding<T extends ZhiToadyTable_Activity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  protected T target;

  private View headBackView;

  private View fabuKebiaoLayoutView;

  public ZhiToadyTable_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this id, so an error about a
    // missing view says what it was for.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.right_title_container = finder.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.titleHorScv = finder.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorScv'", SyncHorizontalScrollView2.class);
    target.contentHorScv = finder.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorScv'", SyncHorizontalScrollView2.class);
    target.right_container_listview = finder.findRequiredViewAsType(source, R.id.right_container_listview, "field 'right_container_listview'", RecyclerView.class);
    // fabu_kebiao_layout has no field in the activity, so this binding holds the only reference
    // used to remove its listener.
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.head_title_TextView = null;
    target.head_right_ImageView = null;
    target.right_title_container = null;
    target.titleHorScv = null;
    target.contentHorScv = null;
    target.right_container_listview = null;

    // The listeners are removed before the references are dropped, so the views stop calling
    // onClick on an activity that has been released.
    headBackView.setOnClickListener(null);
    headBackView = null;
    fabuKebiaoLayoutView.setOnClickListener(null);
    fabuKebiaoLayoutView = null;

    this.target = null;
  }
}
