/*
 * Looks up the chart view, the two title labels and the enlarge button in the given source and
 * assigns them to the fragment's fields. A debouncing click listener on the button calls the
 * fragment's onClick. The button view is kept so unbind can detach that listener. Unbind clears
 * every field and the target, and a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.ExaminationLineView_grade;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class GradeTrendBitmapFragment_ViewBinding<T extends GradeTrendBitmapFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View view2131756089;

  public GradeTrendBitmapFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.zhulineTendPass = finder.findRequiredViewAsType(source, R.id.zhuline_tend_pass, "field 'zhulineTendPass'", ExaminationLineView_grade.class);
    target.tendpasskaoshiyi = finder.findRequiredViewAsType(source, R.id.tendpasskaoshiyi, "field 'tendpasskaoshiyi'", TextView.class);
    target.tendpasskaoshier = finder.findRequiredViewAsType(source, R.id.tendpasskaoshier, "field 'tendpasskaoshier'", TextView.class);
    // Fetched untyped first, because the same instance is cast for the field and also receives the
    // listener.
    view = finder.findRequiredView(source, R.id.clickenlargetend_pass, "field 'clickenlargetendPass' and method 'onClick'");
    target.clickenlargetendPass = finder.castView(view, R.id.clickenlargetend_pass, "field 'clickenlargetendPass'", TextView.class);
    view2131756089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After a successful unbind the target is null, so a repeated call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhulineTendPass = null;
    target.tendpasskaoshiyi = null;
    target.tendpasskaoshier = null;
    target.clickenlargetendPass = null;

    view2131756089.setOnClickListener(null);
    view2131756089 = null;

    this.target = null;
  }
}
