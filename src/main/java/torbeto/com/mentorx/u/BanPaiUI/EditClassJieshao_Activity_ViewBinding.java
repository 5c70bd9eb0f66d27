/*
 * Connects EditClassJieshao_Activity's annotated fields and handlers to the views in its layout.
 * The constructor finds each required view by id and casts it into the matching field. It attaches
 * listeners that forward to onClick or onItemClick, and keeps each view that got a listener in a
 * private field. unbind nulls the activity's fields, removes those listeners and clears target, so
 * calling it twice throws.
 */
package torbeto.com.mentorx.u.BanPaiUI;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NeiQianGridView;

// Generated code from Butter Knife. Do not modify!
public class EditClassJieshao_Activity_ViewBinding<T extends EditClassJieshao_Activity> implements Unbinder {
  /**
   * Null after unbind; unbind checks this to detect a second call.
   */
  protected T target;

  /**
   * These private fields hold the views that got listeners so unbind can remove them. For the save
   * layout, which has no field on the activity, this is the only reference.
   */
  private View view2131755546;

  private View view2131755360;

  private View view2131755359;

  private View view2131755361;

  public EditClassJieshao_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string appears in Butter Knife's error when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    view2131755546 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding, so a fast double
    // tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.class_jieshao_content = finder.findRequiredViewAsType(source, R.id.class_jieshao_content, "field 'class_jieshao_content'", EditText.class);
    view = finder.findRequiredView(source, R.id.upload_class_image, "field 'upload_class_image' and method 'onItemClick'");
    target.upload_class_image = finder.castView(view, R.id.upload_class_image, "field 'upload_class_image'", NeiQianGridView.class);
    view2131755360 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadandselect_class_image, "field 'uploadandselect_class_image' and method 'onClick'");
    target.uploadandselect_class_image = finder.castView(view, R.id.uploadandselect_class_image, "field 'uploadandselect_class_image'", ImageView.class);
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save layout is bound only for its click; it has no field on the activity.
    view = finder.findRequiredView(source, R.id.saver_classjieshao_layout, "method 'onClick'");
    view2131755361 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.head_title_RelativeLayout = null;
    target.head_title_TextView = null;
    target.class_jieshao_content = null;
    target.upload_class_image = null;
    target.uploadandselect_class_image = null;

    // Removing the listeners stops these views from keeping references to the activity after
    // unbind.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    ((AdapterView<?>) view2131755360).setOnItemClickListener(null);
    view2131755360 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;

    this.target = null;
  }
}
