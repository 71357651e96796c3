/*
 * Marks a function for asynchronous calls, and the marker can be read at runtime through
 * reflection.
 */
package us.zoom.xbinder.annotation

/**
 * 异步调用
 */
@Target(
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.RUNTIME)
annotation class AsyncCall
