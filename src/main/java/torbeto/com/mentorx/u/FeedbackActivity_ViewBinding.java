/*
 * Binds FeedbackActivity's header layout, header title and feedback input to its fields. It also
 * gives the commit button and the back button debouncing listeners that both call onClick(View),
 * which must branch on the view id. Neither clickable view is stored in an activity field, so the
 * private fields here are their only references. unbind clears the fields, detaches both listeners
 * and may run only once.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  private View btnFeedbackCommitView;

  private View headBackView;

  public FeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.etFeedback = finder.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    // Only a listener is attached here, so the activity cannot reach this button through a field.
    view = finder.findRequiredView(source, R.id.btn_feedback_commit, "method 'onClick'");
    btnFeedbackCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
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
    // A repeated unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTitleRelativeLayout = null;
    target.headTitleTextView = null;
    target.etFeedback = null;

    // Detaching both listeners drops the references from these views back to the activity.
    btnFeedbackCommitView.setOnClickListener(null);
    btnFeedbackCommitView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
