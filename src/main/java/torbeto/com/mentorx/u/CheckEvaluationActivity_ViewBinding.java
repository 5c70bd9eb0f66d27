/*
 * Looks up the views a CheckEvaluationActivity needs in the given source, stores them in its
 * fields, and routes clicks on the back and title views to its onClick. Butter Knife keeps the
 * returned object, and unbind later reverses the work so the activity holds no bound views or
 * listeners.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class CheckEvaluationActivity_ViewBinding<T extends CheckEvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the back view.
   */
  private View view2131755546;

  /**
   * Kept so unbind can remove the title layout's listener.
   */
  private View view2131756212;

  public CheckEvaluationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws at once if the view is missing from the source or has another type, and
    // the quoted text names the field in that error.
    target.head_title_CheckEvaluation = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_CheckEvaluation'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.checkEvaluation_RecyclerView = finder.findRequiredViewAsType(source, R.id.checkevaluation_RecyclerView, "field 'checkEvaluation_RecyclerView'", ListView.class);
    target.ivSousuowu = finder.findRequiredViewAsType(source, R.id.rl_sousuowu, "field 'ivSousuowu'", RelativeLayout.class);
    View view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755546 = view;
    // Debounced, so repeat clicks before the next frame are dropped; the rest go to the activity's
    // onClick with the clicked view, so it can switch on the id.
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
    // Checked first, so a second call fails here instead of dereferencing the view fields that the
    // first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_CheckEvaluation = null;
    target.head_right_ImageView = null;
    target.head_right_title_TextView = null;
    target.checkEvaluation_RecyclerView = null;
    target.ivSousuowu = null;

    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131756212.setOnClickListener(null);
    view2131756212 = null;

    this.target = null;
  }
}
