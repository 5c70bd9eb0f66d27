/*
 * The constructor looks up five views for the activity's fields. It attaches a debouncing listener
 * to four controls (more, the two tabs and back), and each one forwards to the activity's onClick,
 * which receives the clicked view. The views that only have a listener are kept in private fields
 * because unbind needs them to detach those listeners. unbind runs once after the constructor; a
 * second call throws.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * Fills the header views and routes the two tabs, back and more to onClick. unbind clears them.
 */
public class AttenDanceTongji_Activity_ViewBinding<T extends AttenDanceTongji_Activity> implements Unbinder {
  protected T target;

  private View twoView;

  private View tvActionReleaseBackView;

  private View moreImageviewView;

  private View oneView;

  public AttenDanceTongji_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_action_head_title = finder.findRequiredViewAsType(source, R.id.tv_action_head_title, "field 'tv_action_head_title'", TextView.class);
    target.tv_action_head_title_content = finder.findRequiredViewAsType(source, R.id.tv_action_head_title_content, "field 'tv_action_head_title_content'", TextView.class);
    // more_imageview is both a field and a click target, so it is found as a plain View, cast for
    // the field and kept for unbind.
    view = finder.findRequiredView(source, R.id.more_imageview, "field 'more_imageview' and method 'onClick'");
    target.more_imageview = finder.castView(view, R.id.more_imageview, "field 'more_imageview'", ImageView.class);
    moreImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_layout = finder.findRequiredViewAsType(source, R.id.head_title_layout, "field 'head_title_layout'", RelativeLayout.class);
    target.select_classinfo_layout = finder.findRequiredViewAsType(source, R.id.select_classinfo_layout, "field 'select_classinfo_layout'", RelativeLayout.class);
    // The tabs and back have no field on the activity. Their description names only the method,
    // and that text is what a missing-view error reports.
    view = finder.findRequiredView(source, R.id.two, "method 'onClick'");
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "method 'onClick'");
    tvActionReleaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.one, "method 'onClick'");
    oneView = view;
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

    target.tv_action_head_title = null;
    target.tv_action_head_title_content = null;
    target.more_imageview = null;
    target.head_title_layout = null;
    target.select_classinfo_layout = null;

    // Each listener captures target, so it is removed before the view reference is dropped;
    // otherwise the views would keep the activity reachable.
    twoView.setOnClickListener(null);
    twoView = null;
    tvActionReleaseBackView.setOnClickListener(null);
    tvActionReleaseBackView = null;
    moreImageviewView.setOnClickListener(null);
    moreImageviewView = null;
    oneView.setOnClickListener(null);
    oneView = null;

    this.target = null;
  }
}
