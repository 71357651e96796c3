package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's bridge to its workforce-management (WFM) native module (not in
 * this tree): whether the module is there and enabled, its home and default pages, the tokens the
 * main app holds for it, and the pages that register with it.
 */
interface WfmAppBridge {
    fun isAvailable(): Boolean
    fun getDefaultUrl(): String?
    fun getTokenList(): String?
    fun getHomeUrl(): String?
    fun register(key: String?)
    fun unregister(key: String?)
    fun isZoomWFMEnabled(): Boolean
}
