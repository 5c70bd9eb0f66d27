/*
 * Binds the views of a PublicResourcesActivity layout to the activity's fields and wires five
 * clickable views to its single onClick method. The constructor looks each view up by id through
 * the Finder and casts it to the field's type. For the clickable views it also keeps the view in a
 * private field, so unbind can later detach the listener. unbind reverses the work: it nulls every
 * bound field on the target, removes the five click listeners, then drops the target, so it can
 * succeed only once per binding.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class PublicResourcesActivity_ViewBinding<T extends PublicResourcesActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other four private view
   * fields below serve the same purpose.
   */
  private View viewHeadRightImageView;

  private View viewHeadBack;

  private View viewR1;

  private View viewR2;

  private View viewR3;

  public PublicResourcesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source layout, and the quoted
    // description names the field and method in that error.
    view = finder.findRequiredView(source, R.id.head_right_ImageView, "field 'headRightImageView' and method 'onClick'");
    target.headRightImageView = finder.castView(view, R.id.head_right_ImageView, "field 'headRightImageView'", RelativeLayout.class);
    viewHeadRightImageView = view;
    // A debouncing listener drops clicks that arrive before an earlier one has been handled, so a
    // rapid double tap reaches onClick once. All five clickable views call the same onClick, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound in one step with findRequiredViewAsType, which finds and casts
    // together; no view reference is kept because no listener needs removing.
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.R1, "field 'R1' and method 'onClick'");
    target.R1 = finder.castView(view, R.id.R1, "field 'R1'", RelativeLayout.class);
    viewR1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.R2, "field 'R2' and method 'onClick'");
    target.R2 = finder.castView(view, R.id.R2, "field 'R2'", RelativeLayout.class);
    viewR2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.R3, "field 'R3' and method 'onClick'");
    target.R3 = finder.castView(view, R.id.R3, "field 'R3'", RelativeLayout.class);
    viewR3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainFrameLayout = finder.findRequiredViewAsType(source, R.id.main_FrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
    target.allResouce = finder.findRequiredViewAsType(source, R.id.all_resouce, "field 'allResouce'", TextView.class);
    target.bottom1 = finder.findRequiredViewAsType(source, R.id.bottom_1, "field 'bottom1'", TextView.class);
    target.microClass = finder.findRequiredViewAsType(source, R.id.micro_class, "field 'microClass'", TextView.class);
    target.bottom2 = finder.findRequiredViewAsType(source, R.id.bottom_2, "field 'bottom2'", TextView.class);
    target.goodResouces = finder.findRequiredViewAsType(source, R.id.good_resouces, "field 'goodResouces'", TextView.class);
    target.bottom3 = finder.findRequiredViewAsType(source, R.id.bottom_3, "field 'bottom3'", TextView.class);
    // loading is bound as a plain View with no cast, so any view type under that id is accepted.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headRightImageView = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.R1 = null;
    target.R2 = null;
    target.R3 = null;
    target.mainFrameLayout = null;
    target.allResouce = null;
    target.bottom1 = null;
    target.microClass = null;
    target.bottom2 = null;
    target.goodResouces = null;
    target.bottom3 = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Listeners are removed through the saved view references because the target's fields were
    // nulled just above.
    viewHeadRightImageView.setOnClickListener(null);
    viewHeadRightImageView = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewR1.setOnClickListener(null);
    viewR1 = null;
    viewR2.setOnClickListener(null);
    viewR2 = null;
    viewR3.setOnClickListener(null);
    viewR3 = null;

    this.target = null;
  }
}
