/*
 * Connects an EditTeacherJieshao_Activity to its views. The constructor finds each required view
 * in source and casts it into the target's field. It gives the back, image and save views a
 * debouncing click listener that calls target.onClick. unbind reverses this by nulling the
 * target's view fields, removing the three listeners and dropping the target. A second unbind then
 * throws IllegalStateException.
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

public class EditTeacherJieshao_Activity_ViewBinding<T extends EditTeacherJieshao_Activity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its listener. The two fields below do the same for
   * the image view and the save view.
   */
  private View view2131755546;

  private View view2131755389;

  private View view2131755390;

  public EditTeacherJieshao_Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    view2131755546 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // in the same frame, so a quick double tap normally calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views have no click handler, so findRequiredViewAsType finds and casts them in
    // one step. A missing view, or one of the wrong type, throws here.
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.teacher_jieshao_content = finder.findRequiredViewAsType(source, R.id.teacher_jieshao_content, "field 'teacher_jieshao_content'", EditText.class);
    view = finder.findRequiredView(source, R.id.upload_teacher_image, "field 'upload_teacher_image' and method 'onClick'");
    target.upload_teacher_image = finder.castView(view, R.id.upload_teacher_image, "field 'upload_teacher_image'", ImageView.class);
    view2131755389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.saver_teacherjieshao_layout, "field 'saver_teacherjieshao_layout' and method 'onClick'");
    target.saver_teacherjieshao_layout = finder.castView(view, R.id.saver_teacherjieshao_layout, "field 'saver_teacherjieshao_layout'", RelativeLayout.class);
    view2131755390 = view;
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
    target.teacher_jieshao_content = null;
    target.upload_teacher_image = null;
    target.saver_teacherjieshao_layout = null;

    // Listeners are removed through the kept views, not the target's fields, because those fields
    // were already nulled above.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131755389.setOnClickListener(null);
    view2131755389 = null;
    view2131755390.setOnClickListener(null);
    view2131755390 = null;

    this.target = null;
  }
}
