/*
 * Binds the views of a QuestionLibraryActivity layout to the activity's fields and routes clicks
 * on six views to its single onClick method. The constructor resolves each id through the Finder
 * and casts the view to the field's type. Clickable views are also stored in private fields, so
 * unbind can detach their listeners later. The head_Back view is wired for clicks only and is
 * never assigned to a target field. unbind nulls the thirteen bound fields, clears all six
 * listeners and finally drops the target, after which a further unbind throws.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class QuestionLibraryActivity_ViewBinding<T extends QuestionLibraryActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; the null check at the top of unbind relies on this.
   */
  protected T target;

  /**
   * These six private views are exactly the views that get click listeners, so unbind can still
   * reach them after the target's fields are nulled.
   */
  private View viewHeadTitleRelativeLayout;

  private View viewResourcesActivityClassTv;

  private View viewResourcesActivitySubjectTv;

  private View viewResourcesActivityUnitTv;

  private View viewResourcesActivityDeatilTv;

  private View viewHeadBack;

  public QuestionLibraryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; a missing id or a view of another type fails
    // here, and the quoted description names the field in the error.
    target.questionsLib_RecyclerView = finder.findRequiredViewAsType(source, R.id.questionslib_RecyclerView, "field 'questionsLib_RecyclerView'", RecyclerView.class);
    target.pagersLidingTab_RadioGroup = finder.findRequiredViewAsType(source, R.id.pagerslidingtab_RadioGroup, "field 'pagersLidingTab_RadioGroup'", RadioGroup.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the raw view, then castView fills the
    // field, because the raw view is also kept for the listener.
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout' and method 'onClick'");
    target.head_title_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    viewHeadTitleRelativeLayout = view;
    // Debouncing keeps a burst of taps from reaching onClick more than once. Every clickable view
    // here calls the same onClick, which has to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    // The refresh layout comes from the BGARefreshLayout library and is bound like any other typed
    // view.
    target.questionslib_bgafreshlayout = finder.findRequiredViewAsType(source, R.id.questionslib_bgafreshlayout, "field 'questionslib_bgafreshlayout'", BGARefreshLayout.class);
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    viewResourcesActivityClassTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    viewResourcesActivitySubjectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    viewResourcesActivityUnitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    viewResourcesActivityDeatilTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ques_lib_noque = finder.findRequiredViewAsType(source, R.id.ques_lib_noque, "field 'ques_lib_noque'", TextView.class);
    target.ques_lib_nodata = finder.findRequiredViewAsType(source, R.id.ques_lib_nodata, "field 'ques_lib_nodata'", ImageView.class);
    // Only the method is bound for head_Back, so the view goes into a private field alone and the
    // target gets no head_Back reference.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    viewHeadBack = view;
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
    // Guards against a second unbind, since the target is null only after a previous call has
    // finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.questionsLib_RecyclerView = null;
    target.pagersLidingTab_RadioGroup = null;
    target.head_title_TextView = null;
    target.head_title_RelativeLayout = null;
    target.head_right_ImageView = null;
    target.head_right_title_TextView = null;
    target.questionslib_bgafreshlayout = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;
    target.ques_lib_noque = null;
    target.ques_lib_nodata = null;

    // Listeners must be detached through the saved views, because the target fields holding most
    // of them were nulled just above.
    viewHeadTitleRelativeLayout.setOnClickListener(null);
    viewHeadTitleRelativeLayout = null;
    viewResourcesActivityClassTv.setOnClickListener(null);
    viewResourcesActivityClassTv = null;
    viewResourcesActivitySubjectTv.setOnClickListener(null);
    viewResourcesActivitySubjectTv = null;
    viewResourcesActivityUnitTv.setOnClickListener(null);
    viewResourcesActivityUnitTv = null;
    viewResourcesActivityDeatilTv.setOnClickListener(null);
    viewResourcesActivityDeatilTv = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    // Dropping the target last both releases the activity and arms the guard at the top of this
    // method.
    this.target = null;
  }
}
