/*
 * Binds TeachNewActionActivity. Six TextViews (back, name, group, grade, content and release-sure)
 * each become both a target field and a click source for target.onClick. ll_linked_select and
 * rl_new_action are only assigned as fields. Lookups run one after another, so if any required id
 * is missing the constructor throws and the fields assigned before it stay set on the target.
 * unbind nulls all eight fields, detaches the six listeners and then clears target, once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class TeachNewActionActivity_ViewBinding<T extends TeachNewActionActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the six private View fields mirrors one clickable target field and exists only so
   * unbind can remove the listener set on it.
   */
  private View tvActionReleaseBackView;

  private View tvActionReleaseNameView;

  private View tvActionReleaseGroupView;

  private View tvActionReleaseGradeView;

  private View tvActionReleaseContentView;

  private View tvReleaseSureView;

  public TeachNewActionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If tv_action_release_back is absent, the thrown error names "field 'tv_action_release_back'
    // and method 'onClick'", pointing at both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "field 'tv_action_release_back' and method 'onClick'");
    // castView confirms the found view is a TextView before it is stored on the target.
    target.tv_action_release_back = finder.castView(view, R.id.tv_action_release_back, "field 'tv_action_release_back'", TextView.class);
    tvActionReleaseBackView = view;
    // DebouncingOnClickListener calls doClick for a click and ignores further debounced clicks
    // until the main thread re-enables them, so a quick double tap reaches target.onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_release_name, "field 'tv_action_release_name' and method 'onClick'");
    target.tv_action_release_name = finder.castView(view, R.id.tv_action_release_name, "field 'tv_action_release_name'", TextView.class);
    tvActionReleaseNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_release_group, "field 'tv_action_release_group' and method 'onClick'");
    target.tv_action_release_group = finder.castView(view, R.id.tv_action_release_group, "field 'tv_action_release_group'", TextView.class);
    tvActionReleaseGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_release_grade, "field 'tv_action_release_grade' and method 'onClick'");
    target.tv_action_release_grade = finder.castView(view, R.id.tv_action_release_grade, "field 'tv_action_release_grade'", TextView.class);
    tvActionReleaseGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_action_release_content, "field 'tv_action_release_content' and method 'onClick'");
    target.tv_action_release_content = finder.castView(view, R.id.tv_action_release_content, "field 'tv_action_release_content'", TextView.class);
    tvActionReleaseContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Assigned between clickable views but gets no listener and no private reference.
    target.ll_linked_select = finder.findRequiredViewAsType(source, R.id.ll_linked_select, "field 'll_linked_select'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_release_sure, "field 'tv_release_sure' and method 'onClick'");
    target.tv_release_sure = finder.castView(view, R.id.tv_release_sure, "field 'tv_release_sure'", TextView.class);
    tvReleaseSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. A failure here happens after all six listeners are already attached.
    target.rl_new_action = finder.findRequiredViewAsType(source, R.id.rl_new_action, "field 'rl_new_action'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_action_release_back = null;
    target.tv_action_release_name = null;
    target.tv_action_release_group = null;
    target.tv_action_release_grade = null;
    target.tv_action_release_content = null;
    target.ll_linked_select = null;
    target.tv_release_sure = null;
    target.rl_new_action = null;

    // Uses the binder's own references because the target fields above are already null.
    tvActionReleaseBackView.setOnClickListener(null);
    tvActionReleaseBackView = null;
    tvActionReleaseNameView.setOnClickListener(null);
    tvActionReleaseNameView = null;
    tvActionReleaseGroupView.setOnClickListener(null);
    tvActionReleaseGroupView = null;
    tvActionReleaseGradeView.setOnClickListener(null);
    tvActionReleaseGradeView = null;
    tvActionReleaseContentView.setOnClickListener(null);
    tvActionReleaseContentView = null;
    tvReleaseSureView.setOnClickListener(null);
    tvReleaseSureView = null;

    // Marks the binder as spent.
    this.target = null;
  }
}
