/*
 * Names four integer modes for parameters that choose local or remote invocation, or which one is
 * tried first. The marker is dropped at compile time.
 */
package us.zoom.xbinder.annotation

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class InvokeType {
    companion object {
        const val LOCAL_FIRST = 1

        const val REMOTE_FIRST = 2

        const val LOCAL_ONLY = 3

        const val REMOTE_ONLY = 4
    }
}
