/*
 * Binds TeachPlanLibActivity's views. The constructor resolves thirteen fields and six clickable
 * ids through the Finder, and each required lookup fails if its id is absent from source. All six
 * click listeners call the same target.onClick(p0) with the clicked view, so the activity has to
 * tell them apart by that view. unbind nulls the thirteen fields, detaches the six listeners and
 * clears target. A second call throws because target is already null.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class TeachPlanLibActivity_ViewBinding<T extends TeachPlanLibActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view gets its own private reference so unbind can remove its listener. The
   * return and all-chapter views have no field on the activity and are reachable only through
   * these references.
   */
  private View imagePop1View;

  private View imagePop2View;

  private View backBlackView;

  private View tvAllVersionView;

  private View tvTeachplanlibReturnView;

  private View tvAllChapterView;

  public TeachPlanLibActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One scratch variable is reused for every clickable lookup. Each one is copied into its
    // private reference before the next lookup overwrites it.
    View view;
    target.rvTeachplanlib = finder.findRequiredViewAsType(source, R.id.rv_teachplanlib, "field 'rvTeachplanlib'", RecyclerView.class);
    target.bgaTeachplanlib = finder.findRequiredViewAsType(source, R.id.bga_teachplanlib, "field 'bgaTeachplanlib'", BGARefreshLayout.class);
    target.ll_selectschool = finder.findRequiredViewAsType(source, R.id.ll_selectschool, "field 'll_selectschool'", LinearLayout.class);
    target.llselectchapter = finder.findRequiredViewAsType(source, R.id.ll_selectchapter, "field 'llselectchapter'", LinearLayout.class);
    target.tv_teachplan_num = finder.findRequiredViewAsType(source, R.id.tv_teachplan_num, "field 'tv_teachplan_num'", TextView.class);
    // Clickable views are found as plain Views so the listener can be attached, and they are cast
    // only for the typed field.
    view = finder.findRequiredView(source, R.id.image_pop_1, "field 'imagePop1' and method 'onClick'");
    target.imagePop1 = finder.castView(view, R.id.image_pop_1, "field 'imagePop1'", TextView.class);
    imagePop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is what lets one activity method serve all six
        // ids.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_pop_2, "field 'imagePop2' and method 'onClick'");
    target.imagePop2 = finder.castView(view, R.id.image_pop_2, "field 'imagePop2'", TextView.class);
    imagePop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // backBlack is assigned the found View without a cast, unlike the other clickable fields.
    view = finder.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = view;
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Non-clickable fields use the combined find-and-cast lookup and keep no private reference,
    // since they have no listener to remove.
    target.exlv_subject_version = finder.findRequiredViewAsType(source, R.id.exlv_subject_version, "field 'exlv_subject_version'", ExpandableListView.class);
    target.rvSchool = finder.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_all_version, "field 'tvAllVersion' and method 'onClick'");
    target.tvAllVersion = finder.castView(view, R.id.tv_all_version, "field 'tvAllVersion'", TextView.class);
    tvAllVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.exlv_elemnt_chapter = finder.findRequiredViewAsType(source, R.id.exlv_elemnt_chapter, "field 'exlv_elemnt_chapter'", ExpandableListView.class);
    target.rvGrade = finder.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", RecyclerView.class);
    // The return and all-chapter ids get a listener only. Their description strings name just the
    // method, for the failure message.
    view = finder.findRequiredView(source, R.id.tv_teachplanlib_return, "method 'onClick'");
    tvTeachplanlibReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_chapter, "method 'onClick'");
    tvAllChapterView = view;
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
    // A repeated unbind reaches this guard with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTeachplanlib = null;
    target.bgaTeachplanlib = null;
    target.ll_selectschool = null;
    target.llselectchapter = null;
    target.tv_teachplan_num = null;
    target.imagePop1 = null;
    target.imagePop2 = null;
    target.backBlack = null;
    target.exlv_subject_version = null;
    target.rvSchool = null;
    target.tvAllVersion = null;
    target.exlv_elemnt_chapter = null;
    target.rvGrade = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    imagePop1View.setOnClickListener(null);
    imagePop1View = null;
    imagePop2View.setOnClickListener(null);
    imagePop2View = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    tvAllVersionView.setOnClickListener(null);
    tvAllVersionView = null;
    tvTeachplanlibReturnView.setOnClickListener(null);
    tvTeachplanlibReturnView = null;
    tvAllChapterView.setOnClickListener(null);
    tvAllChapterView = null;

    this.target = null;
  }
}
