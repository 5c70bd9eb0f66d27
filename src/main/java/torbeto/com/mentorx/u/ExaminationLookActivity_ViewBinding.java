/*
 * Wires and clears the view fields of ExaminationLookActivity. The constructor looks up each
 * field's view by id and stores it directly into the activity's package-visible fields. unbind
 * sets the same fields to null so the activity no longer holds its views. The field list here must
 * match the activity's @BindView fields one for one: a new field needs both a lookup and a clear.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class ExaminationLookActivity_ViewBinding<T extends ExaminationLookActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup must succeed: findRequiredViewAsType fails when the id is absent from the source
   * or the view is not of the given class. The quoted field name is used only to describe that
   * failure.
   */
  public ExaminationLookActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    target.headBack = finder.findRequiredViewAsType(source, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headRightTitleTextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'headRightTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.headRightImageViewS = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'headRightImageViewS'", ImageView.class);
    target.headRightTitleTextViewS = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'headRightTitleTextViewS'", TextView.class);
    target.headTitleRelativeLayoutS = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout_s, "field 'headTitleRelativeLayoutS'", RelativeLayout.class);
    target.examinationslookClasses = finder.findRequiredViewAsType(source, R.id.examinationslook_classes, "field 'examinationslookClasses'", TextView.class);
    target.examinationslookNameTv = finder.findRequiredViewAsType(source, R.id.examinationslook_name_tv, "field 'examinationslookNameTv'", TextView.class);
    target.examinationslookNestRadioGroup = finder.findRequiredViewAsType(source, R.id.examinationslook_nestRadioGroup, "field 'examinationslookNestRadioGroup'", NestRadioGroup.class);
    target.examinationslookFrameLayout = finder.findRequiredViewAsType(source, R.id.examinationslook_FrameLayout, "field 'examinationslookFrameLayout'", FrameLayout.class);
    target.examinationslookClassesRb = finder.findRequiredViewAsType(source, R.id.examinationslook_classes_rb, "field 'examinationslookClassesRb'", RadioButton.class);
    target.examinationslookGradeRb = finder.findRequiredViewAsType(source, R.id.examinationslook_grade_rb, "field 'examinationslookGradeRb'", RadioButton.class);
    target.textView6 = finder.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    // The RecyclerView is bound like the other views; linkRecsuccess sets its layout manager and
    // adapter later.
    target.rvExamlook = finder.findRequiredViewAsType(source, R.id.rv_examlook, "field 'rvExamlook'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first call target is null, so a repeat throws
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.examinationslookClasses = null;
    target.examinationslookNameTv = null;
    target.examinationslookNestRadioGroup = null;
    target.examinationslookFrameLayout = null;
    target.examinationslookClassesRb = null;
    target.examinationslookGradeRb = null;
    target.textView6 = null;
    target.rvExamlook = null;

    // Clearing target last makes any later unbind call fail on the check above.
    this.target = null;
  }
}
