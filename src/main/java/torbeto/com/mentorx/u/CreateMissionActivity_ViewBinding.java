/*
 * Wires the views of a CreateMissionActivity layout into the activity's fields and click handling,
 * using Butter Knife's Finder to look each view up by resource id in the given source. The
 * constructor assigns each required view to its target field, and for clickable ones installs a
 * debouncing listener that forwards to the single target.onClick method. References to every view
 * that got a listener are kept privately so unbind can detach them later. The binding is one-shot:
 * after unbind clears the target fields, the listeners and the target itself, a second unbind
 * throws.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;

import torbeto.com.mentorx.R;

public class CreateMissionActivity_ViewBinding<T extends CreateMissionActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind, so a null here is the marker that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * These private view references exist only so unbind can remove the listeners it installed; two
   * of them, for head_Back and iv_upload_small, have no matching target field at all.
   */
  private View viewSelectClass;

  private View viewSelectSubject;

  private View viewSelectUnit;

  private View viewUpLoad;

  private View viewSelectNode;

  private View viewFinishTime;

  private View viewFujianDel;

  private View viewInsert;

  private View viewSureCreate;

  private View viewHeadBack;

  private View viewUploadSmall;

  /**
   * Every id looked up here must exist in the source hierarchy, because the required lookups fail
   * rather than return null; the description string passed with each one names the field or method
   * for the error message.
   */
  public CreateMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    // For views that are both fields and click targets, the view is found once, cast separately
    // for the field, and the same instance gets the listener, so the field and the listener never
    // refer to different views.
    view = finder.findRequiredView(source, R.id.tv_select_class, "field 'mTvSelectClass' and method 'onClick'");
    target.mTvSelectClass = finder.castView(view, R.id.tv_select_class, "field 'mTvSelectClass'", TextView.class);
    viewSelectClass = view;
    // DebouncingOnClickListener swallows rapid repeat clicks before calling doClick, and every
    // clickable view here routes to the same target.onClick, which receives the clicked view and
    // must tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_subject, "field 'mTvSelectSubject' and method 'onClick'");
    target.mTvSelectSubject = finder.castView(view, R.id.tv_select_subject, "field 'mTvSelectSubject'", TextView.class);
    viewSelectSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_unit, "field 'mTvSelectUnit' and method 'onClick'");
    target.mTvSelectUnit = finder.castView(view, R.id.tv_select_unit, "field 'mTvSelectUnit'", TextView.class);
    viewSelectUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_upLoad, "field 'mTvUpLoad' and method 'onClick'");
    target.mTvUpLoad = finder.castView(view, R.id.tv_upLoad, "field 'mTvUpLoad'", TextView.class);
    viewUpLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_node, "field 'mTvSelectNode' and method 'onClick'");
    target.mTvSelectNode = finder.castView(view, R.id.tv_select_node, "field 'mTvSelectNode'", TextView.class);
    viewSelectNode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two EditText fields take no listener, so they use the single-step typed lookup instead
    // of find-then-cast.
    target.mTvMissionName = finder.findRequiredViewAsType(source, R.id.tv_mission_name, "field 'mTvMissionName'", EditText.class);
    target.mission_content = finder.findRequiredViewAsType(source, R.id.mission_content, "field 'mission_content'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_finishTime, "field 'mTvFinishTime' and method 'onClick'");
    target.mTvFinishTime = finder.castView(view, R.id.tv_finishTime, "field 'mTvFinishTime'", TextView.class);
    viewFinishTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound as fields only; any interaction with them is set up by the activity,
    // not here.
    target.mRbDiffLv = finder.findRequiredViewAsType(source, R.id.rb_diff_lv, "field 'mRbDiffLv'", RatingBar.class);
    target.mRvFj = finder.findRequiredViewAsType(source, R.id.rv_fj, "field 'mRvFj'", RecyclerView.class);
    target.mRlUploadSmall = finder.findRequiredViewAsType(source, R.id.rl_upload_small, "field 'mRlUploadSmall'", RelativeLayout.class);
    target.ll_res = finder.findRequiredViewAsType(source, R.id.ll_res, "field 'll_res'", LinearLayout.class);
    target.mTvRes = finder.findRequiredViewAsType(source, R.id.tv_res, "field 'mTvRes'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_fujian_del, "field 'iv_fujian_del' and method 'onClick'");
    target.iv_fujian_del = finder.castView(view, R.id.iv_fujian_del, "field 'iv_fujian_del'", ImageView.class);
    viewFujianDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_insert, "field 'mTvInsert' and method 'onClick'");
    target.mTvInsert = finder.castView(view, R.id.tv_insert, "field 'mTvInsert'", TextView.class);
    viewInsert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sure_create, "field 'btn_sure_create' and method 'onClick'");
    target.btn_sure_create = finder.castView(view, R.id.btn_sure_create, "field 'btn_sure_create'", Button.class);
    viewSureCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, so the found view is never cast or stored on the target.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_upload_small, "method 'onClick'");
    viewUploadSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and the field clearing all act on one consistent
    // reference.
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields first drops the activity's references to views of a layout that
    // may be going away.
    target.head_title_TextView = null;
    target.head_title_RelativeLayout = null;
    target.mTvSelectClass = null;
    target.mTvSelectSubject = null;
    target.mTvSelectUnit = null;
    target.mTvUpLoad = null;
    target.mTvSelectNode = null;
    target.mTvMissionName = null;
    target.mission_content = null;
    target.mTvFinishTime = null;
    target.mRbDiffLv = null;
    target.mRvFj = null;
    target.mRlUploadSmall = null;
    target.ll_res = null;
    target.mTvRes = null;
    target.iv_fujian_del = null;
    target.mTvInsert = null;
    target.btn_sure_create = null;

    // Each anonymous listener captures the final target, so removing it from the view breaks the
    // view's path back to the activity; nulling the field then drops this binding's own reference
    // to the view.
    viewSelectClass.setOnClickListener(null);
    viewSelectClass = null;
    viewSelectSubject.setOnClickListener(null);
    viewSelectSubject = null;
    viewSelectUnit.setOnClickListener(null);
    viewSelectUnit = null;
    viewUpLoad.setOnClickListener(null);
    viewUpLoad = null;
    viewSelectNode.setOnClickListener(null);
    viewSelectNode = null;
    viewFinishTime.setOnClickListener(null);
    viewFinishTime = null;
    viewFujianDel.setOnClickListener(null);
    viewFujianDel = null;
    viewInsert.setOnClickListener(null);
    viewInsert = null;
    viewSureCreate.setOnClickListener(null);
    viewSureCreate = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewUploadSmall.setOnClickListener(null);
    viewUploadSmall = null;

    // Done last so a failure part way through leaves the target set and the state check still
    // meaningful.
    this.target = null;
  }
}
