/*
 * Marker annotation for functions and value parameters, kept only in source.
 */
package us.zoom.zmsg.view.mm.animation

@Retention(AnnotationRetention.SOURCE)
@Target(allowedTargets = [ AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER])
annotation class ScrollState
