package us.zoom.bridge.core.interfaces.service

import us.zoom.proguard.PathReplaceInterceptor

/**
 * Stand-in for the SDK router's path-replace service type (the router is not in this tree): a module's
 * service that puts its interceptors in the router's map, keyed by the exported page path each one watches.
 */
interface PathReplaceInterceptorRegisterService {
    fun registerPathReplaceInterceptor(map: MutableMap<String, PathReplaceInterceptor>)
}
