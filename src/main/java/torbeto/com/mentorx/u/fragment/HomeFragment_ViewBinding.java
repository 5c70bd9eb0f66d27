/*
 * Assigns HomeFragment's RecyclerView and BGARefreshLayout fields from source. Neither view gets a
 * click handler, so no View references are kept here. unbind nulls both fields and then the
 * target, and it may run only once.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.homeFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.homeFragment_RecyclerView, "field 'homeFragmentRecyclerView'", RecyclerView.class);
    // BGARefreshLayout comes from the bingoogolapple refresh library. The lookup throws if this id
    // is missing or holds another type.
    target.homeBga = finder.findRequiredViewAsType(source, R.id.home_bga, "field 'homeBga'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.homeFragmentRecyclerView = null;
    target.homeBga = null;

    this.target = null;
  }
}
