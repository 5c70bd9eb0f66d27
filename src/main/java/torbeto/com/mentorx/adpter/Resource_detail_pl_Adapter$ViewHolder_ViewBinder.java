/*
 * Connects ButterKnife to the comment-row holder: bind passes the target, finder and source to the
 * matching ViewBinding, which finds the views and can later clear them.
 */
package torbeto.com.mentorx.adpter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Resource_detail_pl_Adapter$ViewHolder_ViewBinder implements ViewBinder<Resource_detail_pl_Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, Resource_detail_pl_Adapter.ViewHolder target, Object source) {
    return new Resource_detail_pl_Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
