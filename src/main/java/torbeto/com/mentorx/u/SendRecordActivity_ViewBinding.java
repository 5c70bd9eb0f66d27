/*
 * Finds every view that a SendRecordActivity needs by resource id, checks its type and stores it
 * in the activity's matching field. Taps on five views, the back header and the class, subject,
 * unit and detail selectors, are routed through a debouncing listener to the activity's single
 * onClick. The constructor does all the binding in one pass. unbind later nulls each target field,
 * detaches the five listeners and drops the target, so it may run only once per binding.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class SendRecordActivity_ViewBinding<T extends SendRecordActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are also kept in fields of their own, so unbind can still reach them to
   * remove their listeners after the target's fields are nulled.
   */
  private View headBackView;

  private View resourcesActivityClassTvView;

  private View resourcesActivitySubjectTvView;

  private View resourcesActivityUnitTvView;

  private View resourcesActivityDeatilTvView;

  public SendRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch variable reused for each of the five clickable lookups.
    View view;
    // The description string names the field, so that a missing id or a wrong view type is
    // reported against that field.
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // Clickable views are fetched as a plain View first, so one instance can be cast into the
    // field, saved for unbind and given the listener.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share target.onClick, which must tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headRightTitleTextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'headRightTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.headRightImageViewS = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'headRightImageViewS'", ImageView.class);
    target.headRightTitleTextViewS = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'headRightTitleTextViewS'", TextView.class);
    target.headTitleRelativeLayoutS = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout_s, "field 'headTitleRelativeLayoutS'", RelativeLayout.class);
    target.sendrecordAllRadioButton = finder.findRequiredViewAsType(source, R.id.sendrecord_all_RadioButton, "field 'sendrecordAllRadioButton'", RadioButton.class);
    target.sendrecordToadyRadioButton = finder.findRequiredViewAsType(source, R.id.sendrecord_toady_RadioButton, "field 'sendrecordToadyRadioButton'", RadioButton.class);
    target.sendrecordYesterdayRadioButton = finder.findRequiredViewAsType(source, R.id.sendrecord_yesterday_RadioButton, "field 'sendrecordYesterdayRadioButton'", RadioButton.class);
    target.sendrecordWeekRadioButton = finder.findRequiredViewAsType(source, R.id.sendrecord_week_RadioButton, "field 'sendrecordWeekRadioButton'", RadioButton.class);
    target.sendrecordMonthRadioButton = finder.findRequiredViewAsType(source, R.id.sendrecord_month_RadioButton, "field 'sendrecordMonthRadioButton'", RadioButton.class);
    target.sendrecordNestRadioGroup = finder.findRequiredViewAsType(source, R.id.sendrecord_NestRadioGroup, "field 'sendrecordNestRadioGroup'", NestRadioGroup.class);
    target.sendrecordClassRecyclerView = finder.findRequiredViewAsType(source, R.id.sendrecord_class_RecyclerView, "field 'sendrecordClassRecyclerView'", RecyclerView.class);
    // The same lookup, save and listen pattern repeats for the four selector TextViews, each saved
    // in its own field.
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    resourcesActivityClassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    resourcesActivitySubjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    resourcesActivityUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    resourcesActivityDeatilTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.resourcesActivitySelectLinearLayout = finder.findRequiredViewAsType(source, R.id.resourcesActivity_select_LinearLayout, "field 'resourcesActivitySelectLinearLayout'", LinearLayout.class);
    // The refresh layout is bound last; it has no click handler here.
    target.bga_sendrecord = finder.findRequiredViewAsType(source, R.id.bga_sendrecord, "field 'bga_sendrecord'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so it can be checked once. Throwing on null makes a second
    // unbind fail loudly instead of doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views, so the activity no longer holds onto them.
    target.headLeftImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.headRightImageView = null;
    target.headRightTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.headRightImageViewS = null;
    target.headRightTitleTextViewS = null;
    target.headTitleRelativeLayoutS = null;
    target.sendrecordAllRadioButton = null;
    target.sendrecordToadyRadioButton = null;
    target.sendrecordYesterdayRadioButton = null;
    target.sendrecordWeekRadioButton = null;
    target.sendrecordMonthRadioButton = null;
    target.sendrecordNestRadioGroup = null;
    target.sendrecordClassRecyclerView = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;
    target.resourcesActivitySelectLinearLayout = null;
    target.bga_sendrecord = null;

    // Listeners are removed through the saved View references, because the target's fields are
    // already null at this point.
    headBackView.setOnClickListener(null);
    headBackView = null;
    resourcesActivityClassTvView.setOnClickListener(null);
    resourcesActivityClassTvView = null;
    resourcesActivitySubjectTvView.setOnClickListener(null);
    resourcesActivitySubjectTvView = null;
    resourcesActivityUnitTvView.setOnClickListener(null);
    resourcesActivityUnitTvView = null;
    resourcesActivityDeatilTvView.setOnClickListener(null);
    resourcesActivityDeatilTvView = null;

    // Cleared last; this is the flag that the check at the top of unbind tests on a later call.
    this.target = null;
  }
}
