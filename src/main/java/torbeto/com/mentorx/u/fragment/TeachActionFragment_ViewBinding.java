/*
 * Links TeachActionFragment to its layout. The constructor finds each required view in the source,
 * casts it, and stores it in the fragment's package-visible fields. The five clickable views also
 * get listeners that forward to the fragment's onClick. unbind reverses all of this and may be
 * called only once.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class TeachActionFragment_ViewBinding<T extends TeachActionFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null target marks the bindings as already released.
   */
  protected T target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners after the
   * fragment's own fields are nulled.
   */
  private View myActionMoreView;

  private View joinActionMoreView;

  private View myActionReleaseView;

  private View selectGradeView;

  private View selectClassView;

  /**
   * A missing view or a view of the wrong type makes the finder calls fail, so every field of the
   * fragment is set when the constructor returns. The description strings name the field and
   * method, and the finder uses them in its error messages.
   */
  public TeachActionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.bt_myaction_more, "field 'bt_myaction_more' and method 'onClick'");
    target.bt_myaction_more = finder.castView(view, R.id.bt_myaction_more, "field 'bt_myaction_more'", Button.class);
    myActionMoreView = view;
    // Each click is wrapped in a DebouncingOnClickListener before reaching target.onClick, which
    // switches on the view id to tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_joinaction_more, "field 'bt_joinaction_more' and method 'onClick'");
    target.bt_joinaction_more = finder.castView(view, R.id.bt_joinaction_more, "field 'bt_joinaction_more'", Button.class);
    joinActionMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are looked up and cast in a single step with no
    // stored reference.
    target.tv_joinaction_title = finder.findRequiredViewAsType(source, R.id.tv_joinaction_title, "field 'tv_joinaction_title'", TextView.class);
    target.tv_myaction_title = finder.findRequiredViewAsType(source, R.id.tv_myaction_title, "field 'tv_myaction_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_myaction_release, "field 'tv_myaction_release' and method 'onClick'");
    target.tv_myaction_release = finder.castView(view, R.id.tv_myaction_release, "field 'tv_myaction_release'", TextView.class);
    myActionReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_select_grade, "field 'tv_action_select_grade' and method 'onClick'");
    target.tv_action_select_grade = finder.castView(view, R.id.tv_action_select_grade, "field 'tv_action_select_grade'", TextView.class);
    selectGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_select_class, "field 'tv_action_select_class' and method 'onClick'");
    target.tv_action_select_class = finder.castView(view, R.id.tv_action_select_class, "field 'tv_action_select_class'", TextView.class);
    selectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_action_linked = finder.findRequiredViewAsType(source, R.id.ll_action_linked, "field 'll_action_linked'", LinearLayout.class);
    target.ll_action = finder.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.bga_recycler_action_main = finder.findRequiredViewAsType(source, R.id.bga_recycler_action_main, "field 'bga_recycler_action_main'", BGARefreshLayout.class);
    target.rv_bga_action_main = finder.findRequiredViewAsType(source, R.id.rv_bga_action_main, "field 'rv_bga_action_main'", RecyclerView.class);
    target.rv_bga_action_join = finder.findRequiredViewAsType(source, R.id.rv_bga_action_join, "field 'rv_bga_action_join'", RecyclerView.class);
  }

  /**
   * Nulls every view field on the fragment, removes the five click listeners, and then drops the
   * target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bt_myaction_more = null;
    target.bt_joinaction_more = null;
    target.tv_joinaction_title = null;
    target.tv_myaction_title = null;
    target.tv_myaction_release = null;
    target.tv_action_select_grade = null;
    target.tv_action_select_class = null;
    target.ll_action_linked = null;
    target.ll_action = null;
    target.bga_recycler_action_main = null;
    target.rv_bga_action_main = null;
    target.rv_bga_action_join = null;

    // The stored view references are used here because the fragment's fields were nulled just
    // above.
    myActionMoreView.setOnClickListener(null);
    myActionMoreView = null;
    joinActionMoreView.setOnClickListener(null);
    joinActionMoreView = null;
    myActionReleaseView.setOnClickListener(null);
    myActionReleaseView = null;
    selectGradeView.setOnClickListener(null);
    selectGradeView = null;
    selectClassView.setOnClickListener(null);
    selectClassView = null;

    this.target = null;
  }
}
