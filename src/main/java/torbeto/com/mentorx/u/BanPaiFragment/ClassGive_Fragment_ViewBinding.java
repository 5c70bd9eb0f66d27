/*
 * Binds ClassGive_Fragment's RecyclerView and create layout from the inflated view, and routes the
 * layout's clicks to the fragment's onClick through a debouncing listener; unbind reverses all of
 * this.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ClassGive_Fragment_ViewBinding<T extends ClassGive_Fragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131755964;

  public ClassGive_Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.class_give_recyclerview = finder.findRequiredViewAsType(source, R.id.class_give_recyclerview, "field 'class_give_recyclerview'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.chuangjian_tonggao_layout, "field 'chuangjian_tonggao_layout' and method 'onClick'");
    target.chuangjian_tonggao_layout = finder.castView(view, R.id.chuangjian_tonggao_layout, "field 'chuangjian_tonggao_layout'", RelativeLayout.class);
    view2131755964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of touching fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.class_give_recyclerview = null;
    target.chuangjian_tonggao_layout = null;

    // Clearing the listener drops its reference to the fragment, so the view no longer holds on to
    // the fragment.
    view2131755964.setOnClickListener(null);
    view2131755964 = null;

    this.target = null;
  }
}
