/*
 * Binds MyFragment's views. A TextView is only stored on the target, while four RelativeLayouts
 * (mall, setting, feedback, about) are stored and also forward clicks to target.onClick. Since one
 * handler serves all four, onClick must branch on the clicked view's id. This binder keeps its own
 * reference to each clickable view so unbind can remove the listener after nulling the target
 * fields. Construction comes first and unbind runs at most once.
 */
package torbeto.com.mentorx.u.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * The four private View fields exist only so unbind can detach the listeners set below.
   */
  private View rlMeMallView;

  private View rlMeSettingView;

  private View rlMeFeedbackView;

  private View rlMeAboutView;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Display-only binding: no listener is attached and no private reference is kept.
    target.tvMeGeren = finder.findRequiredViewAsType(source, R.id.tv_me_geren, "field 'tvMeGeren'", TextView.class);
    // One findRequiredView call feeds both the castView field assignment and the listener, so both
    // use the same instance.
    view = finder.findRequiredView(source, R.id.rl_me_mall, "field 'rlMeMall' and method 'onClick'");
    target.rlMeMall = finder.castView(view, R.id.rl_me_mall, "field 'rlMeMall'", RelativeLayout.class);
    rlMeMallView = view;
    // The listener captures the final target; until unbind clears it, the view keeps the fragment
    // reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me_setting, "field 'rlMeSetting' and method 'onClick'");
    target.rlMeSetting = finder.castView(view, R.id.rl_me_setting, "field 'rlMeSetting'", RelativeLayout.class);
    rlMeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me_feedback, "field 'rlMeFeedback' and method 'onClick'");
    target.rlMeFeedback = finder.castView(view, R.id.rl_me_feedback, "field 'rlMeFeedback'", RelativeLayout.class);
    rlMeFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me_about, "field 'rlMeAbout' and method 'onClick'");
    target.rlMeAbout = finder.castView(view, R.id.rl_me_about, "field 'rlMeAbout'", RelativeLayout.class);
    rlMeAboutView = view;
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
    // Fails on a repeated unbind before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMeGeren = null;
    target.rlMeMall = null;
    target.rlMeSetting = null;
    target.rlMeFeedback = null;
    target.rlMeAbout = null;

    // The listeners are cleared through the binder's references because the target's fields are
    // already null.
    rlMeMallView.setOnClickListener(null);
    rlMeMallView = null;
    rlMeSettingView.setOnClickListener(null);
    rlMeSettingView = null;
    rlMeFeedbackView.setOnClickListener(null);
    rlMeFeedbackView = null;
    rlMeAboutView.setOnClickListener(null);
    rlMeAboutView = null;

    // Leaves the binder spent, so another unbind throws.
    this.target = null;
  }
}
