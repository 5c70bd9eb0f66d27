/*
 * Binds the activity's views and click handlers, and later releases them. The constructor looks up
 * each required view by id, stores it in the activity's matching field, and attaches debouncing
 * click listeners to the back button and the title layout, both of which call onClick. unbind
 * clears those fields and listeners and can be called only once.
 */
package torbeto.com.mentorx.u;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.NestRadioGroup;

public class EvaScoreActivity_ViewBinding<T extends EvaScoreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View headBackView;

  /**
   * The title layout has no field on the activity, so this is the only reference kept for removing
   * its listener.
   */
  private View headTitleLayoutView;

  public EvaScoreActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the message names both the field
    // and the method that depend on it.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'head_Back' and method 'onClick'");
    target.head_Back = finder.castView(view, R.id.head_Back, "field 'head_Back'", LinearLayout.class);
    headBackView = view;
    // The debouncing listener ignores taps that follow too quickly after one already handled, so a
    // fast double tap on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shifouyousp = finder.findRequiredViewAsType(source, R.id.shifouyousp, "field 'shifouyousp'", LinearLayout.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.eva_score_TextView = finder.findRequiredViewAsType(source, R.id.eva_score_TextView, "field 'eva_score_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.rv_eva_score = finder.findRequiredViewAsType(source, R.id.rv_eva_score, "field 'rv_eva_score'", ViewPager.class);
    target.rb_pingyu_1 = finder.findRequiredViewAsType(source, R.id.rb_pingyu_1, "field 'rb_pingyu_1'", RadioButton.class);
    target.rb_pingyu_2 = finder.findRequiredViewAsType(source, R.id.rb_pingyu_2, "field 'rb_pingyu_2'", RadioButton.class);
    target.rb_pingyu_3 = finder.findRequiredViewAsType(source, R.id.rb_pingyu_3, "field 'rb_pingyu_3'", RadioButton.class);
    target.rb_pingyu_4 = finder.findRequiredViewAsType(source, R.id.rb_pingyu_4, "field 'rb_pingyu_4'", RadioButton.class);
    target.rg_pingyu = finder.findRequiredViewAsType(source, R.id.rg_pingyu, "field 'rg_pingyu'", NestRadioGroup.class);
    target.et_pingyu = finder.findRequiredViewAsType(source, R.id.et_pingyu, "field 'et_pingyu'", EditText.class);
    target.ratingbar_evascoreAct = finder.findRequiredViewAsType(source, R.id.ratingbar_evascoreAct, "field 'ratingbar_evascoreAct'", RatingBar.class);
    // Looked up only for its click handler; both listeners go through the same onClick, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    headTitleLayoutView = view;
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
    // target is set to null at the end of unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_Back = null;
    target.shifouyousp = null;
    target.head_title_TextView = null;
    target.head_right_title_TextView = null;
    target.eva_score_TextView = null;
    target.head_right_ImageView = null;
    target.rv_eva_score = null;
    target.rb_pingyu_1 = null;
    target.rb_pingyu_2 = null;
    target.rb_pingyu_3 = null;
    target.rb_pingyu_4 = null;
    target.rg_pingyu = null;
    target.et_pingyu = null;
    target.ratingbar_evascoreAct = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headTitleLayoutView.setOnClickListener(null);
    headTitleLayoutView = null;

    this.target = null;
  }
}
