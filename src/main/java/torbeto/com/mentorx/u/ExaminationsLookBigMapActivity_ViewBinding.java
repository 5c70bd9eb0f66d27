/*
 * Fills the activity's single chart field from the source, failing at bind time if the view is
 * missing or of the wrong type, and clears it again in unbind.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.ExaminationLineView;

public class ExaminationsLookBigMapActivity_ViewBinding<T extends ExaminationsLookBigMapActivity> implements Unbinder {
  protected T target;

  public ExaminationsLookBigMapActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lookbigMapExaminationLineView = finder.findRequiredViewAsType(source, R.id.lookbig_map_examinationLineView, "field 'lookbigMapExaminationLineView'", ExaminationLineView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run once; it leaves target null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lookbigMapExaminationLineView = null;

    this.target = null;
  }
}
