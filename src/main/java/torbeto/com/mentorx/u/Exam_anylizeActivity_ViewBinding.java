/*
 * Connects Exam_anylizeActivity to its layout. The constructor looks up each view by id through
 * the Finder, checks its type and stores it in the activity's field. For the six clickable header
 * rows it also installs a DebouncingOnClickListener that forwards to target.onClick. It keeps the
 * activity and those six row views so unbind can later null every field, detach the listeners and
 * drop the activity. unbind is meant to follow the constructor once; a second call finds target
 * null and throws IllegalStateException.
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

import torbeto.com.mentorx.R;

public class Exam_anylizeActivity_ViewBinding<T extends Exam_anylizeActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each header row view is kept here as well as in the activity, so unbind can still remove its
   * listener after the activity fields are nulled.
   */
  private View viewRlStudentId;

  private View viewRlStudentScore;

  private View viewRlClassRank;

  private View viewRlClassRankChange;

  private View viewRlGradeRank;

  private View viewRlGradeRankChange;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException naming the description
   * string when the id is absent from source, and castView does so when the view has the wrong
   * type. The layout must therefore contain every id listed here, with the listed type.
   */
  public Exam_anylizeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable row. It holds the untyped view so the same object can be cast into
    // the field, saved for unbind and given the listener.
    View view;
    target.tvActionReleaseBack = finder.findRequiredViewAsType(source, R.id.tv_action_release_back, "field 'tvActionReleaseBack'", TextView.class);
    target.tvActionHeadTitle = finder.findRequiredViewAsType(source, R.id.tv_action_head_title, "field 'tvActionHeadTitle'", TextView.class);
    target.tvReleaseSure = finder.findRequiredViewAsType(source, R.id.tv_release_sure, "field 'tvReleaseSure'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExamTitle = finder.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tvExamTitle'", TextView.class);
    target.tvStudentId = finder.findRequiredViewAsType(source, R.id.tv_studentId, "field 'tvStudentId'", TextView.class);
    // The description names both the field and onClick because this view feeds both, and it
    // appears in the error when the view is missing.
    view = finder.findRequiredView(source, R.id.rl_student_id, "field 'rlStudentId' and method 'onClick'");
    target.rlStudentId = finder.castView(view, R.id.rl_student_id, "field 'rlStudentId'", RelativeLayout.class);
    viewRlStudentId = view;
    // DebouncingOnClickListener drops further clicks until the re-enable it posts to the view has
    // run, so a quick double tap reaches onClick once. The flag is shared by all such listeners,
    // so a tap on another header in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.ivStudentScore = finder.findRequiredViewAsType(source, R.id.iv_student_score, "field 'ivStudentScore'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_student_score, "field 'rlStudentScore' and method 'onClick'");
    target.rlStudentScore = finder.castView(view, R.id.rl_student_score, "field 'rlStudentScore'", RelativeLayout.class);
    viewRlStudentScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassRank = finder.findRequiredViewAsType(source, R.id.tv_class_rank, "field 'tvClassRank'", TextView.class);
    target.ivClassRank = finder.findRequiredViewAsType(source, R.id.iv_class_rank, "field 'ivClassRank'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_class_rank, "field 'rlClassRank' and method 'onClick'");
    target.rlClassRank = finder.castView(view, R.id.rl_class_rank, "field 'rlClassRank'", RelativeLayout.class);
    viewRlClassRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassRankChange = finder.findRequiredViewAsType(source, R.id.tv_class_rank_change, "field 'tvClassRankChange'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_class_rank_change, "field 'rlClassRankChange' and method 'onClick'");
    target.rlClassRankChange = finder.castView(view, R.id.rl_class_rank_change, "field 'rlClassRankChange'", RelativeLayout.class);
    viewRlClassRankChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGradeRank = finder.findRequiredViewAsType(source, R.id.tv_grade_rank, "field 'tvGradeRank'", TextView.class);
    target.ivGradeRank = finder.findRequiredViewAsType(source, R.id.iv_grade_rank, "field 'ivGradeRank'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_grade_rank, "field 'rlGradeRank' and method 'onClick'");
    target.rlGradeRank = finder.castView(view, R.id.rl_grade_rank, "field 'rlGradeRank'", RelativeLayout.class);
    viewRlGradeRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGradeRankChange = finder.findRequiredViewAsType(source, R.id.tv_grade_rank_change, "field 'tvGradeRankChange'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_grade_rank_change, "field 'rlGradeRankChange' and method 'onClick'");
    target.rlGradeRankChange = finder.castView(view, R.id.rl_grade_rank_change, "field 'rlGradeRankChange'", RelativeLayout.class);
    viewRlGradeRankChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no listener, so only their fields are set.
    target.rvScoreList = finder.findRequiredViewAsType(source, R.id.rv_score_list, "field 'rvScoreList'", RecyclerView.class);
    target.llTest = finder.findRequiredViewAsType(source, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.ivClassRankChange = finder.findRequiredViewAsType(source, R.id.iv_class_rank_change, "field 'ivClassRankChange'", ImageView.class);
    target.ivGradeRankChange = finder.findRequiredViewAsType(source, R.id.iv_grade_rank_change, "field 'ivGradeRankChange'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity release its views; code that touches them afterwards
    // gets a NullPointerException.
    target.tvActionReleaseBack = null;
    target.tvActionHeadTitle = null;
    target.tvReleaseSure = null;
    target.tvTitle = null;
    target.tvExamTitle = null;
    target.tvStudentId = null;
    target.rlStudentId = null;
    target.tvScore = null;
    target.ivStudentScore = null;
    target.rlStudentScore = null;
    target.tvClassRank = null;
    target.ivClassRank = null;
    target.rlClassRank = null;
    target.tvClassRankChange = null;
    target.rlClassRankChange = null;
    target.tvGradeRank = null;
    target.ivGradeRank = null;
    target.rlGradeRank = null;
    target.tvGradeRankChange = null;
    target.rlGradeRankChange = null;
    target.rvScoreList = null;
    target.llTest = null;
    target.activityMain = null;
    target.ivClassRankChange = null;
    target.ivGradeRankChange = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target.
    viewRlStudentId.setOnClickListener(null);
    viewRlStudentId = null;
    viewRlStudentScore.setOnClickListener(null);
    viewRlStudentScore = null;
    viewRlClassRank.setOnClickListener(null);
    viewRlClassRank = null;
    viewRlClassRankChange.setOnClickListener(null);
    viewRlClassRankChange = null;
    viewRlGradeRank.setOnClickListener(null);
    viewRlGradeRank = null;
    viewRlGradeRankChange.setOnClickListener(null);
    viewRlGradeRankChange = null;

    this.target = null;
  }
}
