/*
 * Binds five views of a ReadMissionActivity layout to its fields and sends clicks from the class
 * selector and the head_Back view to its onClick. head_Back is wired for clicks only and has no
 * target field. unbind nulls the five fields, removes both listeners and drops the target, so a
 * second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ReadMissionActivity_ViewBinding<T extends ReadMissionActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can detach the listener after the target's field has been nulled.
   */
  private View viewReadMissionChoseclass;

  private View viewHeadBack;

  public ReadMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.read_mission_class = finder.findRequiredViewAsType(source, R.id.read_mission_class, "field 'read_mission_class'", TextView.class);
    // The class selector is both a field and a click source, so the raw view is kept before it is
    // cast.
    view = finder.findRequiredView(source, R.id.read_mission_choseclass, "field 'read_mission_choseclass' and method 'onClick'");
    target.read_mission_choseclass = finder.castView(view, R.id.read_mission_choseclass, "field 'read_mission_choseclass'", TextView.class);
    viewReadMissionChoseclass = view;
    // Debouncing collapses rapid repeat taps into a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.read_mission_RecyclerView = finder.findRequiredViewAsType(source, R.id.read_mission_RecyclerView, "field 'read_mission_RecyclerView'", RecyclerView.class);
    // head_Back needs only the listener, so the view is stored privately and no target field is
    // assigned.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    viewHeadBack = view;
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
    // A null target means unbind already ran; calling it again throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_TextView = null;
    target.head_title_RelativeLayout = null;
    target.read_mission_class = null;
    target.read_mission_choseclass = null;
    target.read_mission_RecyclerView = null;

    viewReadMissionChoseclass.setOnClickListener(null);
    viewReadMissionChoseclass = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
