/*
 * Gives ButterKnife a MyTeachingPlanFragment_ViewBinding that binds the fragment's views from the
 * given source.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyTeachingPlanFragment_ViewBinder implements ViewBinder<MyTeachingPlanFragment> {
    @Override
    public Unbinder bind(Finder finder, MyTeachingPlanFragment target, Object source) {
        return new MyTeachingPlanFragment_ViewBinding<>(target, finder, source);
    }
}
