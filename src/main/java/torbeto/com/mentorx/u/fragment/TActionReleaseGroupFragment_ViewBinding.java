/*
 * Binds the group fragment's RecyclerView and root LinearLayout by id into its fields, failing
 * with an exception that names the field if a view is absent or of another type. unbind nulls both
 * fields and throws if called twice.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class TActionReleaseGroupFragment_ViewBinding<T extends TActionReleaseGroupFragment> implements Unbinder {
  protected T target;

  public TActionReleaseGroupFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_action_release_group = finder.findRequiredViewAsType(source, R.id.rv_action_release_group, "field 'rv_action_release_group'", RecyclerView.class);
    target.ll_release_group = finder.findRequiredViewAsType(source, R.id.ll_release_group, "field 'll_release_group'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_action_release_group = null;
    target.ll_release_group = null;

    this.target = null;
  }
}
