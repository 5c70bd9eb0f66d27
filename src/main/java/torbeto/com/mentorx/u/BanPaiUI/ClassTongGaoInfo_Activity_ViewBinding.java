/*
 * Looks up the activity's nine views by id, casts them to their field types and attaches click
 * listeners to three of them that forward to the activity's onClick. unbind reverses this by
 * nulling the fields and removing the listeners. It may run only once, because it clears target
 * and a second call throws.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ClassTongGaoInfo_Activity_ViewBinding<T extends ClassTongGaoInfo_Activity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131755546;

  private View view2131756212;

  private View view2131755893;

  public ClassTongGaoInfo_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    view2131755546 = view;
    // DebouncingOnClickListener drops a second click that fires right after another one, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout' and method 'onClick'");
    target.head_title_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    view2131756212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.tonggao_info_title = finder.findRequiredViewAsType(source, R.id.tonggao_info_title, "field 'tonggao_info_title'", EditText.class);
    target.tonggao_info_title_time = finder.findRequiredViewAsType(source, R.id.tonggao_info_title_time, "field 'tonggao_info_title_time'", TextView.class);
    target.tonggao_info_title_content = finder.findRequiredViewAsType(source, R.id.tonggao_info_title_content, "field 'tonggao_info_title_content'", EditText.class);
    target.tonggaoinfo_end_time = finder.findRequiredViewAsType(source, R.id.tonggaoinfo_end_time, "field 'tonggaoinfo_end_time'", TextView.class);
    view = finder.findRequiredView(source, R.id.save_change_tonggao_layout, "field 'save_change_tonggao_layout' and method 'onClick'");
    target.save_change_tonggao_layout = finder.castView(view, R.id.save_change_tonggao_layout, "field 'save_change_tonggao_layout'", RelativeLayout.class);
    view2131755893 = view;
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
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields means the activity no longer refers to the views after unbinding.
    target.head_Back = null;
    target.head_title_RelativeLayout = null;
    target.head_right_ImageView = null;
    target.head_title_TextView = null;
    target.tonggao_info_title = null;
    target.tonggao_info_title_time = null;
    target.tonggao_info_title_content = null;
    target.tonggaoinfo_end_time = null;
    target.save_change_tonggao_layout = null;

    // Removes the listeners, whose inner classes capture target.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131756212.setOnClickListener(null);
    view2131756212 = null;
    view2131755893.setOnClickListener(null);
    view2131755893 = null;

    this.target = null;
  }
}
