/*
 * Holds the ButterKnife view binding for StuTaskSolutionActivity. The constructor looks up every
 * annotated view in the source and assigns it to the activity's fields. For the three clickable
 * views it also installs listeners that forward to onViewClicked. unbind reverses this by clearing
 * those fields and listeners, and it may be called only once.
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

import com.bm.library.PhotoView;

import torbeto.com.mentorx.R;

public class StuTaskSolutionActivity_ViewBinding<T extends StuTaskSolutionActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been nulled.
   */
  private View headBackView;

  private View markTvView;

  private View submitTvView;

  public StuTaskSolutionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the layout lacks that id, so a missing
    // view fails at bind time rather than later as a null.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    // The back button view is fetched once, cast to the field's type, kept, and given a listener;
    // the mark and submit views repeat this pattern.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back or
    // submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitleStuname = finder.findRequiredViewAsType(source, R.id.head_title_stuname, "field 'headTitleStuname'", TextView.class);
    target.headTitleRl = finder.findRequiredViewAsType(source, R.id.head_title_rl, "field 'headTitleRl'", RelativeLayout.class);
    target.photoview = finder.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    view = finder.findRequiredView(source, R.id.mark_tv, "field 'markTv' and method 'onViewClicked'");
    target.markTv = finder.castView(view, R.id.mark_tv, "field 'markTv'", TextView.class);
    markTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stutasksolutionMarkLl = finder.findRequiredViewAsType(source, R.id.stutasksolution_mark_ll, "field 'stutasksolutionMarkLl'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.stutasksolution_submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = finder.castView(view, R.id.stutasksolution_submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stutasksolutionSv = finder.findRequiredViewAsType(source, R.id.stutasksolution_sv, "field 'stutasksolutionSv'", ScrollView.class);
    target.answerImgRv = finder.findRequiredViewAsType(source, R.id.stutasksolution_answerimg_rv, "field 'answerImgRv'", RecyclerView.class);
    target.setScoreRv = finder.findRequiredViewAsType(source, R.id.stutasksolution_setscore_rv, "field 'setScoreRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second call throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the activity from holding on to views after unbinding.
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;
    target.headBack = null;
    target.headTitleStuname = null;
    target.headTitleRl = null;
    target.photoview = null;
    target.markTv = null;
    target.stutasksolutionMarkLl = null;
    target.submitTv = null;
    target.stutasksolutionSv = null;
    target.answerImgRv = null;
    target.setScoreRv = null;

    // Listeners are removed before the view references are dropped, so the views stop calling back
    // into the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    markTvView.setOnClickListener(null);
    markTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    this.target = null;
  }
}
