package us.zoom.bridge.template

import us.zoom.core.model.ZmMainboardType
import us.zoom.proguard.ConfDocsModule
import us.zoom.proguard.MessageEvent

/**
 * Stand-in for the meeting SDK's module-service base interface (not in this tree): a service that its
 * router hands out. A service names its module, may create that module for a mainboard and may take
 * the messages modules post; one that writes none of these has no module and ignores messages.
 */
interface IZmService {
    fun getModuleName(): String = javaClass.simpleName

    fun createModule(mainboardType: ZmMainboardType): ConfDocsModule? = null

    fun <T> onMessageReceived(msg: MessageEvent<T>) {}
}
