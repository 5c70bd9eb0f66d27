/*
 * Binds MyTeachingPlanFragment's list, refresh layout and four filter TextViews into its fields.
 * The four TextViews and a create-plan view forward clicks to target.onClick; the create-plan view
 * is never stored on the target. Each clicked view is also held privately here, so unbind can
 * clear six target fields and remove five listeners. The constructor runs first and unbind only
 * once, after which target is null.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import torbeto.com.mentorx.R;

public class MyTeachingPlanFragment_ViewBinding<T extends MyTeachingPlanFragment> implements Unbinder {
  protected T target;

  /**
   * The five private View fields are used only by unbind to remove the listeners attached in the
   * constructor.
   */
  private View resourcesActivityClassTvView;

  private View resourcesActivityDeatilTvView;

  private View resourcesActivitySubjectTvView;

  private View resourcesActivityUnitTvView;

  private View tvCreatePlanView;

  public MyTeachingPlanFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable lookup, so each listener goes onto the view found just before it.
    View view;
    // The list and refresh layout are plain field bindings; neither gets a listener.
    target.rvRecycleview = finder.findRequiredViewAsType(source, R.id.rv_recycleview, "field 'rvRecycleview'", RecyclerView.class);
    target.bgafreshlayout = finder.findRequiredViewAsType(source, R.id.bgafreshlayout, "field 'bgafreshlayout'", BGARefreshLayout.class);
    // The id is looked up once and the same instance is used for the TextView field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    resourcesActivityClassTvView = view;
    // Clicks are debounced, so rapid repeated taps reach target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    resourcesActivityDeatilTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    resourcesActivitySubjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    resourcesActivityUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for clicks only, with no cast and no target field; this is why unbind clears five
    // listeners but only six fields.
    view = finder.findRequiredView(source, R.id.tv_create_plan, "method 'onClick'");
    tvCreatePlanView = view;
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
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releases the fragment's references to its bound views.
    target.rvRecycleview = null;
    target.bgafreshlayout = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivityDeatilTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;

    // Each removal uses the binder's own reference; tvCreatePlanView is the only handle on that
    // view here.
    resourcesActivityClassTvView.setOnClickListener(null);
    resourcesActivityClassTvView = null;
    resourcesActivityDeatilTvView.setOnClickListener(null);
    resourcesActivityDeatilTvView = null;
    resourcesActivitySubjectTvView.setOnClickListener(null);
    resourcesActivitySubjectTvView = null;
    resourcesActivityUnitTvView.setOnClickListener(null);
    resourcesActivityUnitTvView = null;
    tvCreatePlanView.setOnClickListener(null);
    tvCreatePlanView = null;

    // Last step; any later unbind fails at the null check.
    this.target = null;
  }
}
