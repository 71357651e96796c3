package us.zoom.proguard

import java.util.concurrent.ConcurrentHashMap
import us.zoom.bridge.template.IZmService

/**
 * Stand-in for the meeting SDK's service locator (not in this tree): services registered by their type, and a
 * module message posted to each registered module service.
 */
class ServiceLocator3 private constructor() {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, service: T) {
        services[type] = service
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(type: Class<T>): T? = services[type] as T?

    fun <T> post(msg: MessageEvent<T>) {
        services.values.filterIsInstance<IZmService>().forEach { it.onMessageReceived(msg) }
    }

    private val navigator = Navigator()

    fun getNavigator(): Navigator = navigator

    /** The SDK's navigator: its chat link handler. */
    class Navigator {
        private val linkHandler = LinkHandler()

        fun getLinkHandler(): LinkHandler = linkHandler
    }

    /** Opens a chat link: the SDK's router, which would open the link's page, is not here, so the link is logged. */
    class LinkHandler {
        fun handleLink(link: String?, fromInternal: Boolean) {
            Logger4.i("LinkHandler", "handleLink $link, internal $fromInternal: no router")
        }
    }

    companion object {
        private val instance = ServiceLocator3()

        @JvmStatic
        fun getInstance(): ServiceLocator3 = instance
    }
}
