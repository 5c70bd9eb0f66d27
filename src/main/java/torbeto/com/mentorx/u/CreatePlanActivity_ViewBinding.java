/*
 * Wires CreatePlanActivity's layout to its fields and click handler. The constructor looks up each
 * required view in source, stores fifteen of them in the activity's fields, and gives nine views a
 * debouncing listener that calls the single onClick(View). The private view fields hold the
 * clickable views only so unbind can detach their listeners later. unbind must follow the
 * constructor exactly once: it clears the activity's fields, removes every listener and drops the
 * target, and a second call throws.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dinuscxj.progressbar.CircleProgressBar;
import torbeto.com.mentorx.R;

public class CreatePlanActivity_ViewBinding<T extends CreatePlanActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View btnSaveView;

  private View tvSelectSubjectView;

  private View tvSelectUnitView;

  private View tvSelectNodeView;

  private View tvSelectClassView;

  private View ivUploadSmallView;

  private View tvUpLoadView;

  private View headBackView;

  private View uplodCancelView;

  /**
   * The finder resolves ids against source. A missing id or a view of the wrong type stops binding
   * with an exception whose message includes the description string for that field or method.
   */
  public CreatePlanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView then checks that the view is a
    // Button. The description string is used only in those error messages.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener drops a tap that arrives before the previous click has been
    // dispatched, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share this one handler, so onClick has to tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    // Views that need no listener are fetched and type-checked in one call.
    target.mEditText = finder.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_select_subject, "field 'mTvSelectSubject' and method 'onClick'");
    target.mTvSelectSubject = finder.castView(view, R.id.tv_select_subject, "field 'mTvSelectSubject'", TextView.class);
    tvSelectSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_unit, "field 'mTvSelectUnit' and method 'onClick'");
    target.mTvSelectUnit = finder.castView(view, R.id.tv_select_unit, "field 'mTvSelectUnit'", TextView.class);
    tvSelectUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_node, "field 'mTvSelectNode' and method 'onClick'");
    target.mTvSelectNode = finder.castView(view, R.id.tv_select_node, "field 'mTvSelectNode'", TextView.class);
    tvSelectNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_class, "field 'mTvSelectClass' and method 'onClick'");
    target.mTvSelectClass = finder.castView(view, R.id.tv_select_class, "field 'mTvSelectClass'", TextView.class);
    tvSelectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is filled with a CircleProgressBar. The view at circleImageView must be of that
    // class or a subclass, or binding fails at runtime.
    target.mCircleImageView = finder.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'", CircleProgressBar.class);
    target.mUplodRelayout = finder.findRequiredViewAsType(source, R.id.uplod_relayout, "field 'mUplodRelayout'", RelativeLayout.class);
    target.mRlUploadSmall = finder.findRequiredViewAsType(source, R.id.rl_upload_small, "field 'mRlUploadSmall'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_upload_small, "field 'mIvUploadSmall' and method 'onClick'");
    target.mIvUploadSmall = finder.castView(view, R.id.iv_upload_small, "field 'mIvUploadSmall'", ImageView.class);
    ivUploadSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_upLoad, "field 'mTvUpLoad' and method 'onClick'");
    target.mTvUpLoad = finder.castView(view, R.id.tv_upLoad, "field 'mTvUpLoad'", TextView.class);
    tvUpLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvFj = finder.findRequiredViewAsType(source, R.id.rv_fj, "field 'mRvFj'", RecyclerView.class);
    target.mTvPlanName = finder.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'mTvPlanName'", EditText.class);
    // head_Back and uplod_cancel get only a listener and no activity field, so the reference kept
    // here is the only handle unbind has on them.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uplod_cancel, "method 'onClick'");
    uplodCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of dereferencing listener fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any use of these fields by the activity sees null, so the activity must not
    // touch its views after unbinding.
    target.mBtnSave = null;
    target.mEditText = null;
    target.mHeadTitleRelativeLayout = null;
    target.mHeadTitleTextView = null;
    target.mTvSelectSubject = null;
    target.mTvSelectUnit = null;
    target.mTvSelectNode = null;
    target.mTvSelectClass = null;
    target.mCircleImageView = null;
    target.mUplodRelayout = null;
    target.mRlUploadSmall = null;
    target.mIvUploadSmall = null;
    target.mTvUpLoad = null;
    target.mRvFj = null;
    target.mTvPlanName = null;

    // Each anonymous listener holds target. Removing the listeners breaks the path from the views
    // back to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvSelectSubjectView.setOnClickListener(null);
    tvSelectSubjectView = null;
    tvSelectUnitView.setOnClickListener(null);
    tvSelectUnitView = null;
    tvSelectNodeView.setOnClickListener(null);
    tvSelectNodeView = null;
    tvSelectClassView.setOnClickListener(null);
    tvSelectClassView = null;
    ivUploadSmallView.setOnClickListener(null);
    ivUploadSmallView = null;
    tvUpLoadView.setOnClickListener(null);
    tvUpLoadView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    uplodCancelView.setOnClickListener(null);
    uplodCancelView = null;

    // Cleared last because the check at the top of unbind tests this field.
    this.target = null;
  }
}
