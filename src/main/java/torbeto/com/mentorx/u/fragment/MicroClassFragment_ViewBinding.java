/*
 * Binds MicroClassFragment's views for ButterKnife. The constructor looks up each required view by
 * id and stores it in the fragment's field. It also attaches debounced click listeners to the
 * three sort labels, and these forward to the fragment's onClick. unbind reverses this by clearing
 * the fields and listeners, and it can run only once.
 */
package torbeto.com.mentorx.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentorx.R;

public class MicroClassFragment_ViewBinding<T extends MicroClassFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the fragment's fields so that unbind can still detach the listeners after
   * those fields are cleared.
   */
  private View toupiaoTextView;

  private View dianjiTextView;

  private View shangchuanTextView;

  public MicroClassFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.allresourceRecyclerView = finder.findRequiredViewAsType(source, R.id.allresource_RecyclerView, "field 'allresourceRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is not found, and the message names the field and method
    // so the error points at this binding.
    view = finder.findRequiredView(source, R.id.toupiao_text, "field 'toupiaoText' and method 'onClick'");
    target.toupiaoText = finder.castView(view, R.id.toupiao_text, "field 'toupiaoText'", TextView.class);
    toupiaoTextView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianji_text, "field 'dianjiText' and method 'onClick'");
    target.dianjiText = finder.castView(view, R.id.dianji_text, "field 'dianjiText'", TextView.class);
    dianjiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.shangchuan_text, "field 'shangchuanText' and method 'onClick'");
    target.shangchuanText = finder.castView(view, R.id.shangchuan_text, "field 'shangchuanText'", TextView.class);
    shangchuanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allresourceRecyclerView = null;
    target.toupiaoText = null;
    target.dianjiText = null;
    target.textContent = null;
    target.shangchuanText = null;
    target.mRefreshLayout = null;

    toupiaoTextView.setOnClickListener(null);
    toupiaoTextView = null;
    dianjiTextView.setOnClickListener(null);
    dianjiTextView = null;
    shangchuanTextView.setOnClickListener(null);
    shangchuanTextView = null;

    this.target = null;
  }
}
