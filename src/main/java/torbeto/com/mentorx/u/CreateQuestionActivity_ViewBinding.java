/*
 * Binds a CreateQuestionActivity to its layout: the constructor looks up twelve views by id,
 * stores them in the target's fields, and routes clicks on seven views to the target's single
 * onClick method. The clickable views are also kept in this binding's own fields, so that unbind
 * can detach their listeners. unbind clears every target field and listener and then drops the
 * target. It may be called only once per binding.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * T lets one binding serve CreateQuestionActivity or a subclass. target is the instance that
 * receives the views and the clicks, and it becomes null once unbind has run.
 */
public class CreateQuestionActivity_ViewBinding<T extends CreateQuestionActivity> implements Unbinder {
  protected T target;

  /**
   * Each View field keeps a clicked view only so that unbind can remove its listener later. The
   * target never sees these fields.
   */
  private View headTitleRelativeLayoutSView;

  private View headTitleRelativeLayoutView;

  private View resourcesActivityClassTvView;

  private View resourcesActivitySubjectTvView;

  private View resourcesActivityUnitTvView;

  private View resourcesActivityDeatilTvView;

  private View headBackView;

  /**
   * Views are resolved against source through finder in layout-id order. Views that are also
   * clickable are assigned to the shared local view and then cast, so the untyped View can be kept
   * for cleanup.
   */
  public CreateQuestionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    // findRequiredView fails when the id is absent from source. The quoted description names the
    // field and the method in that error, and castView then checks that the view has the declared
    // type.
    View view = finder.findRequiredView(source, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s' and method 'onClick'");
    target.head_title_RelativeLayout_s = finder.castView(view, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s'", RelativeLayout.class);
    headTitleRelativeLayoutSView = view;
    // The debouncing listener ignores clicks that arrive in quick succession and forwards the rest
    // to target.onClick, so one handler sees every clickable view and must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call, and no reference to them
    // is kept here.
    target.head_right_ImageView_s = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'head_right_ImageView_s'", ImageView.class);
    target.head_right_title_TextView_s = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'head_right_title_TextView_s'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout' and method 'onClick'");
    target.head_title_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    headTitleRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.pagersLidingTab_RadioGroup = finder.findRequiredViewAsType(source, R.id.pagerslidingtab_RadioGroup, "field 'pagersLidingTab_RadioGroup'", RadioGroup.class);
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
    // The back view gets only a listener and no target field, so unbind clears its listener but
    // nulls no field for it.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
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
    // A second call throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_TextView = null;
    target.head_title_RelativeLayout_s = null;
    target.head_right_ImageView_s = null;
    target.head_right_title_TextView_s = null;
    target.head_title_RelativeLayout = null;
    target.head_right_ImageView = null;
    target.head_right_title_TextView = null;
    target.pagersLidingTab_RadioGroup = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;

    // Each listener is removed before the view reference is dropped, because the anonymous
    // listeners capture target and would otherwise keep it reachable through the views.
    headTitleRelativeLayoutSView.setOnClickListener(null);
    headTitleRelativeLayoutSView = null;
    headTitleRelativeLayoutView.setOnClickListener(null);
    headTitleRelativeLayoutView = null;
    resourcesActivityClassTvView.setOnClickListener(null);
    resourcesActivityClassTvView = null;
    resourcesActivitySubjectTvView.setOnClickListener(null);
    resourcesActivitySubjectTvView = null;
    resourcesActivityUnitTvView.setOnClickListener(null);
    resourcesActivityUnitTvView = null;
    resourcesActivityDeatilTvView.setOnClickListener(null);
    resourcesActivityDeatilTvView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;

    // Clearing target last marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}
