package us.zoom.proguard


/**
 * Stand-in for the meeting SDK's OnlineBusinessObserver (not in this tree): the observer that ZmOnlineBusinessUniversalUiSink hands
 * the engine's events to, with the callbacks it makes (each ignored unless an observer overrides it).
 */
interface OnlineBusinessObserver {
    fun onZpnsCommonToastReceived(toastData: ByteArray) {}
}
