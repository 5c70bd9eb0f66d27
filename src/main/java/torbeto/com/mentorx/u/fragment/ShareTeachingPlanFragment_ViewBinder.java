/*
 * Connects ButterKnife's bind call for ShareTeachingPlanFragment to a new
 * ShareTeachingPlanFragment_ViewBinding that fills its view fields from source.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareTeachingPlanFragment_ViewBinder implements ViewBinder<ShareTeachingPlanFragment> {
  @Override public Unbinder bind(Finder finder, ShareTeachingPlanFragment target, Object source) {
    return new ShareTeachingPlanFragment_ViewBinding<>(target, finder, source);
  }
}
