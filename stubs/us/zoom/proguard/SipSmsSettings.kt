package us.zoom.proguard

/**
 * Stand-in for the phone engine's SMS settings (the native engine is not rebuilt here): with no engine no
 * account policy is there, so none restricts pasting into an SMS.
 */
object SipSmsSettings {

    @JvmStatic
    fun isSmsPasteRestricted(): Boolean = false
}
