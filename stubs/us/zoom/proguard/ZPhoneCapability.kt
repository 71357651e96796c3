package us.zoom.proguard

/**
 * Stand-in for the phone's capability switches, which the phone engine reports (the native engine is
 * not rebuilt here): with no engine every capability reads as off.
 */
object ZPhoneCapability {

    @JvmStatic
    fun isSmsEnabled(): Boolean = false
}
