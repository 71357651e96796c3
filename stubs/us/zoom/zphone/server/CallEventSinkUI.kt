package us.zoom.zphone.server

/**
 * Stand-in for the phone engine's call event sink (the native engine is not rebuilt here): the call
 * events a listener that CmmSIPCallManager holds may override; with no engine no event arrives.
 */
class CallEventSinkUI {
    open class SimpleCallEventListener {
        open fun onCallStatusUpdated() {}

        open fun onCallListUpdated() {}
    }
}
