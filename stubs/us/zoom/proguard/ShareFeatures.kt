package us.zoom.proguard

/**
 * Stand-in for the meeting engine's share feature queries (not in this tree): with the engine stand-in
 * there is no meeting, so neither the all-screens share nor focus mode is available; confirming focus
 * mode is logged.
 */
object ShareFeatures {
    @JvmStatic
    fun isEnhanceMultishareAvailable(): Boolean = false

    @JvmStatic
    fun isFocusModeAvailable(): Boolean = false

    @JvmStatic
    fun onConfirmFocusMode() {
        Logger4.info("ShareFeatures", "[onConfirmFocusMode] no meeting to share in")
    }
}
