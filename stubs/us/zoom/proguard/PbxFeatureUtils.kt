package us.zoom.proguard

/**
 * Stand-in for the phone's feature switches, which the phone engine reports (the native engine is
 * not rebuilt here): with no engine every feature reads as off.
 */
object PbxFeatureUtils {

    @JvmStatic
    fun isRemoteFailHandlingEnabled(): Boolean = false
}
