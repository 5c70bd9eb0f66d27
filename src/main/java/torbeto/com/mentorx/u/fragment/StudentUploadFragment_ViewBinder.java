/*
 * Tells Butter Knife how to bind StudentUploadFragment: bind creates a
 * StudentUploadFragment_ViewBinding, whose unbind undoes the binding.
 */
package torbeto.com.mentorx.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentUploadFragment_ViewBinder implements ViewBinder<StudentUploadFragment> {
  @Override public Unbinder bind(Finder finder, StudentUploadFragment target, Object source) {
    return new StudentUploadFragment_ViewBinding<>(target, finder, source);
  }
}
