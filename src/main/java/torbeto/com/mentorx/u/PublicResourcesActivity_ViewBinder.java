/*
 * Butter Knife's ViewBinder for PublicResourcesActivity; it returns a new
 * PublicResourcesActivity_ViewBinding as the Unbinder that holds the view bindings and click
 * listeners made for the given target.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final  class PublicResourcesActivity_ViewBinder implements ViewBinder<PublicResourcesActivity> {
    @Override
    public Unbinder bind(Finder finder, PublicResourcesActivity target, Object source) {
        return  new PublicResourcesActivity_ViewBinding<PublicResourcesActivity>(target,finder,source);
    }
}
