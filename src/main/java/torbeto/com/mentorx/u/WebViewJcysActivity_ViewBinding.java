/*
 * Connects WebViewJcysActivity to its layout: the constructor finds each required view in source,
 * stores it in the activity's fields and routes header back clicks to onClick. unbind clears all
 * of them. Each binding can be unbound once; a second call throws IllegalStateException.
 */
package torbeto.com.mentorx.u;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentorx.R;

public class WebViewJcysActivity_ViewBinding<T extends WebViewJcysActivity>
    implements Unbinder {
  protected T target;

  private View headBackView;

  public WebViewJcysActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Lookups fail when a view id is absent or has the wrong type; the quoted text only names the
    // field in that error.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview1, "field 'mWebView'", WebView.class);
    target.mHead = finder.findRequiredView(source, R.id.head, "field 'mHead'");
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    headBackView = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    // The debouncing listener ignores rapid repeat taps, so a double tap reaches onClick once.
    headBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mHead = null;
    target.mHeadTitleRelativeLayout = null;
    target.mHeadTitleTextView = null;

    // Removing the listener drops the button's reference to this binding and the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
