/*
 * Binds TrendFragment's chart and three labels from source and routes clicks on the enlarge label
 * to target.onClick. The clickable view is kept in a field so unbind can detach its listener
 * later. unbind clears every field and the target, so calling it again throws
 * IllegalStateException.
 */
package torbeto.com.mentorx.u.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;
import torbeto.com.mentorx.view.ExaminationLineView;

public class TrendFragment_ViewBinding<T extends TrendFragment> implements Unbinder {
  protected T target;

  private View clickenlargetendPassView;

  public TrendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.zhulineTendPass = finder.findRequiredViewAsType(source, R.id.zhuline_tend_pass, "field 'zhulineTendPass'", ExaminationLineView.class);
    target.tendpasskaoshiyi = finder.findRequiredViewAsType(source, R.id.tendpasskaoshiyi, "field 'tendpasskaoshiyi'", TextView.class);
    target.tendpasskaoshier = finder.findRequiredViewAsType(source, R.id.tendpasskaoshier, "field 'tendpasskaoshier'", TextView.class);
    // The view is looked up once and then cast, because the same view serves both as a field and
    // as the click source.
    View view = finder.findRequiredView(source, R.id.clickenlargetend_pass, "field 'clickenlargetendPass' and method 'onClick'");
    target.clickenlargetendPass = finder.castView(view, R.id.clickenlargetend_pass, "field 'clickenlargetendPass'", TextView.class);
    clickenlargetendPassView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread's next
    // pass, so one tap cannot start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhulineTendPass = null;
    target.tendpasskaoshiyi = null;
    target.tendpasskaoshier = null;
    target.clickenlargetendPass = null;

    // Detaching the listener stops the view from holding the anonymous listener, which captures
    // the target, after unbinding.
    clickenlargetendPassView.setOnClickListener(null);
    clickenlargetendPassView = null;

    this.target = null;
  }
}
