/*
 * Wires LookStudyActivity's annotated fields to views found by id in source, and routes clicks on
 * head_Back to target.onClick. Butter Knife's findRequired calls throw when a view is missing or
 * has the wrong type, naming the field from the description string. unbind reverses this: it nulls
 * every field, detaches the click listener and drops target, so bindings can be released only
 * once.
 */
package torbeto.com.mentorx.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class LookStudyActivity_ViewBinding<T extends LookStudyActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the head_Back view so unbind can remove the click listener it set.
   */
  private View view2131755546;

  public LookStudyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // head_Back is looked up once and used both for the headBack field and for the click handler,
    // so the description names both for error messages.
    View view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    view2131755546 = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive before it re-enables
    // itself on the main thread, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured here, not the field, so this still
        // calls the activity after unbind clears this.target.
        target.onClick();
      }
    });
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headRightTitleTextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'headRightTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.lookstudyClassTextView = finder.findRequiredViewAsType(source, R.id.lookstudy_class_TextView, "field 'lookstudyClassTextView'", TextView.class);
    target.lookstudyCountTextView = finder.findRequiredViewAsType(source, R.id.lookstudy_count_TextView, "field 'lookstudyCountTextView'", TextView.class);
    target.lookstudyNoTextView = finder.findRequiredViewAsType(source, R.id.lookstudy_no_TextView, "field 'lookstudyNoTextView'", TextView.class);
    target.lookstudyRecyclerView = finder.findRequiredViewAsType(source, R.id.lookstudy_RecyclerView, "field 'lookstudyRecyclerView'", RecyclerView.class);
    target.headRightImageViewS = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'headRightImageViewS'", ImageView.class);
    target.headRightTitleTextViewS = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'headRightTitleTextViewS'", TextView.class);
    target.headTitleRelativeLayoutS = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout_s, "field 'headTitleRelativeLayoutS'", RelativeLayout.class);
  }

  /**
   * May be called only once; the null check on target rejects a second call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headLeftImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.headRightImageView = null;
    target.headRightTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.lookstudyClassTextView = null;
    target.lookstudyCountTextView = null;
    target.lookstudyNoTextView = null;
    target.lookstudyRecyclerView = null;
    target.headRightImageViewS = null;
    target.headRightTitleTextViewS = null;
    target.headTitleRelativeLayoutS = null;

    // The listener is removed before the reference is dropped, so the view stops calling into the
    // activity after unbinding.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    // Clearing target is what marks the bindings as released for the check above.
    this.target = null;
  }
}
