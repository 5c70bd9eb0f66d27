/*
 * Butter Knife's ViewBinder for NoticeNullActivity; it creates the NoticeNullActivity_ViewBinding
 * that fills the activity's fields and returns it as the Unbinder the caller later clears.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final  class NoticeNullActivity_ViewBinder implements ViewBinder<NoticeNullActivity> {
    @Override
    public Unbinder bind(Finder finder, NoticeNullActivity target, Object source) {
        return  new NoticeNullActivity_ViewBinding<NoticeNullActivity>(target,finder,source);
    }
}
