/*
 * Finds each view StuTaskDetailsActivity needs in source by id and stores it in the activity's
 * fields. These include the loading indicator, the header, the score and time labels, the question
 * and solution RecyclerViews and the solution type labels. Three views get debounced listeners
 * that all call onViewClicked: back, the header's right title and the solution container. unbind
 * nulls every field and detaches those three listeners, and calling it twice throws.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class StuTaskDetailsActivity_ViewBinding<T extends StuTaskDetailsActivity> implements Unbinder {
  protected T target;

  private View viewHeadBack;

  private View viewHeadTitleRightSub;

  private View viewSolution;

  public StuTaskDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The loading view is bound as a plain View, so no cast is needed and any view type with this
    // id fits.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    viewHeadBack = view;
    // The debounced listener passes the clicked view to onViewClicked, so that one method receives
    // clicks from all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitleStuName = finder.findRequiredViewAsType(source, R.id.head_title_stuname, "field 'headTitleStuName'", TextView.class);
    // The header's right title is both a field and a click target, so it is kept in
    // viewHeadTitleRightSub for unbind.
    view = finder.findRequiredView(source, R.id.head_title_rightsub, "field 'headTitleRightSub' and method 'onViewClicked'");
    target.headTitleRightSub = finder.castView(view, R.id.head_title_rightsub, "field 'headTitleRightSub'", TextView.class);
    viewHeadTitleRightSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stutaskTotalScoreTv = finder.findRequiredViewAsType(source, R.id.stutask_totalscore_tv, "field 'stutaskTotalScoreTv'", TextView.class);
    target.stutaskTimeCostTv = finder.findRequiredViewAsType(source, R.id.stutask_timecost_tv, "field 'stutaskTimeCostTv'", TextView.class);
    target.stuQuesRv = finder.findRequiredViewAsType(source, R.id.stutaskdetails_rv, "field 'stuQuesRv'", RecyclerView.class);
    // The solution container is bound as a LinearLayout and is clickable. It is kept in
    // viewSolution so its listener can be cleared later.
    view = finder.findRequiredView(source, R.id.stutaskdetails_solution_ll, "field 'stuQuesSolutionLl' and method 'onViewClicked'");
    target.stuQuesSolutionLl = finder.castView(view, R.id.stutaskdetails_solution_ll, "field 'stuQuesSolutionLl'", LinearLayout.class);
    viewSolution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stuQuesSolutionRv = finder.findRequiredViewAsType(source, R.id.stutaskdetails__solution_rv, "field 'stuQuesSolutionRv'", RecyclerView.class);
    target.stuQuesSolutionTypeName = finder.findRequiredViewAsType(source, R.id.stutaskdetails_solution_ll_typename, "field 'stuQuesSolutionTypeName'", TextView.class);
    target.stuQuesSolutionTypeScore = finder.findRequiredViewAsType(source, R.id.stutaskdetails_solution_typescore, "field 'stuQuesSolutionTypeScore'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, this check makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding views after unbinding; any later use of
    // them fails with a null reference.
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;
    target.headBack = null;
    target.headTitleStuName = null;
    target.headTitleRightSub = null;
    target.stutaskTotalScoreTv = null;
    target.stutaskTimeCostTv = null;
    target.stuQuesRv = null;
    target.stuQuesSolutionLl = null;
    target.stuQuesSolutionRv = null;
    target.stuQuesSolutionTypeName = null;
    target.stuQuesSolutionTypeScore = null;

    // Each saved clickable view has its listener removed, which drops the listener's reference to
    // target.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadTitleRightSub.setOnClickListener(null);
    viewHeadTitleRightSub = null;
    viewSolution.setOnClickListener(null);
    viewSolution = null;

    // Clearing target marks the bindings as released, and the guard above relies on it.
    this.target = null;
  }
}
