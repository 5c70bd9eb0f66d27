/*
 * Wires GoodResourcesFragment to its layout: the constructor finds five required views in the
 * source, assigns them to the fragment's fields, and attaches debounced click listeners on shijian
 * and dianji that forward to the fragment's onClick. unbind reverses this by nulling those fields
 * and detaching both listeners, and it may run only once.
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

public class GoodResourcesFragment_ViewBinding<T extends GoodResourcesFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the shijian click listener.
   */
  private View view2131756137;

  /**
   * Kept so unbind can detach the dianji click listener.
   */
  private View view2131756138;

  public GoodResourcesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.allresourceRecyclerView = finder.findRequiredViewAsType(source, R.id.allresource_RecyclerView, "field 'allresourceRecyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'onClick'");
    target.shijian = finder.castView(view, R.id.shijian, "field 'shijian'", TextView.class);
    view2131756137 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianji, "field 'dianji' and method 'onClick'");
    target.dianji = finder.castView(view, R.id.dianji, "field 'dianji'", TextView.class);
    view2131756138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allresourceRecyclerView = null;
    target.shijian = null;
    target.dianji = null;
    target.textContent = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops later taps from calling onClick on the fragment once it is
    // unbound.
    view2131756137.setOnClickListener(null);
    view2131756137 = null;
    view2131756138.setOnClickListener(null);
    view2131756138 = null;

    this.target = null;
  }
}
