package us.zoom.proguard

/**
 * Stand-in for the meeting engine's webinar registration hand-over (the engine is not rebuilt here):
 * the registration goes the way the meeting's does (`RegisterResultHandler`); a screen name alone, or
 * its cancel, has no engine to go to and is logged.
 */
object WebinarRegisterHelper {
    @JvmStatic
    fun submitScreenName(screenName: String?, cancelled: Boolean) {
        Logger4.info("WebinarRegisterHelper", "[submitScreenName] cancelled=$cancelled, no engine for ${screenName.orEmpty()}")
    }

    @JvmStatic
    fun submitRegisterInfo(screenName: String?, email: String?, cancelled: Boolean) =
        RegisterResultHandler.onResult(screenName, email, cancelled)
}
