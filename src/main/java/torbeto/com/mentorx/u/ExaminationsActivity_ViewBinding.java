/*
 * Looks up each required view of ExaminationsActivity in the source, stores it in the activity's
 * fields, and routes clicks on three of them to the activity's onClick. Lookups fail at bind time,
 * reporting the quoted field description when an id is missing or has the wrong type. The three
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * unbind may run once; it leaves target null, so a second call throws.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class ExaminationsActivity_ViewBinding<T extends ExaminationsActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of these three fields holds one clickable view, set in the constructor and cleared in
   * unbind.
   */
  private View view2131755448;

  private View view2131755546;

  private View view2131756212;

  public ExaminationsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.examinationsClasses = finder.findRequiredViewAsType(source, R.id.examinations_classes, "field 'examinationsClasses'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the uncast view is also needed to attach the listener.
    view = finder.findRequiredView(source, R.id.examinations_select_classes, "field 'examinationsSelectClasses' and method 'onClick'");
    target.examinationsSelectClasses = finder.castView(view, R.id.examinations_select_classes, "field 'examinationsSelectClasses'", TextView.class);
    view2131755448 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after a
    // click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, so the activity has to tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.examinationsTrendRb = finder.findRequiredViewAsType(source, R.id.examinations_trend_rb, "field 'examinationsTrendRb'", RadioButton.class);
    target.examinations_good_rb = finder.findRequiredViewAsType(source, R.id.examinations_good_rb, "field 'examinations_good_rb'", RadioButton.class);
    target.examinationsNestRadioGroup = finder.findRequiredViewAsType(source, R.id.examinations_nestRadioGroup, "field 'examinationsNestRadioGroup'", NestRadioGroup.class);
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headRightTitleTextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'headRightTitleTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout' and method 'onClick'");
    target.headTitleRelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    view2131756212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.examinationsRecyclerView = finder.findRequiredViewAsType(source, R.id.examinations_RecyclerView, "field 'examinationsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets this.target to null, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the activity's old views be collected after it is
    // destroyed.
    target.examinationsClasses = null;
    target.examinationsSelectClasses = null;
    target.examinationsTrendRb = null;
    target.examinations_good_rb = null;
    target.examinationsNestRadioGroup = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.headRightImageView = null;
    target.headRightTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.examinationsRecyclerView = null;

    // Listeners are detached before the references are dropped so the views stop holding the
    // anonymous listeners, which capture target.
    view2131755448.setOnClickListener(null);
    view2131755448 = null;
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131756212.setOnClickListener(null);
    view2131756212 = null;

    this.target = null;
  }
}
