/*
 * Built by TExamAnalysisActivity_ViewBinder, the constructor resolves every view through Finder
 * from source, so it can run only once the activity's layout is present. ButterKnife's required
 * lookups throw if an id is missing or has the wrong type. The views that get listeners are also
 * kept in private fields, so unbind can remove the listeners after clearing the activity's fields.
 * unbind can be called only once.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * Looks up the activity's views by id, assigns them to its fields and routes the back view's and
 * the six header rows' clicks to onClick. unbind reverses all of this.
 */
public class TExamAnalysisActivity_ViewBinding<T extends TExamAnalysisActivity> implements Unbinder {
  protected T target;

  /**
   * These private references exist only so that unbind can remove the listeners set on these
   * views.
   */
  private View rlStudentId;

  private View rlStudentScore;

  private View rlClassRank;

  private View rlClassRankChange;

  private View rlGradeRank;

  private View rlGradeRankChange;

  private View tvActionReleaseBack;

  /**
   * Each clickable view is looked up once and used for both its field and its listener; the quoted
   * description only appears in the error raised when the lookup fails.
   */
  public TExamAnalysisActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rv_score_list = finder.findRequiredViewAsType(source, R.id.rv_score_list, "field 'rv_score_list'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.rl_student_id, "field 'rl_student_id' and method 'onClick'");
    // castView checks that the already-found view is a RelativeLayout before assigning it, instead
    // of looking it up a second time.
    target.rl_student_id = finder.castView(view, R.id.rl_student_id, "field 'rl_student_id'", RelativeLayout.class);
    rlStudentId = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_student_score, "field 'rl_student_score' and method 'onClick'");
    target.rl_student_score = finder.castView(view, R.id.rl_student_score, "field 'rl_student_score'", RelativeLayout.class);
    rlStudentScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_class_rank, "field 'rl_class_rank' and method 'onClick'");
    target.rl_class_rank = finder.castView(view, R.id.rl_class_rank, "field 'rl_class_rank'", RelativeLayout.class);
    rlClassRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row is wired to onClick like the others; the activity's switch has no case for this id,
    // so the click reaches default.
    view = finder.findRequiredView(source, R.id.rl_class_rank_change, "field 'rl_class_rank_change' and method 'onClick'");
    target.rl_class_rank_change = finder.castView(view, R.id.rl_class_rank_change, "field 'rl_class_rank_change'", RelativeLayout.class);
    rlClassRankChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_grade_rank, "field 'rl_grade_rank' and method 'onClick'");
    target.rl_grade_rank = finder.castView(view, R.id.rl_grade_rank, "field 'rl_grade_rank'", RelativeLayout.class);
    rlGradeRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_grade_rank_change, "field 'rl_grade_rank_change' and method 'onClick'");
    target.rl_grade_rank_change = finder.castView(view, R.id.rl_grade_rank_change, "field 'rl_grade_rank_change'", RelativeLayout.class);
    rlGradeRankChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is both a field and a click source; onClick calls finish for its id.
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "field 'tv_action_release_back' and method 'onClick'");
    target.tv_action_release_back = finder.castView(view, R.id.tv_action_release_back, "field 'tv_action_release_back'", TextView.class);
    tvActionReleaseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are field-only: findRequiredViewAsType looks up each view and checks its
    // type, and no listener is set.
    target.tv_action_head_title = finder.findRequiredViewAsType(source, R.id.tv_action_head_title, "field 'tv_action_head_title'", TextView.class);
    target.tv_exam_title = finder.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_student_score = finder.findRequiredViewAsType(source, R.id.iv_student_score, "field 'iv_student_score'", ImageView.class);
    target.iv_class_rank = finder.findRequiredViewAsType(source, R.id.iv_class_rank, "field 'iv_class_rank'", ImageView.class);
    target.iv_class_rank_change = finder.findRequiredViewAsType(source, R.id.iv_class_rank_change, "field 'iv_class_rank_change'", ImageView.class);
    target.iv_grade_rank = finder.findRequiredViewAsType(source, R.id.iv_grade_rank, "field 'iv_grade_rank'", ImageView.class);
    // The field name grade_rank_change differs from the id iv_grade_rank_change; the description
    // string uses the field name.
    target.grade_rank_change = finder.findRequiredViewAsType(source, R.id.iv_grade_rank_change, "field 'grade_rank_change'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy is checked before anything is cleared; because target is nulled at the end, a
    // second call throws here.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity no longer holds its views once it is unbound.
    target.rv_score_list = null;
    target.rl_student_id = null;
    target.rl_student_score = null;
    target.rl_class_rank = null;
    target.rl_class_rank_change = null;
    target.rl_grade_rank = null;
    target.rl_grade_rank_change = null;
    target.tv_action_release_back = null;
    target.tv_action_head_title = null;
    target.tv_exam_title = null;
    target.tv_title = null;
    target.iv_student_score = null;
    target.iv_class_rank = null;
    target.iv_class_rank_change = null;
    target.iv_grade_rank = null;
    target.grade_rank_change = null;

    // Each listener holds the target, so it is removed before the stored view reference is
    // dropped.
    rlStudentId.setOnClickListener(null);
    rlStudentId = null;
    rlStudentScore.setOnClickListener(null);
    rlStudentScore = null;
    rlClassRank.setOnClickListener(null);
    rlClassRank = null;
    rlClassRankChange.setOnClickListener(null);
    rlClassRankChange = null;
    rlGradeRank.setOnClickListener(null);
    rlGradeRank = null;
    rlGradeRankChange.setOnClickListener(null);
    rlGradeRankChange = null;
    tvActionReleaseBack.setOnClickListener(null);
    tvActionReleaseBack = null;

    // Nulling target last both releases the activity and marks the binding as cleared for the
    // check above.
    this.target = null;
  }
}
