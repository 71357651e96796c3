/*
 * Class marker annotation that is dropped once compilation finishes.
 */
package us.zoom.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class SystemEventRegister
