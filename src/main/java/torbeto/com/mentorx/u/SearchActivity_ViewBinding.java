/*
 * Binds the search screen's views into a SearchActivity with ButterKnife and routes five of their
 * clicks to the activity's single onClick method. The constructor looks up each required view by
 * id and stores it in the matching target field. It also keeps its own references to the five
 * clickable views. unbind then runs in a fixed order: it nulls the target fields, removes the five
 * listeners through the saved views, and finally clears target. Because target is cleared last,
 * the binding can be released once only.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value here means the bindings
   * were already released.
   */
  protected T target;

  /**
   * Kept so unbind can still reach this view and remove its click listener after target.headBack
   * has been nulled; the four fields below do the same for the selector text views.
   */
  private View headBackView;

  private View resourcesActivityClassTvView;

  private View resourcesActivitySubjectTvView;

  private View resourcesActivityUnitTvView;

  private View resourcesActivityDeatilTvView;

  /**
   * Must run after the activity's layout is in place, because every lookup here is required and a
   * missing id stops the binding with an exception.
   */
  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    View view;
    // A clickable view is looked up once, cast into the target field and kept in the local, so the
    // same instance is saved and given the listener.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // being handled, so rapid taps do not call onClick twice.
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
    // The four selector text views repeat the headBack pattern, and all five clicks reach the same
    // target.onClick, which must tell them apart by view id.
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
    // The remaining views are bound as fields only and receive no listener.
    target.resourcesActivitySelectLinearLayout = finder.findRequiredViewAsType(source, R.id.resourcesActivity_select_LinearLayout, "field 'resourcesActivitySelectLinearLayout'", LinearLayout.class);
    target.resourcesActivityBgImageView = finder.findRequiredViewAsType(source, R.id.resourcesActivity_bg_ImageView, "field 'resourcesActivityBgImageView'", ImageView.class);
    target.resourcesActivityUploadRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_rb, "field 'resourcesActivityUploadRb'", RadioButton.class);
    target.resourcesActivityCollectRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_collect_rb, "field 'resourcesActivityCollectRb'", RadioButton.class);
    target.resourcesActivitySnyRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_sny_rb, "field 'resourcesActivitySnyRb'", RadioButton.class);
    target.resourcesActivityStudentUpload = finder.findRequiredViewAsType(source, R.id.resourcesActivity_student_upload, "field 'resourcesActivityStudentUpload'", RadioButton.class);
    target.resourcesActivityUploadRadioGroup = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_RadioGroup, "field 'resourcesActivityUploadRadioGroup'", NestRadioGroup.class);
    target.searchActivityFrameLayout = finder.findRequiredViewAsType(source, R.id.searchActivity_FrameLayout, "field 'searchActivityFrameLayout'", FrameLayout.class);
    target.failTextView = finder.findRequiredViewAsType(source, R.id.fail_TextView, "field 'failTextView'", TextView.class);
    target.refreshLinearLayout = finder.findRequiredViewAsType(source, R.id.refresh_LinearLayout, "field 'refreshLinearLayout'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException if called a second time, because the first call leaves target
   * null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the field references means the activity no longer holds these views once unbinding
    // is done.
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
    target.searchActivityFrameLayout = null;
    target.failTextView = null;
    target.refreshLinearLayout = null;

    // Listeners are removed through the saved views, since the target fields that pointed to the
    // same views were nulled just above.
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

    // Cleared last, so a repeated call fails the null check at the top instead of running with a
    // half-released target.
    this.target = null;
  }
}
