package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's ZmAppObserver (not in this tree): the observer that ZmAppSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface ZmAppObserver {
    fun onAppOpen(wvGUID: String, openResult: ByteArray) {}
    fun onChatAppStatusChange(wvGUID: String, appId: String, action: Int) {}
    fun onProductTokenExpired(wvGUID: String, type: Int) {}
}
