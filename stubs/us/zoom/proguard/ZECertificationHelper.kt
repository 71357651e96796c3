package us.zoom.proguard

/** Stand-in for the meeting SDK's certification rule (not in this tree): no meeting, so no certification button. */
object ZECertificationHelper {
    @JvmStatic
    fun canShowZECertification(): Boolean = false
}
