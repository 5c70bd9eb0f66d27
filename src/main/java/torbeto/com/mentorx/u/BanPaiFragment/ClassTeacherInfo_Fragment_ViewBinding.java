/*
 * The constructor fills five view fields of the fragment and sends clicks on the edit area to the
 * fragment's onClick. unbind undoes both and can run only once per binding.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * Fills the teacher views and routes the edit area's click to onClick. unbind clears them.
 */
public class ClassTeacherInfo_Fragment_ViewBinding<T extends ClassTeacherInfo_Fragment> implements Unbinder {
  protected T target;

  private View teacherJianjieBianjiView;

  public ClassTeacherInfo_Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.teacher_touxiang_image = finder.findRequiredViewAsType(source, R.id.teacher_touxiang_image, "field 'teacher_touxiang_image'", ImageView.class);
    // The edit area is looked up once as a plain View and then cast for the field, so the same
    // object is kept for removing its listener later.
    view = finder.findRequiredView(source, R.id.teacher_jianjie_bianji, "field 'teacher_jianjie_bianji' and method 'onClick'");
    target.teacher_jianjie_bianji = finder.castView(view, R.id.teacher_jianjie_bianji, "field 'teacher_jianjie_bianji'", RelativeLayout.class);
    teacherJianjieBianjiView = view;
    // The debouncing listener drops a click that comes before clicks are re-enabled after the
    // previous one. The anonymous class holds the final target, so the fragment stays reachable
    // for as long as the listener is set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teacher_name_text = finder.findRequiredViewAsType(source, R.id.teacher_name_text, "field 'teacher_name_text'", TextView.class);
    target.xingbie_image = finder.findRequiredViewAsType(source, R.id.xingbie_image, "field 'xingbie_image'", ImageView.class);
    target.teacher_jianjie_content = finder.findRequiredViewAsType(source, R.id.teacher_jianjie_content, "field 'teacher_jianjie_content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teacher_touxiang_image = null;
    target.teacher_jianjie_bianji = null;
    target.teacher_name_text = null;
    target.xingbie_image = null;
    target.teacher_jianjie_content = null;

    // Removing the listener stops the view from holding the fragment through that anonymous class.
    teacherJianjieBianjiView.setOnClickListener(null);
    teacherJianjieBianjiView = null;

    // This is cleared last, so a repeat unbind hits the check above and throws.
    this.target = null;
  }
}
