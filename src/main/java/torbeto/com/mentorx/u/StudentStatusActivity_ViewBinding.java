/*
 * Looks up each annotated view of StudentStatusActivity by id, assigns it to the matching field,
 * and wires the back button and save area to onClick. unbind reverses this by clearing the fields
 * and listeners, and it can run only once.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class StudentStatusActivity_ViewBinding<T extends StudentStatusActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, where null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view2131755546;

  private View view2131756212;

  public StudentStatusActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // string names the field in that error message.
    target.head_title_studentStatus = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_studentStatus'", TextView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.studentstatus_EditText = finder.findRequiredViewAsType(source, R.id.studentstatus_EditText, "field 'studentstatus_EditText'", EditText.class);
    target.studentStatus_name_TextView = finder.findRequiredViewAsType(source, R.id.studentstatus_name_TextView, "field 'studentStatus_name_TextView'", TextView.class);
    target.studentStatus_class_TextView = finder.findRequiredViewAsType(source, R.id.studentstatus_class_TextView, "field 'studentStatus_class_TextView'", TextView.class);
    target.studentStatus_subject_TextView = finder.findRequiredViewAsType(source, R.id.studentstatus_subject_TextView, "field 'studentStatus_subject_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.studentstatus_RadioGroup = finder.findRequiredViewAsType(source, R.id.studentstatus_RadioGroup, "field 'studentstatus_RadioGroup'", RadioGroup.class);
    target.studentStatus_hdjl_RecyclerView = finder.findRequiredViewAsType(source, R.id.studentstatus_hdjl_RecyclerView, "field 'studentStatus_hdjl_RecyclerView'", RecyclerView.class);
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755546 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a fast double tap on save sends one set of requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    view2131756212 = view;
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
    // A second call throws instead of silently repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_studentStatus = null;
    target.head_right_title_TextView = null;
    target.studentstatus_EditText = null;
    target.studentStatus_name_TextView = null;
    target.studentStatus_class_TextView = null;
    target.studentStatus_subject_TextView = null;
    target.head_right_ImageView = null;
    target.studentstatus_RadioGroup = null;
    target.studentStatus_hdjl_RecyclerView = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Removing the listeners drops their reference to the activity held through target.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131756212.setOnClickListener(null);
    view2131756212 = null;

    this.target = null;
  }
}
