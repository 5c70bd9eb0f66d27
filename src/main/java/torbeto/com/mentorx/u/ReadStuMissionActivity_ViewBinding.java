/*
 * Looks up each view the activity's fields need by resource id, assigns it to the target, and
 * routes clicks on three views to the target's single onClick method through debounced listeners.
 * The constructor does all the binding in one pass, so the layout must already be available from
 * source when it runs, and a missing id fails there rather than at first use. The three clickable
 * views are kept in private fields so that unbind can detach their listeners after it clears the
 * target's fields. An instance binds once and unbinds once; a second unbind throws.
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

public class ReadStuMissionActivity_ViewBinding<T extends ReadStuMissionActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is what marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * The three private View fields keep the clickable views so unbind can remove their listeners,
   * because each listener captures target.
   */
  private View readStuZyView;

  private View headBackView;

  private View headTitleRelativeLayoutView;

  /**
   * Each findRequired call uses its quoted description in the error raised when the id is absent
   * or the view has the wrong type.
   */
  public ReadStuMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.read_stu_test_RecyclerView = finder.findRequiredViewAsType(source, R.id.read_stu_test_RecyclerView, "field 'read_stu_test_RecyclerView'", RecyclerView.class);
    target.read_stu_score_RelativeLayout = finder.findRequiredViewAsType(source, R.id.read_stu_score_RelativeLayout, "field 'read_stu_score_RelativeLayout'", RelativeLayout.class);
    target.read_stu_total_RelativeLayout = finder.findRequiredViewAsType(source, R.id.read_stu_total_RelativeLayout, "field 'read_stu_total_RelativeLayout'", RelativeLayout.class);
    target.readStuHmname = finder.findRequiredViewAsType(source, R.id.misson_state_hmname, "field 'readStuHmname'", TextView.class);
    target.readStuName = finder.findRequiredViewAsType(source, R.id.misson_state_name, "field 'readStuName'", TextView.class);
    target.readStuTotal = finder.findRequiredViewAsType(source, R.id.read_stu_total, "field 'readStuTotal'", TextView.class);
    target.readStuHmtype = finder.findRequiredViewAsType(source, R.id.misson_state_hmtype, "field 'readStuHmtype'", TextView.class);
    target.readStuState = finder.findRequiredViewAsType(source, R.id.misson_state, "field 'readStuState'", TextView.class);
    // This field takes the third-party RatingBar, while read_stu_RatingBar below takes
    // android.widget.RatingBar, so the two imports must not be merged.
    target.readStuLv = finder.findRequiredViewAsType(source, R.id.misson_state_lv, "field 'readStuLv'", RatingBar.class);
    target.readStuDltime = finder.findRequiredViewAsType(source, R.id.misson_state_dltime, "field 'readStuDltime'", TextView.class);
    target.readStuJob = finder.findRequiredViewAsType(source, R.id.read_stu_job, "field 'readStuJob'", TextView.class);
    target.readStuAllScore = finder.findRequiredViewAsType(source, R.id.misson_state_allScore, "field 'readStuAllScore'", TextView.class);
    // read_stu_zy is found once as a plain View so that the same instance can be cast into the
    // field, stored for unbind and given a click listener.
    View view = finder.findRequiredView(source, R.id.read_stu_zy, "field 'read_stu_zy' and method 'onClick'");
    target.read_stu_zy = finder.castView(view, R.id.read_stu_zy, "field 'read_stu_zy'", TextView.class);
    readStuZyView = view;
    // Debounced listeners drop a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.read_stu_ans = finder.findRequiredViewAsType(source, R.id.read_stu_ans, "field 'read_stu_ans'", TextView.class);
    // et_read_stu is bound as a TextView, so the activity field must be TextView or a supertype
    // for this assignment to compile.
    target.et_read_stu = finder.findRequiredViewAsType(source, R.id.et_read_stu, "field 'et_read_stu'", TextView.class);
    target.read_stu_RatingBar = finder.findRequiredViewAsType(source, R.id.read_stu_RatingBar, "field 'read_stu_RatingBar'", android.widget.RatingBar.class);
    target.read_stu_fj = finder.findRequiredViewAsType(source, R.id.read_stu_fj, "field 'read_stu_fj'", RecyclerView.class);
    target.read_stu_ans_fj = finder.findRequiredViewAsType(source, R.id.read_stu_ans_fj, "field 'read_stu_ans_fj'", RecyclerView.class);
    target.read_stu_ll = finder.findRequiredViewAsType(source, R.id.read_stu_ll, "field 'read_stu_ll'", LinearLayout.class);
    target.ll_res = finder.findRequiredViewAsType(source, R.id.ll_res, "field 'll_res'", LinearLayout.class);
    target.ll_fj = finder.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
    target.llComments = finder.findRequiredViewAsType(source, R.id.ll_comments, "field 'llComments'", LinearLayout.class);
    target.ll_stuAns_fj = finder.findRequiredViewAsType(source, R.id.ll_stuAns_fj, "field 'll_stuAns_fj'", LinearLayout.class);
    // top and loading are bound as plain View with no cast, so their fields accept any view type
    // in the layout.
    target.top = finder.findRequiredView(source, R.id.top, "field 'top'");
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    // head_Back and head_title_RelativeLayout have no target field; they are kept only here so
    // their listeners can be removed on unbind.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    headTitleRelativeLayoutView = view;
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
    // A second call finds target already null and throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_TextView = null;
    target.head_right_title_TextView = null;
    target.head_right_ImageView = null;
    target.read_stu_test_RecyclerView = null;
    target.read_stu_score_RelativeLayout = null;
    target.read_stu_total_RelativeLayout = null;
    target.readStuHmname = null;
    target.readStuName = null;
    target.readStuTotal = null;
    target.readStuHmtype = null;
    target.readStuState = null;
    target.readStuLv = null;
    target.readStuDltime = null;
    target.readStuJob = null;
    target.readStuAllScore = null;
    target.read_stu_zy = null;
    target.read_stu_ans = null;
    target.et_read_stu = null;
    target.read_stu_RatingBar = null;
    target.read_stu_fj = null;
    target.read_stu_ans_fj = null;
    target.read_stu_ll = null;
    target.ll_res = null;
    target.ll_fj = null;
    target.llComments = null;
    target.ll_stuAns_fj = null;
    target.top = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // The saved views are non-null here because the constructor would have thrown before returning
    // if any of them were missing.
    readStuZyView.setOnClickListener(null);
    readStuZyView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    headTitleRelativeLayoutView.setOnClickListener(null);
    headTitleRelativeLayoutView = null;

    // Cleared last so that a failure partway through still leaves this instance marked as bound.
    this.target = null;
  }
}
