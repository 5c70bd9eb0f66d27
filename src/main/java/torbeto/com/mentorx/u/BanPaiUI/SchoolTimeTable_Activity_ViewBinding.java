/*
 * Connects SchoolTimeTable_Activity's annotated fields and click handler to its layout views, and
 * undoes that on unbind. The constructor looks up each required view in source and assigns it to
 * the matching target field. It hooks the three clickable views to target.onClick and keeps those
 * views so unbind can detach their listeners. unbind may run only once; it nulls every bound field
 * and the stored target.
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
import torbeto.com.mentorx.view.SynScrollerLayout;

public class SchoolTimeTable_Activity_ViewBinding<T extends SchoolTimeTable_Activity> implements Unbinder {
  protected T target;

  private View headBackView;

  private View headTitleRelativeLayoutView;

  private View fabuKebiaoLayoutView;

  public SchoolTimeTable_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // head_Back is both bound to a field and clicked, so it is looked up once as a plain View and
    // then cast. findRequiredView fails if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    headBackView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks until the next main-thread
    // frame, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.xiawu_recyclerview = finder.findRequiredViewAsType(source, R.id.xiawu_recyclerview, "field 'xiawu_recyclerview'", RecyclerView.class);
    target.mSynScrollerview = finder.findRequiredViewAsType(source, R.id.synscrollerview, "field 'mSynScrollerview'", SynScrollerLayout.class);
    target.item_rootLayout = finder.findRequiredViewAsType(source, R.id.item_root, "field 'item_rootLayout'", LinearLayout.class);
    target.childRoot = finder.findRequiredViewAsType(source, R.id.ll_child_root, "field 'childRoot'", LinearLayout.class);
    // The activity has no field for this view. It is kept here only so its listener can be removed
    // on unbind.
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    headTitleRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // A second unbind call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.head_title_TextView = null;
    target.head_right_ImageView = null;
    target.recyclerView = null;
    target.xiawu_recyclerview = null;
    target.mSynScrollerview = null;
    target.item_rootLayout = null;
    target.childRoot = null;

    // Detaching the listeners drops their references to the activity, which they hold through the
    // captured target.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headTitleRelativeLayoutView.setOnClickListener(null);
    headTitleRelativeLayoutView = null;
    fabuKebiaoLayoutView.setOnClickListener(null);
    fabuKebiaoLayoutView = null;

    this.target = null;
  }
}
