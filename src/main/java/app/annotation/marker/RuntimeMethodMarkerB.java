/*
 * Declares a marker annotation with no members. It is readable by reflection at runtime and may be
 * placed only on methods, or on Kotlin functions.
 */
package app.annotation.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION})
public @interface RuntimeMethodMarkerB {}
