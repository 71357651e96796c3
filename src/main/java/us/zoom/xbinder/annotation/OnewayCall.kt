/*
 * Marks a function as a one-way asynchronous call, and the marker can be read at runtime.
 */
package us.zoom.xbinder.annotation

/**
 * 单向异步调用
 */
@Target(
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.RUNTIME)
annotation class OnewayCall
