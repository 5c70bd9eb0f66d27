/*
 * Supplies ButterKnife with a WebViewJcysActivity_ViewBinding for the given activity and view
 * source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewJcysActivity_ViewBinder implements ViewBinder<WebViewJcysActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewJcysActivity target, Object source) {
    return new WebViewJcysActivity_ViewBinding<>(target, finder, source);
  }
}
