/*
 * Binds TeachCenterActivity's NestRadioGroup, count TextView and RadioButton into its fields and
 * forwards clicks on the return, group and teachlib views to target.onClick. Those three clickable
 * views have no field on the target, so this binder holds the only references needed to detach
 * their listeners. unbind reverses both steps and can run only once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class TeachCenterActivity_ViewBinding<T extends TeachCenterActivity> implements Unbinder {
  protected T target;

  private View tvReturnView;

  private View tvGroupView;

  private View tvTeachlibView;

  public TeachCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // NestRadioGroup is the app's own view class. Like every findRequiredViewAsType call, this one
    // throws if the id is missing or maps to a different type.
    target.teachCenterNestRadioGroup = finder.findRequiredViewAsType(source, R.id.teachCenter_NestRadioGroup, "field 'teachCenterNestRadioGroup'", NestRadioGroup.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rtnTeachaction = finder.findRequiredViewAsType(source, R.id.rtn_teachaction, "field 'rtnTeachaction'", RadioButton.class);
    // "method 'onClick'" is only the description used in the not-found error; no target field is
    // assigned for this view.
    view = finder.findRequiredView(source, R.id.tv_return, "method 'onClick'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_group, "method 'onClick'");
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_teachlib, "method 'onClick'");
    tvTeachlibView = view;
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
    // Fails fast on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teachCenterNestRadioGroup = null;
    target.tvCount = null;
    target.rtnTeachaction = null;

    // Removing the listener releases the captured target from the view.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvTeachlibView.setOnClickListener(null);
    tvTeachlibView = null;

    this.target = null;
  }
}
