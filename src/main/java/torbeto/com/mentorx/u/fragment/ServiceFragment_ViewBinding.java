/*
 * Wires six LinearLayouts of a ServiceFragment. The constructor finds each one by id, stores it in
 * a fragment field, keeps a private copy here, and sends its clicks to the fragment's onClick,
 * which gets only the clicked view to tell them apart. unbind clears the fragment's fields,
 * detaches every listener and then drops the fragment. It must follow a constructor that returned
 * normally and may run only once.
 */
package torbeto.com.mentorx.u.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ServiceFragment_ViewBinding<T extends ServiceFragment> implements Unbinder {
  protected T target;

  /**
   * unbind nulls the fragment's fields before it removes the listeners, so it needs these separate
   * references to reach the views.
   */
  private View serviceFragmentJiaoyanzhongxinRbView;

  private View serviceFragmentGonggongziyuanRbView;

  private View serviceFragmentZuoyezhongxinRbView;

  private View serviceFragmentKetangjiluRbView;

  private View serviceFragmentZonghepingjiaRbView;

  private View serviceFragmentKaoshifenxiRbView;

  public ServiceFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description when the id is absent from the
    // layout, so binding stops here instead of leaving a null field. castView fails likewise if
    // the view is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.serviceFragment_jiaoyanzhongxin_rb, "field 'l1' and method 'onClick'");
    target.l1 = finder.castView(view, R.id.serviceFragment_jiaoyanzhongxin_rb, "field 'l1'", LinearLayout.class);
    serviceFragmentJiaoyanzhongxinRbView = view;
    // The anonymous listener captures target, so while it is attached the fragment stays reachable
    // from the view. The debouncing base class ignores a click that arrives while another is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceFragment_gonggongziyuan_rb, "field 'l2' and method 'onClick'");
    target.l2 = finder.castView(view, R.id.serviceFragment_gonggongziyuan_rb, "field 'l2'", LinearLayout.class);
    serviceFragmentGonggongziyuanRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceFragment_zuoyezhongxin_rb, "field 'l3' and method 'onClick'");
    target.l3 = finder.castView(view, R.id.serviceFragment_zuoyezhongxin_rb, "field 'l3'", LinearLayout.class);
    serviceFragmentZuoyezhongxinRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceFragment_ketangjilu_rb, "field 'l4' and method 'onClick'");
    target.l4 = finder.castView(view, R.id.serviceFragment_ketangjilu_rb, "field 'l4'", LinearLayout.class);
    serviceFragmentKetangjiluRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceFragment_zonghepingjia_rb, "field 'l5' and method 'onClick'");
    target.l5 = finder.castView(view, R.id.serviceFragment_zonghepingjia_rb, "field 'l5'", LinearLayout.class);
    serviceFragmentZonghepingjiaRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceFragment_kaoshifenxi_rb, "field 'l6' and method 'onClick'");
    target.l6 = finder.castView(view, R.id.serviceFragment_kaoshifenxi_rb, "field 'l6'", LinearLayout.class);
    serviceFragmentKaoshifenxiRbView = view;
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
    // target is null only after an earlier unbind, so a repeated call fails at once instead of
    // touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields stops the fragment from holding views that belong to a destroyed
    // layout.
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.l4 = null;
    target.l5 = null;
    target.l6 = null;

    // Removing the listener breaks the link from each view back to the fragment through the
    // captured target.
    serviceFragmentJiaoyanzhongxinRbView.setOnClickListener(null);
    serviceFragmentJiaoyanzhongxinRbView = null;
    serviceFragmentGonggongziyuanRbView.setOnClickListener(null);
    serviceFragmentGonggongziyuanRbView = null;
    serviceFragmentZuoyezhongxinRbView.setOnClickListener(null);
    serviceFragmentZuoyezhongxinRbView = null;
    serviceFragmentKetangjiluRbView.setOnClickListener(null);
    serviceFragmentKetangjiluRbView = null;
    serviceFragmentZonghepingjiaRbView.setOnClickListener(null);
    serviceFragmentZonghepingjiaRbView = null;
    serviceFragmentKaoshifenxiRbView.setOnClickListener(null);
    serviceFragmentKaoshifenxiRbView = null;

    this.target = null;
  }
}
