/*
 * Binds the activity's annotated view fields to the views found in source. It routes clicks on the
 * title bar, the upper panel and the back button to target.onClick through debouncing listeners.
 * The constructor does every lookup at once, and unbind reverses them by nulling each field and
 * click listener. unbind may run only once per binding.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class EvaluationDetailActivity_ViewBinding<T extends EvaluationDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners later.
   */
  private View headTitleRelativeLayoutView;

  private View evaluationDetailUpRelativeLayoutView;

  private View headBackView;

  public EvaluationDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or the view is not of the given class.
    target.head_title_EvaluationDetail = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_EvaluationDetail'", TextView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout' and method 'onClick'");
    target.head_title_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    headTitleRelativeLayoutView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.evaluation_detail_RecyclerView = finder.findRequiredViewAsType(source, R.id.evaluation_detail_RecyclerView, "field 'evaluation_detail_RecyclerView'", RecyclerView.class);
    target.parentviewll = finder.findRequiredViewAsType(source, R.id.parentviewll, "field 'parentviewll'", LinearLayout.class);
    target.evaluation_detail_up_RecyclerView = finder.findRequiredViewAsType(source, R.id.evaluation_detail_up_RecyclerView, "field 'evaluation_detail_up_RecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.evaluation_detail_up_RelativeLayout, "field 'evaluation_detail_up_RelativeLayout' and method 'onClick'");
    target.evaluation_detail_up_RelativeLayout = finder.castView(view, R.id.evaluation_detail_up_RelativeLayout, "field 'evaluation_detail_up_RelativeLayout'", RelativeLayout.class);
    evaluationDetailUpRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myratinghere = finder.findRequiredViewAsType(source, R.id.myratinghere, "field 'myratinghere'", RatingBar.class);
    // The back button has no field; it is looked up only to attach its click handler.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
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
    // The first call nulls target at its end, so a second call throws here instead of clearing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_EvaluationDetail = null;
    target.head_right_title_TextView = null;
    target.head_right_ImageView = null;
    target.head_title_RelativeLayout = null;
    target.evaluation_detail_RecyclerView = null;
    target.parentviewll = null;
    target.evaluation_detail_up_RecyclerView = null;
    target.evaluation_detail_up_RelativeLayout = null;
    target.myratinghere = null;

    // Removing the listeners stops the views from holding on to the activity through the target
    // references.
    headTitleRelativeLayoutView.setOnClickListener(null);
    headTitleRelativeLayoutView = null;
    evaluationDetailUpRelativeLayoutView.setOnClickListener(null);
    evaluationDetailUpRelativeLayoutView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
