/*
 * Class marker annotation stored in class files but not visible to runtime reflection.
 */
package us.zoom.android.spi.core.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ObjectProviderRegister
