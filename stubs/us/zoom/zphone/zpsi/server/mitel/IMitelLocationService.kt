package us.zoom.zphone.zpsi.server.mitel

/**
 * Stand-in for the desk-phone integration's location service (the native engine is not rebuilt
 * here): holds its engine handle; with no engine there is no sink to attach.
 */
class IMitelLocationService(val nativeHandle: Long) {

    fun setListener() {}
}
