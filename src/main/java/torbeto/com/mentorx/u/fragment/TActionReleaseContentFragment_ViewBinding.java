/*
 * Fills the fragment's view fields by resource id and routes clicks on the upload prompt, the
 * uploaded icon and the cancel button to the fragment's onClick. The constructor sets every field
 * and listener. unbind nulls them and detaches the listeners, and it can succeed only once.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.xw.repo.xedittext.XEditText;

import torbeto.com.mentorx.R;

public class TActionReleaseContentFragment_ViewBinding<T extends TActionReleaseContentFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131756097;

  private View view2131755260;

  private View view2131756095;

  public TActionReleaseContentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.et_release_content_info = finder.findRequiredViewAsType(source, R.id.et_release_content_info, "field 'et_release_content_info'", XEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_release_content_uploading, "field 'tv_release_content_uploading' and method 'onClick'");
    target.tv_release_content_uploading = finder.castView(view, R.id.tv_release_content_uploading, "field 'tv_release_content_uploading'", TextView.class);
    view2131756095 = view;
    // DebouncingOnClickListener passes the click to the fragment's onClick and drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uplodStop = finder.findRequiredViewAsType(source, R.id.uplod_stop, "field 'uplodStop'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_fujian_uploaded, "field 'iv_fujian_uploaded' and method 'onClick'");
    target.iv_fujian_uploaded = finder.castView(view, R.id.iv_fujian_uploaded, "field 'iv_fujian_uploaded'", ImageView.class);
    view2131756097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button's click goes to the same onClick, which switches on the view id.
    view = finder.findRequiredView(source, R.id.uplod_cancel, "field 'uplodCancel' and method 'onClick'");
    target.uplodCancel = finder.castView(view, R.id.uplod_cancel, "field 'uplodCancel'", ImageView.class);
    view2131755260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uplodRelayout = finder.findRequiredViewAsType(source, R.id.uplod_relayout, "field 'uplodRelayout'", RelativeLayout.class);
    target.rv_content_file_name = finder.findRequiredViewAsType(source, R.id.rv_content_file_name, "field 'rv_content_file_name'", RecyclerView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, fragment code that reads these fields gets null, as the null checks on
    // uplodRelayout in the fragment allow for.
    target.et_release_content_info = null;
    target.tv_release_content_uploading = null;
    target.uplodStop = null;
    target.iv_fujian_uploaded = null;
    target.uplodCancel = null;
    target.uplodRelayout = null;
    target.rv_content_file_name = null;
    target.circleImageView = null;

    // Detaching the listeners drops their references to target along with the stored views.
    view2131756095.setOnClickListener(null);
    view2131756095 = null;
    view2131756097.setOnClickListener(null);
    view2131756097 = null;
    view2131755260.setOnClickListener(null);
    view2131755260 = null;

    this.target = null;
  }
}
