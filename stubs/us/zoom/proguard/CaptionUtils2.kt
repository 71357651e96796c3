package us.zoom.proguard

/**
 * Stand-in for the meeting engine's in-meeting state queries (the native engine is not rebuilt here):
 * with no meeting there is no breakout room to be in.
 */
object CaptionUtils2 {

    @JvmStatic
    fun isInBreakoutRoom(): Boolean = false

    /** Whether this user hosts the breakout rooms, and whether a join names its mode (the engine's option): no meeting, neither. */
    @JvmStatic
    fun isBOHost(): Boolean = false

    @JvmStatic
    fun useJoinBOWithMode(): Boolean = false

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

    /** Whether the away host's return is still checked: the engine tells it during a webinar's backstage; no meeting, so no. */
    @JvmStatic
    fun shouldCheckHostBack(): Boolean = false

    /** The engine's flags that choose which clients a count takes in, one bit a switch (what each bit selects is the engine's). */
    @JvmStatic
    fun getUserCountFlags(first: Boolean, second: Boolean): Int =
        (if (first) 1 else 0) or (if (second) 2 else 0)

    /** Whether a user event is about this device's user in the conference's list. */
    @JvmStatic
    fun isMyselfEvent(event: UserEvent): Boolean {
        val myself = ConfContext.getInstance().userList.getMyself() ?: return false
        return isSameUser(event.getInstType(), event.getUserId(), ConfConstants.INST_TYPE, myself.getNodeId())
    }

    /** Whether the meeting supports reactions: no meeting, so it does not. */
    @JvmStatic
    fun isReactionSupported(): Boolean = false

    /** Whether a request to record waits for the host's answer; the engine sets it, the prompt's Deny all clears it. */
    private var pendingRecordRequest = false

    @JvmStatic
    fun hasPendingRequest(): Boolean = pendingRecordRequest

    @JvmStatic
    fun setPendingRequest(pending: Boolean) {
        pendingRecordRequest = pending
    }

    /** Whether the meeting is a simulive webinar: no meeting, so no. */
    @JvmStatic
    fun isSimulive(): Boolean = false
}
