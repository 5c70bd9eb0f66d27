/*
 * Handles ButterKnife's bind call by creating an ImagsDeatilActivity_ViewBinding, which finds the
 * views and wires the clicks for the target.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImagsDeatilActivity_ViewBinder implements ViewBinder<ImagsDeatilActivity> {
    @Override
    public Unbinder bind(Finder finder, ImagsDeatilActivity target, Object source) {
        return new ImagsDeatilActivity_ViewBinding<>(target, finder, source);
    }
}
