package us.zoom.proguard

import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher

/**
 * Stand-in for the meeting's chat plug-in manager (not in this tree): the plug-in is a dynamic feature the engine
 * loads; until it is loaded it is not initialized. Its host keeps the callbacks the plug-in would call.
 */
object ZmMeetingUIPluginChatMgr {
    @JvmStatic
    fun isInitialized(): Boolean = false

    @JvmStatic
    fun host(): Host = Host

    object Host {
        private val callbacks = ZmSinkDispatcher<PluginChatCallback>("ZmMeetingUIPluginChatMgr")

        fun callbacks(): ZmSinkDispatcher<PluginChatCallback> = callbacks
    }
}
