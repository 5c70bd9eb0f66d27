/*
 * Binds ConfirmSendFragment to its layout. The constructor looks up seven views by ID and assigns
 * them to the fragment's fields. It routes taps on the previous and next labels to the fragment's
 * onClick through debouncing listeners, and keeps those two views so that unbind can detach the
 * listeners after nulling every field. A binding can be used once only; a second unbind throws
 * IllegalStateException.
 */
package torbeto.com.mentorx.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class ConfirmSendFragment_ViewBinding<T extends ConfirmSendFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove its click listener; the fragment's own field for the same
   * view is nulled separately.
   */
  private View preTextViewClickView;

  private View nextTextViewClickView;

  public ConfirmSendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.confirmSendFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.confirmSendFragment_RecyclerView, "field 'confirmSendFragmentRecyclerView'", RecyclerView.class);
    View view;
    // findRequiredView fails with this description when the ID is missing. castView then checks
    // that the view is a TextView before it is assigned.
    view = finder.findRequiredView(source, R.id.confirmSendFragment_pre_TextView, "field 'confirmSendFragmentPreTextView' and method 'onClick'");
    target.confirmSendFragmentPreTextView = finder.castView(view, R.id.confirmSendFragment_pre_TextView, "field 'confirmSendFragmentPreTextView'", TextView.class);
    preTextViewClickView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick. doClick
    // forwards to the fragment's shared onClick switch, which tells the two labels apart by view
    // ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirmSendFragment_next_TextView, "field 'confirmSendFragmentNextTextView' and method 'onClick'");
    target.confirmSendFragmentNextTextView = finder.castView(view, R.id.confirmSendFragment_next_TextView, "field 'confirmSendFragmentNextTextView'", TextView.class);
    nextTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // loading is bound as a plain View, matching its field type, so no cast is needed.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    target.selectSendObjectNameTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_name_TextView, "field 'selectSendObjectNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmSendFragmentRecyclerView = null;
    target.confirmSendFragmentPreTextView = null;
    target.confirmSendFragmentNextTextView = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;
    target.selectSendObjectNameTextView = null;

    // Detaching the listeners ends their hold on the fragment, which each one reaches through the
    // captured target.
    preTextViewClickView.setOnClickListener(null);
    preTextViewClickView = null;
    nextTextViewClickView.setOnClickListener(null);
    nextTextViewClickView = null;

    this.target = null;
  }
}
