/*
 * Butter Knife binding for ResetEvaluateActivity. The constructor looks up the required header
 * views and the RecyclerView in the source and assigns them to the activity's fields. It also
 * routes clicks on the title layout and the back button to the activity's onClick through
 * debouncing listeners. unbind reverses this by nulling the fields and removing both listeners.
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

public class ResetEvaluateActivity_ViewBinding<T extends ResetEvaluateActivity> implements
    Unbinder {
  protected T target;

  private View view2131756212;

  private View view2131755546;

  /**
   * findRequiredView and findRequiredViewAsType throw when a view is absent, so the layout must
   * contain all six of these ids.
   */
  public ResetEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout' and method 'onClick'");
    target.head_title_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    // The clickable views are kept so that unbind can detach their listeners.
    view2131756212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_EvaluationDetail = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_EvaluationDetail'", TextView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.evaluation_detail_RecyclerView = finder.findRequiredViewAsType(source, R.id.evaluation_detail_RecyclerView, "field 'evaluation_detail_RecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755546 = view;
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
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_RelativeLayout = null;
    target.head_title_EvaluationDetail = null;
    target.head_right_title_TextView = null;
    target.head_right_ImageView = null;
    target.evaluation_detail_RecyclerView = null;

    view2131756212.setOnClickListener(null);
    view2131756212 = null;
    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
