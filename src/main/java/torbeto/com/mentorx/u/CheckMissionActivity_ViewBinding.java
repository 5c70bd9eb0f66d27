/*
 * Binds the views of a CheckMissionActivity: it finds each required view in the source,
 * type-checks it, assigns it to the activity's field, then attaches click listeners that forward
 * to the activity's onClick. Four views receive clicks, and two of them are also stored in fields.
 * The view references kept here exist so unbind can detach those listeners. Construction must
 * happen before the activity touches any bound field, and unbind may run once, after which every
 * field it set is null again.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;

import torbeto.com.mentorx.R;

public class CheckMissionActivity_ViewBinding<T extends CheckMissionActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the next three hold the four clickable views so unbind can remove their
   * listeners; they are non-null only between construction and unbind.
   */
  private View view2131756214;

  private View view2131755292;

  private View view2131755546;

  private View view2131756212;

  public CheckMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each call throws if the view is absent or has another type, and the quoted text names the
    // field in that message.
    target.check_mission_hmname = finder.findRequiredViewAsType(source, R.id.misson_state_hmname, "field 'check_mission_hmname'", TextView.class);
    target.check_mission_name = finder.findRequiredViewAsType(source, R.id.misson_state_name, "field 'check_mission_name'", TextView.class);
    target.checkMissionHmtype = finder.findRequiredViewAsType(source, R.id.misson_state_hmtype, "field 'checkMissionHmtype'", TextView.class);
    target.checkMissionState = finder.findRequiredViewAsType(source, R.id.misson_state, "field 'checkMissionState'", TextView.class);
    // The rating view is looked up as the imported RatingBar class, not the platform one, so the
    // activity's field must accept that type.
    target.checkMissionLv = finder.findRequiredViewAsType(source, R.id.misson_state_lv, "field 'checkMissionLv'", RatingBar.class);
    target.checkMissionDltime = finder.findRequiredViewAsType(source, R.id.misson_state_dltime, "field 'checkMissionDltime'", TextView.class);
    target.check_mission_allScore = finder.findRequiredViewAsType(source, R.id.misson_state_allScore, "field 'check_mission_allScore'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View, then cast for
    // the field, so the uncast reference can take the listener and be stored for unbind.
    View view = finder.findRequiredView(source, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s' and method 'onClick'");
    target.head_title_RelativeLayout_s = finder.castView(view, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s'", RelativeLayout.class);
    view2131756214 = view;
    // Debounced: repeat clicks before the next frame are dropped, and the rest reach onClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.head_right_title_TextView_s = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'head_right_title_TextView_s'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_right_ImageView_s = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'head_right_ImageView_s'", ImageView.class);
    target.check_mission_job = finder.findRequiredViewAsType(source, R.id.check_mission_job, "field 'check_mission_job'", TextView.class);
    view = finder.findRequiredView(source, R.id.check_mission_zy, "field 'check_mission_zy' and method 'onClick'");
    target.check_mission_zy = finder.castView(view, R.id.check_mission_zy, "field 'check_mission_zy'", TextView.class);
    view2131755292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.check_mission_ll = finder.findRequiredViewAsType(source, R.id.check_mission_ll, "field 'check_mission_ll'", LinearLayout.class);
    target.ll_fj = finder.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
    target.ll_res = finder.findRequiredViewAsType(source, R.id.ll_res, "field 'll_res'", LinearLayout.class);
    target.mTestRecyclerView = finder.findRequiredViewAsType(source, R.id.check_mission_test_RecyclerView, "field 'mTestRecyclerView'", RecyclerView.class);
    target.check_mission_fj = finder.findRequiredViewAsType(source, R.id.check_mission_fj, "field 'check_mission_fj'", RecyclerView.class);
    // Bound as a plain View with no type check, so any view with this id is accepted.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    // These two views only take clicks and are not stored in activity fields.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    view2131756212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind, before the already-nulled view references below would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here; a field added there must also be cleared
    // here.
    target.check_mission_hmname = null;
    target.check_mission_name = null;
    target.checkMissionHmtype = null;
    target.checkMissionState = null;
    target.checkMissionLv = null;
    target.checkMissionDltime = null;
    target.check_mission_allScore = null;
    target.head_title_RelativeLayout_s = null;
    target.head_title_TextView = null;
    target.head_right_title_TextView = null;
    target.head_right_title_TextView_s = null;
    target.head_right_ImageView = null;
    target.head_right_ImageView_s = null;
    target.check_mission_job = null;
    target.check_mission_zy = null;
    target.check_mission_ll = null;
    target.ll_fj = null;
    target.ll_res = null;
    target.mTestRecyclerView = null;
    target.check_mission_fj = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    view2131756214.setOnClickListener(null);
    view2131756214 = null;
    view2131755292.setOnClickListener(null);
    view2131755292 = null;
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131756212.setOnClickListener(null);
    view2131756212 = null;

    // Clearing target last marks the binding as used up for the check at the top.
    this.target = null;
  }
}
