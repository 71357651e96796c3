package us.zoom.bridge.core

import us.zoom.proguard.PathReplaceInterceptor

/**
 * Stand-in for the SDK router's registry (the router is not in this tree), as the WFM page's service
 * reaches it: a path-replace interceptor registered under the exported page path it watches, kept for
 * the process; a later one for the same path replaces it.
 */
object RouteManager {
    private val interceptors = HashMap<String, PathReplaceInterceptor>()

    @JvmStatic
    @Synchronized
    fun registerInterceptor(path: String, interceptor: PathReplaceInterceptor) {
        interceptors[path] = interceptor
    }

    private val routes: Map<Class<*>, () -> Any> = mapOf(
        us.zoom.zphone.zpbx.service.IPbxVMBusinessService::class.java to
            { us.zoom.zphone.zpbx.voicemail.external.chat.provider.PbxVMBusinessProvider() },
    )
    private val services = HashMap<Class<*>, Any>()

    @JvmStatic
    @Synchronized
    fun <T> getService(type: Class<T>): T? {
        val service = services[type] ?: routes[type]?.invoke()?.also { services[type] = it }
        return type.cast(service)
    }
}
