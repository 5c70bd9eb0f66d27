/*
 * Finds each view SelectClassActivity needs in source by id and stores it in the activity's
 * fields. It attaches click listeners to the back and 完成 header views, and both listeners call
 * onViewClicked. The two clickable views are also kept in private fields so unbind can detach
 * their listeners. unbind clears every field and works only once; a second call throws.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class SelectClassActivity_ViewBinding<T extends SelectClassActivity> implements Unbinder {
  protected T target;

  private View viewHeadBack;

  private View viewHeadRightTitle;

  public SelectClassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method so the error points at them.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_Back' and method 'onViewClicked'");
    target.mLl_Back = finder.castView(view, R.id.head_Back, "field 'mLl_Back'", LinearLayout.class);
    viewHeadBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on back or 完成 runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_Name = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_Name'", TextView.class);
    target.mImg_Right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'mImg_Right'", ImageView.class);
    view = finder.findRequiredView(source, R.id.head_right_title_TextView, "field 'mTv_Right' and method 'onViewClicked'");
    target.mTv_Right = finder.castView(view, R.id.head_right_title_TextView, "field 'mTv_Right'", TextView.class);
    viewHeadRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv_Class = finder.findRequiredViewAsType(source, R.id.select_class_rv, "field 'mRv_Class'", RecyclerView.class);
    target.mTv_grade = finder.findRequiredViewAsType(source, R.id.select_class_tv, "field 'mTv_grade'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLl_Back = null;
    target.mTv_Name = null;
    target.mImg_Right = null;
    target.mTv_Right = null;
    target.mRv_Class = null;
    target.mTv_grade = null;

    // Detaching the listeners drops their hold on target, so the views no longer call into the
    // activity.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewHeadRightTitle.setOnClickListener(null);
    viewHeadRightTitle = null;

    this.target = null;
  }
}
