package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-companion settings of the running meeting (not in this tree),
 * which the native engine holds. The engine is not here (see README): no meeting runs, so the
 * companion is neither enabled (by the admin, for this client) nor running, none of its features is
 * available or started, and no meeting is a webinar.
 */
object AICPlusSettings {
    @JvmStatic fun isAicPlusEnabled(): Boolean = false
    /** Whether the host tools offer the companion's page: no meeting. */
    @JvmStatic fun isAiCompanionAvailable(): Boolean = false
    /** Whether the user is in the meeting without signing in: no meeting. */
    @JvmStatic fun isAnonymous(): Boolean = false
    @JvmStatic fun isAICRunning(): Boolean = false
    /** Whether the companion can run in this meeting, whether it runs, and whether all its features run: no meeting. */
    @JvmStatic fun isAicPlusAvailable(): Boolean = false
    @JvmStatic fun isAicStarted(confInfo: ConfInstInfo2?): Boolean = false
    @JvmStatic fun isAllFeaturesStarted(confInfo: ConfInstInfo2?): Boolean = false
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
    /** The disclaimer's lead text and its privacy notice (title, description page, link): none without a meeting. */
    @JvmStatic fun getDescribeText(): String? = null
    @JvmStatic fun getDisclaimerPrivacy(): DisclaimerPrivacy? = null
    /** Whether the account gives its own disclaimer, and whether the user may stop the companion or ask the host to: no meeting. */
    @JvmStatic fun isCustomizedDisclaimer(): Boolean = false
    @JvmStatic fun canAskHostToStop(): Boolean = false
    @JvmStatic fun canStopAICompanion(): Boolean = false

    /** The companion panel's info for the running meeting (**engine stand-in**: none, no meeting runs). */
    @JvmStatic fun getAiCompanionPageInfo(): AicCompanionPageInfo? = null
    /** Whether the panel shows its learn-more and settings entries, as the panel info says. */
    @JvmStatic fun isLearnMoreVisible(info: AicCompanionPageInfo): Boolean = info.isLearnMoreVisible
    /** Whether the start panel keeps the user's feature choice when the meeting's info changes (an engine setting: no meeting, not kept). */
    @JvmStatic fun shouldKeepSelection(): Boolean = false

    /** Whether a participant may ask the host to turn the companion on, and whether the meeting lets them: no. */
    @JvmStatic fun isAskHostFeatureEnabled(): Boolean = false
    @JvmStatic fun meetsAskHostCondition(confInfo: ConfInstInfo2?): Boolean = false
    @JvmStatic fun meetsAlternateAskHostCondition(confInfo: ConfInstInfo2?): Boolean = false

    /** The account's warning under a regulated-user disclaimer's page: none. */
    @JvmStatic fun getRegulatedWebWarning(): String? = null

    /** The companion's privacy notice: its title, its description (a page of HTML), and a link's text and address. */
    class DisclaimerPrivacy(
        private val title: String,
        private val description: String,
        private val linkText: String,
        private val linkUrl: String,
    ) {
        fun getTitle(): String = title
        fun getDescription(): String = description
        fun getLinkText(): String = linkText
        fun getLinkUrl(): String = linkUrl
    }
}
