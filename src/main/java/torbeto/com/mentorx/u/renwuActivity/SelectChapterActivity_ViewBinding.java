/*
 * Connects SelectChapterActivity's annotated fields to views in its layout and sends clicks on the
 * back header to onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target. unbind reverses this by nulling the fields and clearing the
 * stored view's listener, and it can run only once.
 */
package torbeto.com.mentorx.u.renwuActivity;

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

public class SelectChapterActivity_ViewBinding<T extends SelectChapterActivity> implements Unbinder {
  protected T target;

  private View view2131755546;

  public SelectChapterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_Back' and method 'onViewClicked'");
    target.mLl_Back = finder.castView(view, R.id.head_Back, "field 'mLl_Back'", LinearLayout.class);
    view2131755546 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks on the back header.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTv_Title = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_Title'", TextView.class);
    target.mImg_Right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'mImg_Right'", ImageView.class);
    target.mRl_Right = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mRl_Right'", RelativeLayout.class);
    target.mRv_Data = finder.findRequiredViewAsType(source, R.id.select_chapter_rv, "field 'mRv_Data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLl_Back = null;
    target.mTv_Title = null;
    target.mImg_Right = null;
    target.mRl_Right = null;
    target.mRv_Data = null;

    // The listener captured target, so clearing it stops the view from holding on to the activity.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;

    this.target = null;
  }
}
