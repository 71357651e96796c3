package us.zoom.proguard

/**
 * Stand-in for the meeting engine's meeting information (not in this tree): the meeting's topic, title,
 * number, passcode and links; with the engine stand-in there is no meeting, so it has none (empty).
 */
object MeetingInfoHelper {
    @JvmStatic
    fun getMeetingTopic(): String = ""

    @JvmStatic
    fun getMeetingTitle(): String = ""

    @JvmStatic
    fun getMeetingId(): String = ""

    @JvmStatic
    fun getPasscode(): String = ""

    @JvmStatic
    fun getMeetingUrl(): String = ""

    @JvmStatic
    fun getInviteUrl(): String = ""

    @JvmStatic
    fun getRegistrationUrl(): String = ""

    @JvmStatic
    fun getEventUrl(): String = ""

    @JvmStatic
    fun getEventPageUrl(): String = ""

    @JvmStatic
    fun getRestrictedInfo(): String = ""
}
