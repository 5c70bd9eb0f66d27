/*
 * Binds the views of ChangeTongGaoActivity: the constructor looks up each required view, casts it
 * into the matching field and sends clicks on the back, time and save views to the activity's
 * onClick. unbind undoes this by nulling the fields, detaching those three listeners and dropping
 * the target, and it may run only once.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ChangeTongGaoActivity_ViewBinding<T extends ChangeTongGaoActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View headBackView;

  private View selectTimeEditView;

  private View saveTonggaoLayoutView;

  public ChangeTongGaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view fails with a message
    // that points at them.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    headBackView = view;
    // Clicks go through ButterKnife's debouncing listener, which filters out quick repeated clicks
    // before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.tonggao_name_edit = finder.findRequiredViewAsType(source, R.id.tonggao_name_edit, "field 'tonggao_name_edit'", EditText.class);
    view = finder.findRequiredView(source, R.id.select_time_edit, "field 'select_time_edit' and method 'onClick'");
    target.select_time_edit = finder.castView(view, R.id.select_time_edit, "field 'select_time_edit'", TextView.class);
    selectTimeEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tonggao_content_edit = finder.findRequiredViewAsType(source, R.id.tonggao_content_edit, "field 'tonggao_content_edit'", EditText.class);
    view = finder.findRequiredView(source, R.id.save_tonggao_layout, "field 'save_tonggao_layout' and method 'onClick'");
    target.save_tonggao_layout = finder.castView(view, R.id.save_tonggao_layout, "field 'save_tonggao_layout'", RelativeLayout.class);
    saveTonggaoLayoutView = view;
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
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.head_title_RelativeLayout = null;
    target.head_title_TextView = null;
    target.tonggao_name_edit = null;
    target.select_time_edit = null;
    target.tonggao_content_edit = null;
    target.save_tonggao_layout = null;

    headBackView.setOnClickListener(null);
    headBackView = null;
    selectTimeEditView.setOnClickListener(null);
    selectTimeEditView = null;
    saveTonggaoLayoutView.setOnClickListener(null);
    saveTonggaoLayoutView = null;

    this.target = null;
  }
}
