/*
 * Binds tvSelectgroup, tvSelectgrouper and the pager vpSelectgroup of
 * SelectShareTeachPlanActivity. Clicks on tv_selectgroup, tv_back and tv_sure go through
 * debouncing listeners to onClick(View), which must tell them apart by id. Only tvSelectgroup is
 * both an activity field and clickable; the other two clickable views are held here solely so
 * unbind can detach them.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NoScrolViewPager;

public class SelectShareTeachPlanActivity_ViewBinding<T extends SelectShareTeachPlanActivity> implements Unbinder {
  protected T target;

  private View tvSelectgroupView;

  private View tvBackView;

  private View tvSureView;

  public SelectShareTeachPlanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This view serves both as the field tvSelectgroup and as a click source, so it is cast and
    // also gets a listener.
    view = finder.findRequiredView(source, R.id.tv_selectgroup, "field 'tvSelectgroup' and method 'onClick'");
    target.tvSelectgroup = finder.castView(view, R.id.tv_selectgroup, "field 'tvSelectgroup'", TextView.class);
    tvSelectgroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectgrouper = finder.findRequiredViewAsType(source, R.id.tv_selectgrouper, "field 'tvSelectgrouper'", TextView.class);
    // The view at vp_selectgroup must be a NoScrolViewPager or a subclass, or the cast check
    // throws.
    target.vpSelectgroup = finder.findRequiredViewAsType(source, R.id.vp_selectgroup, "field 'vpSelectgroup'", NoScrolViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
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
    // Rejects a second unbind before any listener field, already null, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectgroup = null;
    target.tvSelectgrouper = null;
    target.vpSelectgroup = null;

    // Each listener is detached before its reference is dropped. Otherwise the views would keep
    // calling into an unbound activity.
    tvSelectgroupView.setOnClickListener(null);
    tvSelectgroupView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
