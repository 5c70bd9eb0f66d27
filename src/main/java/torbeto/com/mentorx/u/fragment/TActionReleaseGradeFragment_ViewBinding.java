/*
 * Looks up the grade fragment's three views in source by id and assigns them to its fields,
 * keeping the fragment until unbind clears them. findRequiredViewAsType fails with an exception
 * naming the field when a view is missing or has another type.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class TActionReleaseGradeFragment_ViewBinding<T extends TActionReleaseGradeFragment> implements Unbinder {
  protected T target;

  public TActionReleaseGradeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_release_grade = finder.findRequiredViewAsType(source, R.id.ll_release_grade, "field 'll_release_grade'", LinearLayout.class);
    target.rv_action_release_grade_xueke = finder.findRequiredViewAsType(source, R.id.rv_action_release_grade_xueke, "field 'rv_action_release_grade_xueke'", RecyclerView.class);
    target.rv_action_release_grade_xueduan = finder.findRequiredViewAsType(source, R.id.rv_action_release_grade_xueduan, "field 'rv_action_release_grade_xueduan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_release_grade = null;
    target.rv_action_release_grade_xueke = null;
    target.rv_action_release_grade_xueduan = null;

    this.target = null;
  }
}
