/*
 * Fills TeachClassFragment's radio buttons, radio group and frame layout from source on
 * construction and clears them on unbind. Each lookup uses findRequiredViewAsType, which fails
 * with the quoted field name if the id is missing or has the wrong type. unbind works once only:
 * it drops the target at the end, so a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u.fragment;

import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class TeachClassFragment_ViewBinding<T extends TeachClassFragment> implements Unbinder {
  protected T target;

  public TeachClassFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.myteachingplan = finder.findRequiredViewAsType(source, R.id.rtn_myteachingplan, "field 'myteachingplan'", RadioButton.class);
    target.shareteachingplan = finder.findRequiredViewAsType(source, R.id.rtn_shareteachingplan, "field 'shareteachingplan'", RadioButton.class);
    target.nestRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_nestRadioGroup, "field 'nestRadioGroup'", NestRadioGroup.class);
    target.fl_teachclassfragment = finder.findRequiredViewAsType(source, R.id.fl_teachclassfragment, "field 'fl_teachclassfragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myteachingplan = null;
    target.shareteachingplan = null;
    target.nestRadioGroup = null;
    target.fl_teachclassfragment = null;

    this.target = null;
  }
}
