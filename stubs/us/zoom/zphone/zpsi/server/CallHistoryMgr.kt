package us.zoom.zphone.zpsi.server

/**
 * Stand-in for the desk-phone integration's call history manager (the native engine is not rebuilt
 * here): it clears the missed calls the engine keeps; with no engine there are none.
 */
class CallHistoryMgr {
    fun clearMissedCalls(): Boolean = false
}
