/*
 * Function annotation with a string value that reflection can read at runtime.
 */
package us.zoom.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SystemEvent(val value: String)
