/*
 * Lets ButterKnife bind Exam_anylizeActivity by building an Exam_anylizeActivity_ViewBinding for
 * the given target, finder and view source.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Exam_anylizeActivity_ViewBinder implements ViewBinder<Exam_anylizeActivity> {
    @Override public Unbinder bind(Finder finder, Exam_anylizeActivity target, Object source) {
        return new Exam_anylizeActivity_ViewBinding<>(target, finder, source);
    }
}
