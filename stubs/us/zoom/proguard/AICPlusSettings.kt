package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-companion settings of the running meeting (not in this tree),
 * which the native engine holds. The engine is not here (see README): no meeting runs, so the
 * companion is neither enabled (by the admin, for this client) nor running, none of its features is
 * available or started, and no meeting is a webinar.
 */
object AICPlusSettings {
    @JvmStatic fun isAicPlusEnabled(): Boolean = false
    /** Whether the user is in the meeting without signing in: no meeting. */
    @JvmStatic fun isAnonymous(): Boolean = false
    @JvmStatic fun isAICRunning(): Boolean = false
    @JvmStatic fun isWebinar(): Boolean = false
    @JvmStatic fun isEnabledByAdmin(): Boolean = false
    @JvmStatic fun isClientVersionSupported(): Boolean = false
    @JvmStatic fun isSummaryAvailable(confInfo: ConfInstInfo2?): Boolean = false
    @JvmStatic fun isSummaryStarted(confInfo: ConfInstInfo2?): Boolean = false
    @JvmStatic fun isQuestionsAvailable(confInfo: ConfInstInfo2?): Boolean = false
    @JvmStatic fun isQuestionsStarted(confInfo: ConfInstInfo2?): Boolean = false
    /** The companion features running in the meeting, as bits: none. */
    @JvmStatic fun getRunningFeatures(confInfo: ConfInstInfo2?): Long = 0L
    @JvmStatic fun isSummaryStoppable(confInstType: Int): Boolean = false
    /** The webinar's name for its practice-session prompt: none, no webinar runs. */
    @JvmStatic fun hasDisplayName(): Boolean = false
    @JvmStatic fun getDisplayName(): String = ""
    /** Whether a meeting is in progress: none. */
    @JvmStatic fun isMeetingActive(): Boolean = false
    /** The companion's state reported when a host or co-host joins: none without a meeting. */
    @JvmStatic fun getAicStatusWhenHostCohostJoin(): AicHostJoinStatus? = null
}
