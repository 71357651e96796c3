package us.zoom.proguard

/**
 * Stand-in for the meeting engine's in-meeting state queries (the native engine is not rebuilt here):
 * with no meeting there is no breakout room to be in.
 */
object CaptionUtils2 {

    @JvmStatic
    fun isInBreakoutRoom(): Boolean = false

    /** How many take part in the meeting: no meeting, none. */
    @JvmStatic
    fun getParticipantCount(): Int = 0

    /** Whether the meeting is a webinar, or joined through a meeting connector: no meeting, so neither. */
    @JvmStatic
    fun isWebinar(): Boolean = false

    @JvmStatic
    fun isMeetingConnector(): Boolean = false

    /** Starts a simulive webinar: the engine runs it, so with none the request is logged. */
    @JvmStatic
    fun startSimuliveWebinar() {
        Logger4.info("CaptionUtils2", "[startSimuliveWebinar] no engine")
    }

    /** The page about survivability mode, whose address the engine gives: none without it. */
    @JvmStatic
    fun getSurvivabilityModeLearnMoreLink(): String? = null

    /** Whether the connect-audio prompt has nothing left to ask: with no meeting, no audio state tells it so. */
    @JvmStatic
    fun shouldDismissAudioPrompt(): Boolean = false

    /** Whether two ids are one user: without the engine's mapping between instances, only the same id in the same instance is. */
    @JvmStatic
    fun isSameUser(confInstType1: Int, userId1: Long, confInstType2: Int, userId2: Long): Boolean =
        confInstType1 == confInstType2 && userId1 == userId2

    /** Whether this is the conference's own process: the manifest declares none, so it is not. */
    @JvmStatic
    fun isInConfProcess(): Boolean = CacheDirProvider.isConfProcess()

    /** This user's role and silent mode (the waiting room): no meeting, so no role and not silent. */
    @JvmStatic
    fun isMyselfHost(): Boolean = false

    @JvmStatic
    fun isMyselfCoHost(): Boolean = false

    /** Whether this user is the host or a co-host. */
    @JvmStatic
    fun isHostOrCoHost(): Boolean = isMyselfHost() || isMyselfCoHost()

    @JvmStatic
    fun isMyselfPanelist(): Boolean = false

    @JvmStatic
    fun isMyselfInSilentMode(): Boolean = false

    /** Whether the meeting lets its attendees send custom emojis: no meeting, so it does not. */
    @JvmStatic
    fun isCustomEmojiEnabled(): Boolean = false
}
