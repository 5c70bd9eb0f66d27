/*
 * Wires the upload screen's views into UploadActivity. Each field is looked up by id in the
 * source, cast to its declared type and stored on the target. Ten of those views also get a click
 * listener that forwards to the single target.onClick. The binding keeps its own references to
 * those ten views so that unbind can detach their listeners after the target's fields are nulled.
 * Construct the binding once and unbind it once; a second unbind throws.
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

import com.dinuscxj.progressbar.CircleProgressBar;
import com.xw.repo.xedittext.XEditText;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class UploadActivity_ViewBinding<T extends UploadActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the views that received click listeners, one per clickable id. They exist so unbind
   * can remove the listeners, because the target's fields are cleared first.
   */
  private View selectClassView;
  private View selectSubjectView;
  private View selectUnitView;
  private View selectNodeView;
  private View uploadTextView;
  private View headBackView;
  private View smallImageView;
  private View uplodStopView;
  private View uplodCancelView;
  private View fileNameTextView;

  /**
   * target is final so the anonymous listeners can capture it, and each listener calls back into
   * the same activity instance that was bound. findRequiredView throws with the given description
   * if the layout has no view for an id, so a layout missing any of these ids fails here rather
   * than later.
   */
  public UploadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view follows a fixed pattern: find the raw view, cast it for the field,
    // remember it in a binding field, then attach a listener. The cast re-checks the type and
    // reports the field name if the view is of another class.
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Class, "field 'uploadActivitySelectClass' and method 'onClick'");
    target.uploadActivitySelectClass = finder.castView(view, R.id.uploadActivity_Select_Class, "field 'uploadActivitySelectClass'", TextView.class);
    selectClassView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the re-enable step
    // it posts after the previous click has run, so a fast double tap reaches onClick once.
    // target.onClick receives the clicked view and must tell the ten sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Subject, "field 'uploadActivitySelectSubject' and method 'onClick'");
    target.uploadActivitySelectSubject = finder.castView(view, R.id.uploadActivity_Select_Subject, "field 'uploadActivitySelectSubject'", TextView.class);
    selectSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Unit, "field 'uploadActivitySelectUnit' and method 'onClick'");
    target.uploadActivitySelectUnit = finder.castView(view, R.id.uploadActivity_Select_Unit, "field 'uploadActivitySelectUnit'", TextView.class);
    selectUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Node, "field 'uploadActivitySelectNode' and method 'onClick'");
    target.uploadActivitySelectNode = finder.castView(view, R.id.uploadActivity_Select_Node, "field 'uploadActivitySelectNode'", TextView.class);
    selectNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are bound in one step with findRequiredViewAsType, which finds
    // and casts together; the binding keeps no reference to them.
    target.uploadActivityBgImageView = finder.findRequiredViewAsType(source, R.id.uploadActivity_bg_ImageView, "field 'uploadActivityBgImageView'", ImageView.class);
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.uploadActivity_upload_TextView, "field 'uploadActivityUploadTextView' and method 'onClick'");
    target.uploadActivityUploadTextView = finder.castView(view, R.id.uploadActivity_upload_TextView, "field 'uploadActivityUploadTextView'", TextView.class);
    uploadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // headBack is cast to LinearLayout, so the listener covers the whole container rather than a
    // single text or image view.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headRightTitleTextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'headRightTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.headRightImageViewS = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'headRightImageViewS'", ImageView.class);
    target.headRightTitleTextViewS = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'headRightTitleTextViewS'", TextView.class);
    target.headTitleRelativeLayoutS = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout_s, "field 'headTitleRelativeLayoutS'", RelativeLayout.class);
    target.uploadActivityResourceName = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_Name, "field 'uploadActivityResourceName'", XEditText.class);
    target.uploadActivityResourceKey = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_Key, "field 'uploadActivityResourceKey'", XEditText.class);
    target.uploadActivityResourceDec = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_dec, "field 'uploadActivityResourceDec'", XEditText.class);
    target.uploadActivityResourceEdit = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_edit, "field 'uploadActivityResourceEdit'", XEditText.class);
    target.uploadActivityBigImageView = finder.findRequiredViewAsType(source, R.id.uploadActivity_big_ImageView, "field 'uploadActivityBigImageView'", ImageView.class);
    view = finder.findRequiredView(source, R.id.uploadActivity_small_ImageView, "field 'uploadActivitySmallImageView' and method 'onClick'");
    target.uploadActivitySmallImageView = finder.castView(view, R.id.uploadActivity_small_ImageView, "field 'uploadActivitySmallImageView'", ImageView.class);
    smallImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field uploadActivity holds the RelativeLayout with id uploadActivity, which is separate
    // from the activity itself.
    target.uploadActivity = finder.findRequiredViewAsType(source, R.id.uploadActivity, "field 'uploadActivity'", RelativeLayout.class);
    // circleImageView is bound as a CircleProgressBar, so the view with this id in the layout must
    // be of that class.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleProgressBar.class);
    // uplodStop and uplodCancel use the same spelling in their ids and field names. Renaming only
    // one side breaks either the lookup or the compile.
    view = finder.findRequiredView(source, R.id.uplod_stop, "field 'uplodStop' and method 'onClick'");
    target.uplodStop = finder.castView(view, R.id.uplod_stop, "field 'uplodStop'", ImageView.class);
    uplodStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uplod_cancel, "field 'uplodCancel' and method 'onClick'");
    target.uplodCancel = finder.castView(view, R.id.uplod_cancel, "field 'uplodCancel'", ImageView.class);
    uplodCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uplodRelayout = finder.findRequiredViewAsType(source, R.id.uplod_relayout, "field 'uplodRelayout'", RelativeLayout.class);
    // The file name label is clickable too, and it shares the same onClick as the buttons.
    view = finder.findRequiredView(source, R.id.uploadActivity_file_name_TextView, "field 'uploadActivityFileNameTextView' and method 'onClick'");
    target.uploadActivityFileNameTextView = finder.castView(view, R.id.uploadActivity_file_name_TextView, "field 'uploadActivityFileNameTextView'", TextView.class);
    fileNameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two RadioButtons and the NestRadioGroup are bound last with no listeners here. Any
    // checked-change handling has to be attached by the activity.
    target.editResource = finder.findRequiredViewAsType(source, R.id.edit_resource, "field 'editResource'", RadioButton.class);
    target.editWeike = finder.findRequiredViewAsType(source, R.id.edit_weike, "field 'editWeike'", RadioButton.class);
    target.editNestRadioGroup = finder.findRequiredViewAsType(source, R.id.edit_NestRadioGroup, "field 'editNestRadioGroup'", NestRadioGroup.class);
  }

  /**
   * Releases everything in two passes. First every target field is set to null, then each
   * clickable view's listener is removed and the binding's reference to it dropped. Finally target
   * is cleared, so the binding holds nothing.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here because the first call leaves target null, so the activity
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.uploadActivitySelectClass = null;
    target.uploadActivitySelectSubject = null;
    target.uploadActivitySelectUnit = null;
    target.uploadActivitySelectNode = null;
    target.uploadActivityBgImageView = null;
    target.headTitleTextView = null;
    target.uploadActivityUploadTextView = null;
    target.headLeftImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.headRightImageView = null;
    target.headRightTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.headRightImageViewS = null;
    target.headRightTitleTextViewS = null;
    target.headTitleRelativeLayoutS = null;
    target.uploadActivityResourceName = null;
    target.uploadActivityResourceKey = null;
    target.uploadActivityResourceDec = null;
    target.uploadActivityResourceEdit = null;
    target.uploadActivityBigImageView = null;
    target.uploadActivitySmallImageView = null;
    target.uploadActivity = null;
    target.circleImageView = null;
    target.uplodStop = null;
    target.uplodCancel = null;
    target.uplodRelayout = null;
    target.uploadActivityFileNameTextView = null;
    target.editResource = null;
    target.editWeike = null;
    target.editNestRadioGroup = null;

    // The listeners must be removed because each one captures target. A view that kept its
    // listener would keep the activity reachable after it is destroyed.
    selectClassView.setOnClickListener(null);
    selectClassView = null;
    selectSubjectView.setOnClickListener(null);
    selectSubjectView = null;
    selectUnitView.setOnClickListener(null);
    selectUnitView = null;
    selectNodeView.setOnClickListener(null);
    selectNodeView = null;
    uploadTextView.setOnClickListener(null);
    uploadTextView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    smallImageView.setOnClickListener(null);
    smallImageView = null;
    uplodStopView.setOnClickListener(null);
    uplodStopView = null;
    uplodCancelView.setOnClickListener(null);
    uplodCancelView = null;
    fileNameTextView.setOnClickListener(null);
    fileNameTextView = null;

    // Clearing target last also arms the double-unbind check above.
    this.target = null;
  }
}
