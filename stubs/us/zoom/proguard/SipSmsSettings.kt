package us.zoom.proguard

/**
 * Stand-in for the phone engine's SMS settings (the native engine is not rebuilt here): with no engine no
 * account policy is there, so none restricts pasting into an SMS, and the "don't show again" choice of the delegate
 * release sheet, which the engine keeps, goes nowhere.
 */
object SipSmsSettings {

    @JvmStatic
    fun isSmsPasteRestricted(): Boolean = false

    @JvmStatic
    fun setShowDelegateReleaseDialog(show: Boolean) {
        // The engine keeps this choice; without the engine it is not kept.
    }
}
