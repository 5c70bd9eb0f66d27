/*
 * Looks up ClassJieShao_Fragment's two text views, image, banner and introduction layout in the
 * inflated view and assigns them to its fields. Clicks on the layout go to the fragment's onClick.
 * unbind sets every bound field to null and removes that click listener.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.youth.banner.Banner;

import torbeto.com.mentorx.R;

public class ClassJieShao_Fragment_ViewBinding<T extends ClassJieShao_Fragment> implements Unbinder {
  protected T target;

  private View view2131755970;

  public ClassJieShao_Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.class_name = finder.findRequiredViewAsType(source, R.id.class_name, "field 'class_name'", TextView.class);
    target.class_jieshao_edit = finder.findRequiredViewAsType(source, R.id.class_jieshao_edit, "field 'class_jieshao_edit'", TextView.class);
    View view;
    // The view is found once and used both for the field and for the click listener, so both refer
    // to the same view.
    view = finder.findRequiredView(source, R.id.class_jieshao_layout, "field 'class_jieshao_layout' and method 'onClick'");
    target.class_jieshao_layout = finder.castView(view, R.id.class_jieshao_layout, "field 'class_jieshao_layout'", RelativeLayout.class);
    view2131755970 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.classjieshao_image = finder.findRequiredViewAsType(source, R.id.classjieshao_image, "field 'classjieshao_image'", ImageView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.class_name = null;
    target.class_jieshao_edit = null;
    target.class_jieshao_layout = null;
    target.classjieshao_image = null;
    target.banner = null;

    view2131755970.setOnClickListener(null);
    view2131755970 = null;

    this.target = null;
  }
}
