package us.zoom.proguard

/**
 * Stand-in for the meeting SDK router's path-replace interceptor (not in this tree): a page path the
 * interceptor watches is replaced by the path it gives before the router opens it.
 */
abstract class PathReplaceInterceptor {
    abstract fun watch(path: String): Boolean

    abstract fun replace(path: String): String
}
