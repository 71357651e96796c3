/*
 * Container that holds the repeated ObjectProvider entries placed on one class.
 */
package us.zoom.android.spi.core.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ObjectProviders(
    val value: Array<ObjectProvider>
)
