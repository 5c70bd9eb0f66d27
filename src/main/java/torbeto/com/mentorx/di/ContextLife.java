/*
 * Dagger qualifier, kept at runtime, that separates bindings of one type by a string value.
 */
package torbeto.com.mentorx.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {

  String value() default "Application";
}
