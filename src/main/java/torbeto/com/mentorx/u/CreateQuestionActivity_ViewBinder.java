/*
 * Butter Knife binder: for a CreateQuestionActivity target, it creates the
 * CreateQuestionActivity_ViewBinding that binds its annotated views and click handlers.
 */
package torbeto.com.mentorx.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateQuestionActivity_ViewBinder implements ViewBinder<CreateQuestionActivity> {
  @Override public Unbinder bind(Finder finder, CreateQuestionActivity target, Object source) {
    return new CreateQuestionActivity_ViewBinding<>(target, finder, source);
  }
}
