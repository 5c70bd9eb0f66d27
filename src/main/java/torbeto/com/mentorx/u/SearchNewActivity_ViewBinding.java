/*
 * Wires views from an inflated layout into fields of a SearchNewActivity and routes clicks on five
 * of them to its onClick. The constructor looks each view up by resource id through the Finder,
 * checks its type, and assigns it to the target; any missing or mistyped view fails the bind at
 * once rather than later as a null field. The clickable views are also kept in private fields,
 * because unbind needs them again to detach listeners after the target's fields are cleared. Calls
 * must go constructor first, then unbind exactly once; the target reference is the shared state
 * that marks whether the binding is still live.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.EditText;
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

public class SearchNewActivity_ViewBinding<T extends SearchNewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null to mark the binding as cleared.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the other four View fields below serve the
   * same purpose.
   */
  private View headBackView;

  private View resourcesActivityClassTvView;

  private View resourcesActivitySubjectTvView;

  private View resourcesActivityUnitTvView;

  private View resourcesActivityDeatilTvView;

  public SearchNewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail when the id is absent, so every view bound here must exist in the
    // layout the activity inflates.
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // The description names both the field and the click method so a failed lookup reports both
    // uses of this view.
    View view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    // The view is fetched untyped first and cast separately because the same View object is needed
    // for the listener as well as the typed field.
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    // Each of the five clickable views forwards to the same target.onClick, so the clicked view
    // passed in is the only thing that tells them apart; the debouncing base class drops rapid
    // repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchActivityEditText = finder.findRequiredViewAsType(source, R.id.searchActivity_EditText, "field 'searchActivityEditText'", EditText.class);
    target.searchActivityHead = finder.findRequiredViewAsType(source, R.id.searchActivity_head, "field 'searchActivityHead'", RelativeLayout.class);
    target.searchActivityConditionTextView = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition_TextView, "field 'searchActivityConditionTextView'", TextView.class);
    target.searchActivityConditionContent = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition_Content, "field 'searchActivityConditionContent'", TextView.class);
    target.searchActivityCondition = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition, "field 'searchActivityCondition'", LinearLayout.class);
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
    target.resourcesActivityBgImageView = finder.findRequiredViewAsType(source, R.id.resourcesActivity_bg_ImageView, "field 'resourcesActivityBgImageView'", ImageView.class);
    target.resourcesActivityUploadRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_rb, "field 'resourcesActivityUploadRb'", RadioButton.class);
    target.resourcesActivityCollectRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_collect_rb, "field 'resourcesActivityCollectRb'", RadioButton.class);
    target.resourcesActivitySnyRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_sny_rb, "field 'resourcesActivitySnyRb'", RadioButton.class);
    target.resourcesActivityStudentUpload = finder.findRequiredViewAsType(source, R.id.resourcesActivity_student_upload, "field 'resourcesActivityStudentUpload'", RadioButton.class);
    target.resourcesActivityUploadRadioGroup = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_RadioGroup, "field 'resourcesActivityUploadRadioGroup'", NestRadioGroup.class);
    target.failTextView = finder.findRequiredViewAsType(source, R.id.fail_TextView, "field 'failTextView'", TextView.class);
    target.refreshLinearLayout = finder.findRequiredViewAsType(source, R.id.refresh_LinearLayout, "field 'refreshLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, since the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives its layout.
    target.headLeftImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.searchActivityEditText = null;
    target.searchActivityHead = null;
    target.searchActivityConditionTextView = null;
    target.searchActivityConditionContent = null;
    target.searchActivityCondition = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;
    target.resourcesActivitySelectLinearLayout = null;
    target.resourcesActivityBgImageView = null;
    target.resourcesActivityUploadRb = null;
    target.resourcesActivityCollectRb = null;
    target.resourcesActivitySnyRb = null;
    target.resourcesActivityStudentUpload = null;
    target.resourcesActivityUploadRadioGroup = null;
    target.failTextView = null;
    target.refreshLinearLayout = null;

    // Each anonymous listener captures the final target, so detaching it keeps the views from
    // holding the activity reachable after unbind.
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

    // Set last so an exception partway through still leaves target non-null rather than looking
    // fully cleared.
    this.target = null;
  }
}
