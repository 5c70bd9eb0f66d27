/*
 * Entry point ButterKnife calls for QuestionEditActivity; bind builds a
 * QuestionEditActivity_ViewBinding and returns it as the Unbinder.
 */
package torbeto.com.mentorx.u.renwuActivity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionEditActivity_ViewBinder implements ViewBinder<QuestionEditActivity> {
    @Override
    public Unbinder bind(Finder finder, QuestionEditActivity target, Object source) {
        return new QuestionEditActivity_ViewBinding<>(target, finder, source);
    }
}
