/*
 * Factory that Butter Knife calls to bind a SearchTeacherActivity, returning a
 * SearchTeacherActivity_ViewBinding that also serves as its Unbinder.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchTeacherActivity_ViewBinder implements ViewBinder<SearchTeacherActivity> {
    @Override
    public Unbinder bind(Finder finder, SearchTeacherActivity target, Object source) {
        return new SearchTeacherActivity_ViewBinding<>(target, finder, source);
    }
}
