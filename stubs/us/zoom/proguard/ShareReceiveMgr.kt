package us.zoom.proguard

/**
 * Stand-in for the engine's share-sound receiver (not in this tree): whether this device receives the share's sound,
 * as ZmShareCommonMgr sets it. With no engine no sound arrives; the setting is held.
 */
object ShareReceiveMgr {
    fun getInstance(): ShareReceiveMgr = this

    var isReceiving: Boolean = false
        private set

    fun setReceiving(receiving: Boolean) {
        isReceiving = receiving
        Logger4.info("ShareReceiveMgr", "[setReceiving] $receiving: no engine")
    }
}
