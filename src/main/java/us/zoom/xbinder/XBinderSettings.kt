/*
 * Holds mutable binding settings and passes service finders and call adapters to shared
 * registries, adding each one only when the registry does not already hold it.
 */
package us.zoom.xbinder

import us.zoom.proguard.AdapterRegistry
import us.zoom.proguard.CallAdapter
import us.zoom.proguard.ServiceFinder

/**
 * 绑定配置
 */
class XBinderSettings {

    // 是否启用
    var enabled: Boolean = false
    // 状态
    var state: ServiceState = ServiceState.Default
    var timeoutMs: Long = NO_ID
    /**
     * Defaults to the loader of this class, and the !! throws if that loader is null.
     */
    var classLoader: ClassLoader = XBinderSettings::class.java.classLoader!!
    var dispatcher: ProcessDeathListener? = ProcessDeathListener.NoOpProcessDeathListener
    var policy: CallPolicy = CallPolicy.Default
    var autoBind = true

    /**
     * Skips a finder that the registry list already contains, so repeated calls leave a single
     * entry.
     */
    fun addServiceFinder(serviceFinder: ServiceFinder) {
        if (!ServiceFinderRegistry.serviceFinders().contains(serviceFinder)) {
            ServiceFinderRegistry.serviceFinders().add(serviceFinder)
        }
    }

    /**
     * The first adapter registered for a return type is kept, and later adapters for that type are
     * ignored.
     */
    fun registerAdapter(returnType: Class<*>, adapter: CallAdapter<*>) {
        with(AdapterRegistry) {
            if (!isRegistered(returnType)) {
                register(returnType, adapter)
            }
        }
    }

    companion object {

        const val NO_ID = -1L

        const val NO_TIMEOUT = -2L
    }
}
