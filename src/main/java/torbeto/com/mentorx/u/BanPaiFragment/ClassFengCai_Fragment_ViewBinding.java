/*
 * Holds the fragment whose grid field is set from the source view. unbind nulls that field and
 * forgets the fragment, so a second unbind throws.
 */
package torbeto.com.mentorx.u.BanPaiFragment;

import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * Fills the album grid. unbind clears it.
 */
public class ClassFengCai_Fragment_ViewBinding<T extends ClassFengCai_Fragment> implements Unbinder {
  protected T target;

  public ClassFengCai_Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.photoce_gridview = finder.findRequiredViewAsType(source, R.id.photoce_gridview, "field 'photoce_gridview'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoce_gridview = null;

    this.target = null;
  }
}
