/*
 * Creates a ResourcesActivity_ViewBinding for the target activity, passing the finder and source
 * so ButterKnife can bind its annotated views.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResourcesActivity_ViewBinder implements ViewBinder<ResourcesActivity> {
  @Override public Unbinder bind(Finder finder, ResourcesActivity target, Object source) {
    return new ResourcesActivity_ViewBinding<>(target, finder, source);
  }
}
