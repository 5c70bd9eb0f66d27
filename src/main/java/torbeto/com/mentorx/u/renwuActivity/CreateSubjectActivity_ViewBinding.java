/*
 * Binds a CreateSubjectActivity's header and two layouts. The back, task and test layouts each get
 * a listener that calls onViewClicked with the clicked view, while the title TextView and right
 * ImageView are only stored. unbind clears the five fields, detaches the three listeners and
 * forgets the activity, and throws if called again.
 */
package torbeto.com.mentorx.u.renwuActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

/**
 * Binds the views of CreateSubjectActivity and routes its clicks to onViewClicked.
 */
public class CreateSubjectActivity_ViewBinding<T extends CreateSubjectActivity> implements Unbinder {
  protected T target;

  private View headBackView;

  private View createSubLlTaskView;

  private View createSubLlTestView;

  public CreateSubjectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // what depends on it.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_back' and method 'onViewClicked'");
    target.mLl_back = finder.castView(view, R.id.head_Back, "field 'mLl_back'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener here, so the view is found and cast in one call and needs no private copy.
    target.mTv_title = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_title'", TextView.class);
    target.mImg_right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'mImg_right'", ImageView.class);
    view = finder.findRequiredView(source, R.id.create_sub_ll_task, "field 'mLl_task' and method 'onViewClicked'");
    target.mLl_task = finder.castView(view, R.id.create_sub_ll_task, "field 'mLl_task'", LinearLayout.class);
    createSubLlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_sub_ll_test, "field 'mLl_test' and method 'onViewClicked'");
    target.mLl_test = finder.castView(view, R.id.create_sub_ll_test, "field 'mLl_test'", LinearLayout.class);
    createSubLlTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLl_back = null;
    target.mTv_title = null;
    target.mImg_right = null;
    target.mLl_task = null;
    target.mLl_test = null;

    // These three are the only views with listeners, one per private field.
    headBackView.setOnClickListener(null);
    headBackView = null;
    createSubLlTaskView.setOnClickListener(null);
    createSubLlTaskView = null;
    createSubLlTestView.setOnClickListener(null);
    createSubLlTestView = null;

    this.target = null;
  }
}
