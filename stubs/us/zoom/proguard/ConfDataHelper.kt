package us.zoom.proguard

/**
 * Stand-in for the meeting engine's conference-data helper (the native engine is not rebuilt
 * here): the host-key tip comes from the meeting's data, and with no meeting there is none.
 */
object ConfDataHelper {
    @JvmStatic
    fun getVerifyHostKeyTips(): String? = null
}
