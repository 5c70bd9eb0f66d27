/*
 * Wires the views of a ResourcesActivity layout into that activity's fields, sends clicks on six
 * of them to its onClick, and undoes all of it in unbind. The constructor looks up each view by id
 * in the given source and casts it to the field's type. For each clickable view it also keeps the
 * raw view in a private field and installs a debouncing listener. unbind needs those private
 * fields to detach the listeners, so it has to follow the constructor and can succeed only once
 * per instance.
 */
package torbeto.com.mentorx.u;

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

/**
 * The type parameter lets the anonymous listeners call onClick on the exact activity type. The
 * target field is the one piece of state that shows whether the bindings are still live.
 */
public class ResourcesActivity_ViewBinding<T extends ResourcesActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the head_Back view only so unbind can clear its click listener. The other View fields
   * below do the same for the class, subject, unit, detail and title-bar views.
   */
  private View view2131755546;

  private View view2131756707;

  private View view2131756708;

  private View view2131756709;

  private View view2131756710;

  private View view2131756212;

  /**
   * Runs the lookups in order. A missing view, or one of the wrong type, makes the Finder throw
   * with the quoted description naming the field, so a layout lacking any of these ids fails here
   * rather than later with a null field.
   */
  public ResourcesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // Clickable views are first found untyped, so the same View can be cast into the field and
    // also given a listener.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    view2131755546 = view;
    // The listener captures the final target. DebouncingOnClickListener ignores a second click
    // that arrives before the first has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.resourcesActivityUploadRadioGroup = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_RadioGroup, "field 'resourcesActivityUploadRadioGroup'", NestRadioGroup.class);
    target.resourcesActivityUploadRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_rb, "field 'resourcesActivityUploadRb'", RadioButton.class);
    target.my_upload_ly = finder.findRequiredViewAsType(source, R.id.my_upload_ly, "field 'my_upload_ly'", LinearLayout.class);
    target.shoucangshare_ly = finder.findRequiredViewAsType(source, R.id.shoucangshare_ly, "field 'shoucangshare_ly'", LinearLayout.class);
    target.tongbuketang_ly = finder.findRequiredViewAsType(source, R.id.tongbuketang_ly, "field 'tongbuketang_ly'", LinearLayout.class);
    target.studentupload_ly = finder.findRequiredViewAsType(source, R.id.studentupload_ly, "field 'studentupload_ly'", LinearLayout.class);
    // The class, subject, unit and detail text views below all forward to the same target.onClick,
    // which therefore has to tell them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    view2131756707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    view2131756708 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    view2131756709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    view2131756710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'headTitle_RelativeLayout' and method 'onClick'");
    target.headTitle_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'headTitle_RelativeLayout'", RelativeLayout.class);
    view2131756212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are plain fields with no listener, so nothing is stored for them beyond
    // the target's own field.
    target.resourcesActivitySelectLinearLayout = finder.findRequiredViewAsType(source, R.id.resourcesActivity_select_LinearLayout, "field 'resourcesActivitySelectLinearLayout'", LinearLayout.class);
    target.resourcesActivityBgImageView = finder.findRequiredViewAsType(source, R.id.resourcesActivity_bg_ImageView, "field 'resourcesActivityBgImageView'", ImageView.class);
    target.resourcesActivityCollectRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_collect_rb, "field 'resourcesActivityCollectRb'", RadioButton.class);
    target.resourcesActivitySnyRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_sny_rb, "field 'resourcesActivitySnyRb'", RadioButton.class);
    target.resourcesActivityStudentUpload = finder.findRequiredViewAsType(source, R.id.resourcesActivity_student_upload, "field 'resourcesActivityStudentUpload'", RadioButton.class);
  }

  /**
   * Copies target into a local before the check. After the final line target is null, so a second
   * call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ResourcesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the views, so they can be collected
    // along with the layout.
    target.headRightImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.headLeftImageView = null;
    target.resourcesActivityUploadRadioGroup = null;
    target.resourcesActivityUploadRb = null;
    target.my_upload_ly = null;
    target.shoucangshare_ly = null;
    target.tongbuketang_ly = null;
    target.studentupload_ly = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;
    target.headTitle_RelativeLayout = null;
    target.resourcesActivitySelectLinearLayout = null;
    target.resourcesActivityBgImageView = null;
    target.resourcesActivityCollectRb = null;
    target.resourcesActivitySnyRb = null;
    target.resourcesActivityStudentUpload = null;

    // Each listener holds the target, so a listener left attached would keep the activity
    // reachable from its view. The stored view is nulled right after its listener is removed.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131756707.setOnClickListener(null);
    view2131756707 = null;
    view2131756708.setOnClickListener(null);
    view2131756708 = null;
    view2131756709.setOnClickListener(null);
    view2131756709 = null;
    view2131756710.setOnClickListener(null);
    view2131756710 = null;
    view2131756212.setOnClickListener(null);
    view2131756212 = null;

    // Clearing target last is what marks this binding as finished for the check at the top.
    this.target = null;
  }
}
