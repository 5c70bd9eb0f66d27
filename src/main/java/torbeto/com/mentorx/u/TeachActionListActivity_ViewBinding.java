/*
 * Fills TeachActionListActivity's view fields from a source root and sends clicks on the back,
 * stage and subject views to its onClick. Those three views are kept so that unbind can remove
 * their listeners and null every bound field.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class TeachActionListActivity_ViewBinding<T extends TeachActionListActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can detach the click listeners set in the
   * constructor.
   */
  private View releaseBackView;

  private View selectGradeView;

  private View selectClassView;

  /**
   * Each findRequiredView call fails if the id is missing from the source, using the quoted field
   * description in its message. Views with click handling are found once, cast to TextView, stored
   * in the target and wired to target.onClick.
   */
  public TeachActionListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.incl_action_list = finder.findRequiredView(source, R.id.incl_action_list, "field 'incl_action_list'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "field 'tv_action_release_back' and method 'onClick'");
    target.tv_action_release_back = finder.castView(view, R.id.tv_action_release_back, "field 'tv_action_release_back'", TextView.class);
    releaseBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_select_grade, "field 'tv_action_select_grade' and method 'onClick'");
    target.tv_action_select_grade = finder.castView(view, R.id.tv_action_select_grade, "field 'tv_action_select_grade'", TextView.class);
    selectGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_select_class, "field 'tv_action_select_class' and method 'onClick'");
    target.tv_action_select_class = finder.castView(view, R.id.tv_action_select_class, "field 'tv_action_select_class'", TextView.class);
    selectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no listener, so each is looked up and cast in one call.
    target.tv_action_my_jion_title = finder.findRequiredViewAsType(source, R.id.tv_action_my_jion_title, "field 'tv_action_my_jion_title'", TextView.class);
    target.ll_action_linked = finder.findRequiredViewAsType(source, R.id.ll_action_linked, "field 'll_action_linked'", LinearLayout.class);
    target.ll_action_list = finder.findRequiredViewAsType(source, R.id.ll_action_list, "field 'll_action_list'", LinearLayout.class);
    target.ll_no_resourse = finder.findRequiredViewAsType(source, R.id.ll_no_resourse, "field 'll_no_resourse'", LinearLayout.class);
    target.bga_recycler_action = finder.findRequiredViewAsType(source, R.id.bga_recycler_action, "field 'bga_recycler_action'", BGARefreshLayout.class);
    target.rv_bga_action = finder.findRequiredViewAsType(source, R.id.rv_bga_action, "field 'rv_bga_action'", RecyclerView.class);
    target.iv_sousuowu = finder.findRequiredViewAsType(source, R.id.iv_sousuowu, "field 'iv_sousuowu'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.incl_action_list = null;
    target.tv_action_release_back = null;
    target.tv_action_select_grade = null;
    target.tv_action_select_class = null;
    target.tv_action_my_jion_title = null;
    target.ll_action_linked = null;
    target.ll_action_list = null;
    target.ll_no_resourse = null;
    target.bga_recycler_action = null;
    target.rv_bga_action = null;
    target.iv_sousuowu = null;

    releaseBackView.setOnClickListener(null);
    releaseBackView = null;
    selectGradeView.setOnClickListener(null);
    selectGradeView = null;
    selectClassView.setOnClickListener(null);
    selectClassView = null;

    this.target = null;
  }
}
