/*
 * Looks up eleven views of EditPictureActivity's layout and stores them in the activity's fields.
 * Seven of them (title1 to title5, cancel_action and update_picture) also get a debouncing
 * listener that calls the single onViewClicked(View). The seven private view fields exist only so
 * unbind can remove those listeners. Binding happens once, in the constructor; unbind reverses it
 * and can run only once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.BrousePictureLayout;

/**
 * Binds the views of EditPictureActivity and routes the mark buttons, cancel and upload to onViewClicked.
 */
public class EditPictureActivity_ViewBinding<T extends EditPictureActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to reject a second call.
   */
  protected T target;

  private View title1View;

  private View title2View;

  private View title3View;

  private View title4View;

  private View title5View;

  private View cancelActionView;

  private View updatePictureView;

  /**
   * If any required id is missing, or its view has the wrong class, construction throws with the
   * description string in the message, and the activity gets no bindings.
   */
  public EditPictureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.cancel_action, "field 'cancelAction' and method 'onViewClicked'");
    target.cancelAction = finder.castView(view, R.id.cancel_action, "field 'cancelAction'", TextView.class);
    cancelActionView = view;
    // Debounced, so a double tap on cancel or upload results in a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // One handler serves all seven clickable views, so onViewClicked must branch on the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.update_picture, "field 'updatePicture' and method 'onViewClicked'");
    target.updatePicture = finder.castView(view, R.id.update_picture, "field 'updatePicture'", TextView.class);
    updatePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top = finder.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    // The field is filled from id fail_ImageView, not from an id matching its own name. The view
    // there must be a FrameLayout.
    target.mFl_pic = finder.findRequiredViewAsType(source, R.id.fail_ImageView, "field 'mFl_pic'", FrameLayout.class);
    // title1 to title5 follow the same pattern. Each must be a Button, and each click reaches
    // onViewClicked with that button as the argument.
    view = finder.findRequiredView(source, R.id.title1, "field 'title1' and method 'onViewClicked'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'", Button.class);
    title1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title2, "field 'title2' and method 'onViewClicked'");
    target.title2 = finder.castView(view, R.id.title2, "field 'title2'", Button.class);
    title2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title3, "field 'title3' and method 'onViewClicked'");
    target.title3 = finder.castView(view, R.id.title3, "field 'title3'", Button.class);
    title3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title4, "field 'title4' and method 'onViewClicked'");
    target.title4 = finder.castView(view, R.id.title4, "field 'title4'", Button.class);
    title4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title5, "field 'title5' and method 'onViewClicked'");
    target.title5 = finder.castView(view, R.id.title5, "field 'title5'", Button.class);
    title5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageOriginal = finder.findRequiredViewAsType(source, R.id.imageview_original, "field 'imageOriginal'", ImageView.class);
    // The view at ptlayout must be a BrousePictureLayout or a subclass, or the cast check throws.
    target.ptlayout = finder.findRequiredViewAsType(source, R.id.ptlayout, "field 'ptlayout'", BrousePictureLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes a repeated unbind fail at once, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity's view fields read null.
    target.cancelAction = null;
    target.updatePicture = null;
    target.top = null;
    target.mFl_pic = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.title4 = null;
    target.title5 = null;
    target.imageOriginal = null;
    target.ptlayout = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity
    // through target.
    title1View.setOnClickListener(null);
    title1View = null;
    title2View.setOnClickListener(null);
    title2View = null;
    title3View.setOnClickListener(null);
    title3View = null;
    title4View.setOnClickListener(null);
    title4View = null;
    title5View.setOnClickListener(null);
    title5View = null;
    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
    updatePictureView.setOnClickListener(null);
    updatePictureView = null;

    // Cleared last because this is the marker the check above tests.
    this.target = null;
  }
}
