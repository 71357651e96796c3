package us.zoom.zphone.zpsi.server.avaya

/**
 * Stand-in for the Avaya integration's feature button service (not in this tree; it is a front of the native
 * phone engine, which is not rebuilt): holds its engine handle; with no engine there are no feature buttons, so
 * registering and removing its listener change nothing.
 */
class IAvayaFeatureButtonService(val nativeHandle: Long) {

    fun registerListener() {}

    fun unregisterListener() {}
}
