/*
 * Binds ComponentEvaluateActivity's view fields by id and sends clicks on four views to the
 * activity's onClick. It keeps those four views so that unbind can detach their listeners and then
 * clear every bound field. Construction binds everything, and unbind may run only once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class ComponentEvaluateActivity_ViewBinding<T extends ComponentEvaluateActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can detach it.
   */
  private View view2131755318;

  private View view2131755317;

  private View view2131755546;

  private View view2131756212;

  public ComponentEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source or the view has another type, so the
    // layout must contain every view bound here.
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_choosesubject_comevaactivity2, "field 'tv_choosesubject_comevaactivity2' and method 'onClick'");
    target.tv_choosesubject_comevaactivity2 = finder.castView(view, R.id.tv_choosesubject_comevaactivity2, "field 'tv_choosesubject_comevaactivity2'", TextView.class);
    view2131755318 = view;
    // The debouncing listener ignores a click that arrives while the previous click is still being
    // handled, which prevents rapid double taps from opening two popups or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_choosesubject_comevaactivity, "field 'tv_choosesubject_comevaactivity' and method 'onClick'");
    target.tv_choosesubject_comevaactivity = finder.castView(view, R.id.tv_choosesubject_comevaactivity, "field 'tv_choosesubject_comevaactivity'", TextView.class);
    view2131755317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.rl_componentevaluateactivity = finder.findRequiredViewAsType(source, R.id.rl_componentevaluateactivity, "field 'rl_componentevaluateactivity'", ListView.class);
    target.root_lv_componentactivity = finder.findRequiredViewAsType(source, R.id.root_lv_componentactivity, "field 'root_lv_componentactivity'", LinearLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rl_sousuowu = finder.findRequiredViewAsType(source, R.id.rl_sousuowu, "field 'rl_sousuowu'", RelativeLayout.class);
    // This view only gets a click listener and has no matching field on the activity.
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    view2131756212 = view;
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
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_right_ImageView = null;
    target.tv_choosesubject_comevaactivity2 = null;
    target.head_right_title_TextView = null;
    target.tv_choosesubject_comevaactivity = null;
    target.head_Back = null;
    target.head_title_TextView = null;
    target.rl_componentevaluateactivity = null;
    target.root_lv_componentactivity = null;
    target.mRefreshLayout = null;
    target.rl_sousuowu = null;

    // Removing the listeners drops the views' references back to the activity, so a view that
    // outlives the screen does not keep the activity alive.
    view2131755318.setOnClickListener(null);
    view2131755318 = null;
    view2131755317.setOnClickListener(null);
    view2131755317 = null;
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131756212.setOnClickListener(null);
    view2131756212 = null;

    this.target = null;
  }
}
