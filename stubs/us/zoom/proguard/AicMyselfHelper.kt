package us.zoom.proguard

/**
 * Stand-in for the AI companion's view of the user's own role (not in this tree; **engine stand-in**):
 * the role comes from the running meeting, which the engine keeps. The engine is not here (see
 * README), so the user holds no role; the webinar check is the companion settings' own.
 */
object AicMyselfHelper {
    fun isHost(confInfo: ConfInstInfo2?): Boolean = false

    fun isPanelist(confInfo: ConfInstInfo2?): Boolean = false

    fun hasHostRole(confInfo: ConfInstInfo2?): Boolean = false

    /** Whether the user is asked about all the companion's features, as a host is: not without a meeting. */
    fun shouldAskForFeatures(confInfo: ConfInstInfo2?): Boolean = false

    /** Whether the user may turn the companion's features on or off: not without a meeting. */
    fun isAicControlAllowed(): Boolean = false

    fun isOriginalHost(): Boolean = false

    fun isWebinar(): Boolean = AICPlusSettings.isWebinar()
}
