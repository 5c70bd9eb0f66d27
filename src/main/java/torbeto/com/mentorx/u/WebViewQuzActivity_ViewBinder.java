/*
 * Supplies ButterKnife with a WebViewQuzActivity_ViewBinding for the given activity and view
 * source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewQuzActivity_ViewBinder implements ViewBinder<WebViewQuzActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewQuzActivity target, Object source) {
    return new WebViewQuzActivity_ViewBinding<>(target, finder, source);
  }
}
