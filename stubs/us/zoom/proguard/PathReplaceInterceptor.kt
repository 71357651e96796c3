package us.zoom.proguard

/**
 * Stand-in for the SDK router's path-replace interceptor (the router is not in this tree): for a path it
 * watches, it gives the route that is opened instead.
 */
abstract class PathReplaceInterceptor {
    abstract fun watch(path: String): Boolean

    abstract fun replace(path: String): String
}
