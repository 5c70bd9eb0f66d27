/*
 * Binds the name fragment's time TextView and XEditText by id. Clicks on the TextView are routed
 * to the fragment's onClick through ButterKnife's DebouncingOnClickListener, which ignores repeat
 * clicks that arrive in quick succession. unbind clears the fields and the listener and throws if
 * called twice.
 */
package torbeto.com.mentorx.u.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.xw.repo.xedittext.XEditText;

import torbeto.com.mentorx.R;

public class TActionReleaseNameFragment_ViewBinding<T extends TActionReleaseNameFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View releaseTimeSelectView;

  public TActionReleaseNameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_release_time_select, "field 'tv_release_time_select' and method 'onClick'");
    target.tv_release_time_select = finder.castView(view, R.id.tv_release_time_select, "field 'tv_release_time_select'", TextView.class);
    releaseTimeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_new_action_name = finder.findRequiredViewAsType(source, R.id.et_new_action_name, "field 'et_new_action_name'", XEditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_release_time_select = null;
    target.et_new_action_name = null;

    // Removing the listener drops the reference the anonymous listener holds to target.
    releaseTimeSelectView.setOnClickListener(null);
    releaseTimeSelectView = null;

    this.target = null;
  }
}
