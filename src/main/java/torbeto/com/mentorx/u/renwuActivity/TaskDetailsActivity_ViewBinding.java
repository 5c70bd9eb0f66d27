/*
 * Connects TaskDetailsActivity's view fields to the views in its layout and sends taps on five of
 * those views to the activity's onViewClicked. The constructor looks up each view by resource id
 * through the Finder, casts it to the field's type and stores it on the target. Clickable views
 * are also kept in this binding's own fields so that unbind can detach their listeners later. Call
 * unbind only after the constructor and only once: it nulls every view field on the target, clears
 * the five listeners and drops the target, and a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;

import torbeto.com.mentorx.R;

public class TaskDetailsActivity_ViewBinding<T extends TaskDetailsActivity> implements Unbinder {
  /**
   * Held from construction until unbind. A null value is what unbind uses to detect that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these five click-view fields exists only so unbind can remove the listener set on that
   * view. The activity's own field for the same view is nulled separately.
   */
  private View headBackClickView;

  private View headTitleClickView;

  private View taskTitleRlClickView;

  private View stuTitleRlClickView;

  private View taskAnswerRlClickView;

  public TaskDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup fails with an exception when the id is absent. The description
    // names both the field and the handler method, so the error message shows which binding needed
    // the view.
    view = finder.findRequiredView(source, R.id.head_Back_TextView, "field 'headBackTextView' and method 'onViewClicked'");
    target.headBackTextView = finder.castView(view, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    headBackClickView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click has
    // been handled, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        // All five handlers pass the tapped view to the same method, so onViewClicked has to tell
        // them apart by the view's id.
        target.onViewClicked(p);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_TextView, "field 'headTitleTextView' and method 'onViewClicked'");
    target.headTitleTextView = finder.castView(view, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    headTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    // Views without a click handler are looked up and cast in a single call, because no raw View
    // reference needs to be kept for them.
    target.taskdetailsTitleTv = finder.findRequiredViewAsType(source, R.id.taskdetails_title_tv, "field 'taskdetailsTitleTv'", TextView.class);
    // Stored as a plain View, so no cast or type check is done.
    target.taskdetailsTitleV = finder.findRequiredView(source, R.id.taskdetails_title_v, "field 'taskdetailsTitleV'");
    view = finder.findRequiredView(source, R.id.task_title_rl, "field 'taskTitleRl' and method 'onViewClicked'");
    target.taskTitleRl = finder.castView(view, R.id.task_title_rl, "field 'taskTitleRl'", RelativeLayout.class);
    taskTitleRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.stuTitleTv = finder.findRequiredViewAsType(source, R.id.stu_title_tv, "field 'stuTitleTv'", TextView.class);
    target.stuTitleV = finder.findRequiredView(source, R.id.stu_title_v, "field 'stuTitleV'");
    view = finder.findRequiredView(source, R.id.stu_title_rl, "field 'stuTitleRl' and method 'onViewClicked'");
    target.stuTitleRl = finder.castView(view, R.id.stu_title_rl, "field 'stuTitleRl'", RelativeLayout.class);
    stuTitleRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.taskTitleTv = finder.findRequiredViewAsType(source, R.id.task_title_tv, "field 'taskTitleTv'", TextView.class);
    target.taskTitleCountTv = finder.findRequiredViewAsType(source, R.id.task_title_count_tv, "field 'taskTitleCountTv'", TextView.class);
    target.taskTimeTv = finder.findRequiredViewAsType(source, R.id.task_time_tv, "field 'taskTimeTv'", TextView.class);
    target.taskSectionTv = finder.findRequiredViewAsType(source, R.id.task_section_tv, "field 'taskSectionTv'", TextView.class);
    target.taskLevelRb = finder.findRequiredViewAsType(source, R.id.task_level_rb, "field 'taskLevelRb'", RatingBar.class);
    target.taskAnswerImg = finder.findRequiredViewAsType(source, R.id.task_answer_img, "field 'taskAnswerImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.task_answer_rl, "field 'taskAnswerRl' and method 'onViewClicked'");
    target.taskAnswerRl = finder.castView(view, R.id.task_answer_rl, "field 'taskAnswerRl'", RelativeLayout.class);
    taskAnswerRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.taskAnswerTv = finder.findRequiredViewAsType(source, R.id.task_answer_tv, "field 'taskAnswerTv'", TextView.class);
    target.taskAnswerll = finder.findRequiredViewAsType(source, R.id.task_answer_ll, "field 'taskAnswerll'", LinearLayout.class);
    target.taskQuesRv = finder.findRequiredViewAsType(source, R.id.task_ques_rv, "field 'taskQuesRv'", RecyclerView.class);
    target.taskAnswerRv = finder.findRequiredViewAsType(source, R.id.task_answer_rv, "field 'taskAnswerRv'", RecyclerView.class);
    target.taskTotalTv = finder.findRequiredViewAsType(source, R.id.task_total_tv, "field 'taskTotalTv'", TextView.class);
    target.taskSubmitTv = finder.findRequiredViewAsType(source, R.id.task_submit_tv, "field 'taskSubmitTv'", TextView.class);
    target.taskUnsubmitTv = finder.findRequiredViewAsType(source, R.id.task_unsubmit_tv, "field 'taskUnsubmitTv'", TextView.class);
    target.taskWrongRv = finder.findRequiredViewAsType(source, R.id.task_wrong_rv, "field 'taskWrongRv'", RecyclerView.class);
    target.taskDetails = finder.findRequiredViewAsType(source, R.id.task_details, "field 'taskDetails'", ScrollView.class);
    target.stuDetailsRv = finder.findRequiredViewAsType(source, R.id.stu_details_rv, "field 'stuDetailsRv'", RecyclerView.class);
    // The loading container is bound as a plain View. Its image and text children get their own
    // typed fields below.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // Thrown on a second unbind, or on unbind after a failed construction left target unset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headBackTextView = null;
    target.headTitleTextView = null;
    target.taskdetailsTitleTv = null;
    target.taskdetailsTitleV = null;
    target.taskTitleRl = null;
    target.stuTitleTv = null;
    target.stuTitleV = null;
    target.stuTitleRl = null;
    target.taskTitleTv = null;
    target.taskTitleCountTv = null;
    target.taskTimeTv = null;
    target.taskSectionTv = null;
    target.taskLevelRb = null;
    target.taskAnswerImg = null;
    target.taskAnswerRl = null;
    target.taskAnswerTv = null;
    target.taskAnswerll = null;
    target.taskQuesRv = null;
    target.taskAnswerRv = null;
    target.taskTotalTv = null;
    target.taskSubmitTv = null;
    target.taskUnsubmitTv = null;
    target.taskWrongRv = null;
    target.taskDetails = null;
    target.stuDetailsRv = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Clearing each listener removes the anonymous handler that captures the activity, so the
    // views no longer hold a reference to it. The binding's own fields still point at the views
    // here, even though the target's fields were nulled above.
    headBackClickView.setOnClickListener(null);
    headBackClickView = null;
    headTitleClickView.setOnClickListener(null);
    headTitleClickView = null;
    taskTitleRlClickView.setOnClickListener(null);
    taskTitleRlClickView = null;
    stuTitleRlClickView.setOnClickListener(null);
    stuTitleRlClickView = null;
    taskAnswerRlClickView.setOnClickListener(null);
    taskAnswerRlClickView = null;

    // Nulled last so that any later call to unbind hits the IllegalStateException check.
    this.target = null;
  }
}
