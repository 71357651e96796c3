package us.zoom.bridge.core.interfaces.service

import us.zoom.proguard.PathReplaceInterceptor

/**
 * Stand-in for the meeting SDK router's service type (not in this tree): a module puts its
 * path-replace interceptors in the router's map, by the page path each watches.
 */
interface PathReplaceInterceptorRegisterService {
    fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>)
}
