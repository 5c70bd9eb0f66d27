/*
 * Marks Dagger bindings that live as long as one activity component.
 */
package torbeto.com.mentorx.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {

}
