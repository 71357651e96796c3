package us.zoom.proguard

/** Stand-in for the meeting SDK's device certification settings service (not in this tree). */
interface DroidCertConfig {
    fun useLegacyDeviceListener(): Boolean
}
