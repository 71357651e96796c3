package us.zoom.proguard

/**
 * Stand-in for the meeting engine's auto-call-me setting (the engine is not rebuilt here): the
 * setting lives in the signed-in account, and with no engine nobody is signed in, so it is off.
 */
object AutoCallFeature {
    @JvmStatic
    fun isEnabled(): Boolean = false
}
