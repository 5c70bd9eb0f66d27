/*
 * Assigns SwitchChoiceActivity's view fields and forwards clicks to its onClick. The constructor
 * looks up each required view in source through the Finder, casts it to the field's type and
 * stores it on target. Three of those views also get a debouncing click listener that calls
 * target.onClick. unbind reverses this by nulling the fields and removing those listeners, and it
 * may run only once per binding.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class SwitchChoiceActivity_ViewBinding<T extends SwitchChoiceActivity> implements Unbinder {
  protected T target;

  /**
   * The three views that carry click listeners, kept so unbind can remove those listeners.
   */
  private View view2131755546;

  private View view2131756771;

  private View view2131755811;

  /**
   * The description strings are passed to the Finder to name the field or method that needs each
   * view.
   */
  public SwitchChoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.head_title_SwitchChoice = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_SwitchChoice'", TextView.class);
    // Looked up once as a plain View, so the same reference serves both the field cast and the
    // listener registration.
    View view = finder.findRequiredView(source, R.id.switch_choice_up, "field 'switch_choice_up' and method 'onClick'");
    target.switch_choice_up = finder.castView(view, R.id.switch_choice_up, "field 'switch_choice_up'", RelativeLayout.class);
    view2131755811 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before forwarding to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.switch_choice_save_btn, "field 'switch_choice_save_btn' and method 'onClick'");
    target.switch_choice_save_btn = finder.castView(view, R.id.switch_choice_save_btn, "field 'switch_choice_save_btn'", Button.class);
    view2131756771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switch_choice_grade_RadioGroup = finder.findRequiredViewAsType(source, R.id.switch_choice_grade_RadioGroup, "field 'switch_choice_grade_RadioGroup'", NestRadioGroup.class);
    target.switch_choice_class_RadioGroup = finder.findRequiredViewAsType(source, R.id.switch_choice_class_RadioGroup, "field 'switch_choice_class_RadioGroup'", NestRadioGroup.class);
    target.switch_choice_term_RadioGroup = finder.findRequiredViewAsType(source, R.id.switch_choice_term_RadioGroup, "field 'switch_choice_term_RadioGroup'", NestRadioGroup.class);
    target.switch_choice_subject_RadioGroup = finder.findRequiredViewAsType(source, R.id.switch_choice_subject_RadioGroup, "field 'switch_choice_subject_RadioGroup'", NestRadioGroup.class);
    target.switch_choice_zb_RadioGroup = finder.findRequiredViewAsType(source, R.id.switch_choice_zb_RadioGroup, "field 'switch_choice_zb_RadioGroup'", NestRadioGroup.class);
    target.rbrbrb1 = finder.findRequiredViewAsType(source, R.id.rbrbrb1, "field 'rbrbrb1'", RadioButton.class);
    target.rbrbrb2 = finder.findRequiredViewAsType(source, R.id.rbrbrb2, "field 'rbrbrb2'", RadioButton.class);
    target.switchChoiceQuyuRadioGroup = finder.findRequiredViewAsType(source, R.id.switch_choice_quyu_RadioGroup, "field 'switchChoiceQuyuRadioGroup'", NestRadioGroup.class);
    // head_Back has no field on the activity, only the click handler, so it is stored solely for
    // unbind.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_RelativeLayout = null;
    target.head_title_SwitchChoice = null;
    target.switch_choice_up = null;
    target.switch_choice_save_btn = null;
    target.switch_choice_grade_RadioGroup = null;
    target.switch_choice_class_RadioGroup = null;
    target.switch_choice_term_RadioGroup = null;
    target.switch_choice_subject_RadioGroup = null;
    target.switch_choice_zb_RadioGroup = null;
    target.rbrbrb1 = null;
    target.rbrbrb2 = null;
    target.switchChoiceQuyuRadioGroup = null;

    // Removing the listeners drops their hold on target, which each anonymous listener captures.
    view2131755811.setOnClickListener(null);
    view2131755811 = null;
    view2131756771.setOnClickListener(null);
    view2131756771 = null;
    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
