package us.zoom.zphone.zpsi.server.mitel

/**
 * Stand-in for the desk-phone integration's configuration service (the native engine is not rebuilt
 * here): holds its engine handle; with no engine there is no sink to attach.
 */
class IMitelConfigurationService(val nativeHandle: Long) {

    fun setListener() {}
}
