/*
 * Binds ApplyFragment's entry views. Seven LinearLayouts become target fields and also forward
 * clicks to target.onClick. An eighth view, classcard, only forwards clicks and is never stored on
 * the target. Every clicked view is also held in a private field here, so unbind can clear seven
 * target fields and remove eight listeners using this binder's own references. The constructor
 * must run first and unbind only once; after that, target is null and another unbind throws.
 */
package torbeto.com.mentorx.u.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ApplyFragment_ViewBinding<T extends ApplyFragment> implements Unbinder {
  protected T target;

  /**
   * The eight private View fields exist only for unbind. Each holds the same instance that
   * received a listener in the constructor.
   */
  private View appFragmentGerenziyuanRbView;

  private View appFragmentJiaoyanzhongxinRbView;

  private View appFragmentGonggongziyuanRbView;

  private View appFragmentZuoyezhongxinRbView;

  private View appFragmentKetangjiluRbView;

  private View appFragmentZonghepingjiaRbView;

  private View appFragmentKaoshifenxiRbView;

  /**
   * Unlike the others, this one has no matching field on the target; it is the only reference to
   * the classcard view kept anywhere in this binder.
   */
  private View appFragmentClasscardRbView;

  public ApplyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local reused for every clickable lookup, so each listener is attached to the view just
    // found.
    View view;
    // The description string names both the field and onClick, because a missing id would break
    // both bindings.
    view = finder.findRequiredView(source, R.id.appFragment_gerenziyuan_rb, "field 'appFragmentGerenziyuanRb' and method 'onClick'");
    // castView requires a LinearLayout for this id; a different view type in the layout throws
    // during construction.
    target.appFragmentGerenziyuanRb = finder.castView(view, R.id.appFragment_gerenziyuan_rb, "field 'appFragmentGerenziyuanRb'", LinearLayout.class);
    appFragmentGerenziyuanRbView = view;
    // The listener captures the final target, so the fragment stays reachable from the view until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_jiaoyanzhongxin_rb, "field 'appFragmentJiaoyanzhongxinRb' and method 'onClick'");
    target.appFragmentJiaoyanzhongxinRb = finder.castView(view, R.id.appFragment_jiaoyanzhongxin_rb, "field 'appFragmentJiaoyanzhongxinRb'", LinearLayout.class);
    appFragmentJiaoyanzhongxinRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_gonggongziyuan_rb, "field 'appFragmentGonggongziyuanRb' and method 'onClick'");
    target.appFragmentGonggongziyuanRb = finder.castView(view, R.id.appFragment_gonggongziyuan_rb, "field 'appFragmentGonggongziyuanRb'", LinearLayout.class);
    appFragmentGonggongziyuanRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_zuoyezhongxin_rb, "field 'appFragmentZuoyezhongxinRb' and method 'onClick'");
    target.appFragmentZuoyezhongxinRb = finder.castView(view, R.id.appFragment_zuoyezhongxin_rb, "field 'appFragmentZuoyezhongxinRb'", LinearLayout.class);
    appFragmentZuoyezhongxinRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_ketangjilu_rb, "field 'appFragmentKetangjiluRb' and method 'onClick'");
    target.appFragmentKetangjiluRb = finder.castView(view, R.id.appFragment_ketangjilu_rb, "field 'appFragmentKetangjiluRb'", LinearLayout.class);
    appFragmentKetangjiluRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_zonghepingjia_rb, "field 'appFragmentZonghepingjiaRb' and method 'onClick'");
    target.appFragmentZonghepingjiaRb = finder.castView(view, R.id.appFragment_zonghepingjia_rb, "field 'appFragmentZonghepingjiaRb'", LinearLayout.class);
    appFragmentZonghepingjiaRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_kaoshifenxi_rb, "field 'appFragmentKaoshifenxiRb' and method 'onClick'");
    target.appFragmentKaoshifenxiRb = finder.castView(view, R.id.appFragment_kaoshifenxi_rb, "field 'appFragmentKaoshifenxiRb'", LinearLayout.class);
    appFragmentKaoshifenxiRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only "method 'onClick'" is bound here: no cast and no target field. This is why unbind below
    // clears seven target fields but eight listeners.
    view = finder.findRequiredView(source, R.id.appFragment_classcard_rb, "method 'onClick'");
    appFragmentClasscardRbView = view;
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
    // A repeated unbind throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its view references.
    target.appFragmentGerenziyuanRb = null;
    target.appFragmentJiaoyanzhongxinRb = null;
    target.appFragmentGonggongziyuanRb = null;
    target.appFragmentZuoyezhongxinRb = null;
    target.appFragmentKetangjiluRb = null;
    target.appFragmentZonghepingjiaRb = null;
    target.appFragmentKaoshifenxiRb = null;

    // Each listener removal relies on the private reference, since the target fields are already
    // null.
    appFragmentGerenziyuanRbView.setOnClickListener(null);
    appFragmentGerenziyuanRbView = null;
    appFragmentJiaoyanzhongxinRbView.setOnClickListener(null);
    appFragmentJiaoyanzhongxinRbView = null;
    appFragmentGonggongziyuanRbView.setOnClickListener(null);
    appFragmentGonggongziyuanRbView = null;
    appFragmentZuoyezhongxinRbView.setOnClickListener(null);
    appFragmentZuoyezhongxinRbView = null;
    appFragmentKetangjiluRbView.setOnClickListener(null);
    appFragmentKetangjiluRbView = null;
    appFragmentZonghepingjiaRbView.setOnClickListener(null);
    appFragmentZonghepingjiaRbView = null;
    appFragmentKaoshifenxiRbView.setOnClickListener(null);
    appFragmentKaoshifenxiRbView = null;
    // The classcard view is reachable only through this private field, so it is detached here like
    // the rest.
    appFragmentClasscardRbView.setOnClickListener(null);
    appFragmentClasscardRbView = null;

    // Last step; it makes any later unbind fail at the null check.
    this.target = null;
  }
}
