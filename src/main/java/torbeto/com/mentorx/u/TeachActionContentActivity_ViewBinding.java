/*
 * Binds TeachActionContentActivity's views in its constructor, calling ButterKnife's Finder once
 * for each id within source, and unbind reverses the binding. Most views only get their field set.
 * The comment push button, the back view and uplod_cancel also get debouncing click listeners that
 * forward to the activity's onClick. Those three views are stored in private fields so unbind can
 * detach the listeners after nulling the activity's fields. The constructor must run after the
 * layout exists, because every lookup is a required one and fails on a missing id. unbind can be
 * called only once.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dinuscxj.progressbar.CircleProgressBar;

import torbeto.com.mentorx.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Generic over T so that the binding can also be applied to a subclass of the activity.
 */
public class TeachActionContentActivity_ViewBinding<T extends TeachActionContentActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listeners on these views; only btCommentPush's view is also
   * stored in an activity field.
   */
  private View btCommentPush;

  private View tvActionReleaseBack;

  private View uplodCancel;

  public TeachActionContentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rl_action_content = finder.findRequiredViewAsType(source, R.id.rl_action_content, "field 'rl_action_content'", RelativeLayout.class);
    target.rl_sousuowu = finder.findRequiredViewAsType(source, R.id.rl_sousuowu, "field 'rl_sousuowu'", RelativeLayout.class);
    target.ll_sousuoyou = finder.findRequiredViewAsType(source, R.id.ll_sousuoyou, "field 'll_sousuoyou'", LinearLayout.class);
    target.ll_group_member = finder.findRequiredViewAsType(source, R.id.ll_group_member, "field 'll_group_member'", LinearLayout.class);
    target.sv_content = finder.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
    // The field uplodStop is filled from the id uplod_stop; the description string carries the
    // field name, not the id.
    target.uplodStop = finder.findRequiredViewAsType(source, R.id.uplod_stop, "field 'uplodStop'", RadioButton.class);
    target.ll_input = finder.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.rv_action_content_member = finder.findRequiredViewAsType(source, R.id.rv_action_content_member, "field 'rv_action_content_member'", RecyclerView.class);
    target.tv_action_head_title = finder.findRequiredViewAsType(source, R.id.tv_action_head_title, "field 'tv_action_head_title'", TextView.class);
    target.tv_release_sure = finder.findRequiredViewAsType(source, R.id.tv_release_sure, "field 'tv_release_sure'", TextView.class);
    target.tv_action_info_name = finder.findRequiredViewAsType(source, R.id.tv_action_info_name, "field 'tv_action_info_name'", TextView.class);
    target.tv_action_info_name_detail = finder.findRequiredViewAsType(source, R.id.tv_action_info_name_detail, "field 'tv_action_info_name_detail'", TextView.class);
    target.tv_action_fujian_no = finder.findRequiredViewAsType(source, R.id.tv_action_fujian_no, "field 'tv_action_fujian_no'", TextView.class);
    // The activity field expects the library's HtmlTextView, so the type check fails if the layout
    // puts a plain TextView here.
    target.tv_action_info_content_detail = finder.findRequiredViewAsType(source, R.id.tv_action_info_content_detail, "field 'tv_action_info_content_detail'", HtmlTextView.class);
    target.rv_action_info_feedback = finder.findRequiredViewAsType(source, R.id.rv_action_info_feedback, "field 'rv_action_info_feedback'", RecyclerView.class);
    // Views looked up with findRequiredView keep the plain View type, so the activity can use them
    // only as generic views, for example to change their visibility.
    target.incl_feedback_edit = finder.findRequiredView(source, R.id.incl_feedback_edit, "field 'incl_feedback_edit'");
    target.incl_no_feedback = finder.findRequiredView(source, R.id.incl_no_feedback, "field 'incl_no_feedback'");
    target.incl_ten_line = finder.findRequiredView(source, R.id.incl_ten_line, "field 'incl_ten_line'");
    target.line_edit = finder.findRequiredView(source, R.id.line_edit, "field 'line_edit'");
    // Typed as the refresh library's BGARefreshLayout; a different class at this id makes the
    // lookup throw.
    target.bga_recycler_comment = finder.findRequiredViewAsType(source, R.id.bga_recycler_comment, "field 'bga_recycler_comment'", BGARefreshLayout.class);
    target.rv_action_content_comment = finder.findRequiredViewAsType(source, R.id.rv_action_content_comment, "field 'rv_action_content_comment'", RecyclerView.class);
    target.rv_content_file_name = finder.findRequiredViewAsType(source, R.id.rv_content_file_name, "field 'rv_content_file_name'", RecyclerView.class);
    target.tv_action_content_comment_title = finder.findRequiredViewAsType(source, R.id.tv_action_content_comment_title, "field 'tv_action_content_comment_title'", TextView.class);
    // The comment push button is found once, then cast to Button for the field and also given a
    // click listener.
    view = finder.findRequiredView(source, R.id.bt_comment_push, "field 'bt_comment_push' and method 'onClick'");
    target.bt_comment_push = finder.castView(view, R.id.bt_comment_push, "field 'bt_comment_push'", Button.class);
    btCommentPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_comment_edit = finder.findRequiredViewAsType(source, R.id.et_comment_edit, "field 'et_comment_edit'", EditText.class);
    target.incl_no_resource = finder.findRequiredView(source, R.id.incl_no_resource, "field 'incl_no_resource'");
    target.incl_head_comment_edit = finder.findRequiredView(source, R.id.incl_head_comment_edit, "field 'incl_head_comment_edit'");
    // The field named circleImageView is typed and checked as a CircleProgressBar from the
    // progress-bar library.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleProgressBar.class);
    target.uplodRelayout = finder.findRequiredViewAsType(source, R.id.uplod_relayout, "field 'uplodRelayout'", RelativeLayout.class);
    target.rv_feedback_file_name = finder.findRequiredViewAsType(source, R.id.rv_feedback_file_name, "field 'rv_feedback_file_name'", RecyclerView.class);
    // The back view gets only a listener and no activity field, so the only reference to it is the
    // private one kept here for unbind.
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "method 'onClick'");
    tvActionReleaseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // uplod_cancel is handled the same way: it is wired to onClick and has no field.
    view = finder.findRequiredView(source, R.id.uplod_cancel, "method 'onClick'");
    uplodCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The check uses the local copy; a second unbind finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor filled is nulled, including the listener-only views' neighbours,
    // so the activity releases its view hierarchy.
    target.rl_action_content = null;
    target.rl_sousuowu = null;
    target.ll_sousuoyou = null;
    target.ll_group_member = null;
    target.sv_content = null;
    target.uplodStop = null;
    target.ll_input = null;
    target.rv_action_content_member = null;
    target.tv_action_head_title = null;
    target.tv_release_sure = null;
    target.tv_action_info_name = null;
    target.tv_action_info_name_detail = null;
    target.tv_action_fujian_no = null;
    target.tv_action_info_content_detail = null;
    target.rv_action_info_feedback = null;
    target.incl_feedback_edit = null;
    target.incl_no_feedback = null;
    target.incl_ten_line = null;
    target.line_edit = null;
    target.bga_recycler_comment = null;
    target.rv_action_content_comment = null;
    target.rv_content_file_name = null;
    target.tv_action_content_comment_title = null;
    target.bt_comment_push = null;
    target.et_comment_edit = null;
    target.incl_no_resource = null;
    target.incl_head_comment_edit = null;
    target.circleImageView = null;
    target.uplodRelayout = null;
    target.rv_feedback_file_name = null;

    // The listeners capture the target, so they are detached before the private view references
    // are dropped.
    btCommentPush.setOnClickListener(null);
    btCommentPush = null;
    tvActionReleaseBack.setOnClickListener(null);
    tvActionReleaseBack = null;
    uplodCancel.setOnClickListener(null);
    uplodCancel = null;

    // Nulling target last releases the activity and makes any later unbind fail the check above.
    this.target = null;
  }
}
