/*
 * Fills and clears ShareTeachingPlanFragment's three @BindView fields. The constructor looks up
 * each id in source with findRequiredViewAsType, which insists that the view exists and has the
 * expected type. unbind sets the fields back to null and drops target.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class ShareTeachingPlanFragment_ViewBinding<T extends ShareTeachingPlanFragment> implements Unbinder {
  protected T target;

  public ShareTeachingPlanFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvRecycleview = finder.findRequiredViewAsType(source, R.id.rv_recycleview, "field 'rvRecycleview'", RecyclerView.class);
    target.teachclassActivityBgImageView = finder.findRequiredViewAsType(source, R.id.teachclassActivity_bg_ImageView, "field 'teachclassActivityBgImageView'", ImageView.class);
    target.bgafreshlayout = finder.findRequiredViewAsType(source, R.id.bgafreshlayout, "field 'bgafreshlayout'", BGARefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRecycleview = null;
    target.teachclassActivityBgImageView = null;
    target.bgafreshlayout = null;

    // With target cleared, the check at the start of unbind throws if it is called a second time.
    this.target = null;
  }
}
