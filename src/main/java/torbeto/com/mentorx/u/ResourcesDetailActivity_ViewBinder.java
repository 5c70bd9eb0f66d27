/*
 * Butter Knife calls this for a ResourcesDetailActivity, and each bind returns a new
 * ResourcesDetailActivity_ViewBinding whose unbind reverses it.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResourcesDetailActivity_ViewBinder implements ViewBinder<ResourcesDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ResourcesDetailActivity target, Object source) {
    return new ResourcesDetailActivity_ViewBinding<>(target, finder, source);
  }
}
