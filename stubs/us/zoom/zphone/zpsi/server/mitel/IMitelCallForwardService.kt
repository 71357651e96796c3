package us.zoom.zphone.zpsi.server.mitel

/**
 * Stand-in for the desk-phone integration's call forwarding service (the native engine is not rebuilt
 * here): holds its engine handle; with no engine there is no sink to attach.
 */
class IMitelCallForwardService(val nativeHandle: Long) {

    fun setListener() {}
}
