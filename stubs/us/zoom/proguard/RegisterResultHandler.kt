package us.zoom.proguard

/**
 * Stand-in for the meeting engine's registration hand-over (the engine is not rebuilt here): the
 * name and email a user registers with, or the cancel, go to the meeting; with no engine they are
 * logged.
 */
object RegisterResultHandler {
    @JvmStatic
    fun onResult(screenName: String?, email: String?, cancelled: Boolean) {
        Logger4.info("RegisterResultHandler", "[onResult] cancelled=$cancelled, no engine to register ${screenName.orEmpty()}")
    }
}
