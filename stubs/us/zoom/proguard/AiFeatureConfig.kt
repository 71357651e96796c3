package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's conference feature queries (not in this tree), which the native
 * engine answers for the meeting in progress. The engine is not here (see README): there is no
 * meeting, so it is neither a webinar nor view-only, nor in silent mode (the waiting room's
 * hold), and no policy blocks the new meeting chat.
 */
object AiFeatureConfig {
    /** Whether the meeting runs an additional conference instance beside the default one: no meeting, so not. */
    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun isWebinar(): Boolean = false

    /** The conference instance in use: with no breakout or other instance, the main one. */
    @JvmStatic
    fun getInstType(): Int = ConfConstants.INST_TYPE

    @JvmStatic
    fun isViewOnlyMeeting(): Boolean = false

    @JvmStatic
    fun isInSilentMode(): Boolean = false

    @JvmStatic
    fun isNewMeetingChatBlocked(): Boolean = false

    @JvmStatic
    fun isCaptionAlwaysOn(): Boolean = false

    @JvmStatic
    fun isCaptionFeatureEnabled(): Boolean = false

    /** Whether the meeting lets the host disable others' annotation: no meeting, so no. */
    @JvmStatic
    fun isEnableAllowAnnotation(): Boolean = false

    /** Whether the meeting lets the host show or hide annotators' names: no meeting, so no. */
    @JvmStatic
    fun isEnableShowAnnotatorName(): Boolean = false

    /** Whether the meeting's videos come as multiple streams (the gallery then shows no placeholders and at most 49): no meeting, so no. */
    @JvmStatic
    fun isAiEnabled(): Boolean = false

    /** Whether the video stripe is limited (no placeholders, at most 49), as for the AI companion's owner or a sharer: no meeting, so no. */
    @JvmStatic
    fun shouldLimitStripeUsers(): Boolean = false

    /** Whether the meeting runs in limited mode (only media settings offered): no meeting, so no. */
    @JvmStatic
    fun isLimitedMode(): Boolean = false

    /** Whether the meeting's media settings are on in limited mode: no meeting, so no. */
    @JvmStatic
    fun isMediaSettingsEnabled(): Boolean = false

    /** Whether the media settings are forced on in limited mode: no meeting, so no. */
    @JvmStatic
    fun isMediaSettingsForced(): Boolean = false

    /** The host tools' feature switches (Q&A, all-screens share, webinar reactions, focus mode): no meeting, none on. */
    @JvmStatic
    fun isEnableQaButton(): Boolean = false

    @JvmStatic
    fun isEnableEnhanceMultishareModeButton(): Boolean = false

    @JvmStatic
    fun isEnableWebinarReactions(): Boolean = false

    @JvmStatic
    fun isEnableFocusModeButton(): Boolean = false

    /** The raise-hand sound's policies: no meeting, so no policy blocks, restricts or disables it. */
    @JvmStatic
    fun isRaiseHandSoundBlocked(): Boolean = false

    @JvmStatic
    fun isRaiseHandSoundRestricted(): Boolean = false

    @JvmStatic
    fun isRaiseHandSoundDisabled(): Boolean = false

    /** Whether a policy restricts mute-on-entry: no meeting, so no. */
    @JvmStatic
    fun isMuteOnEntryRestricted(): Boolean = false

    /** Whether the meeting runs a second (extra) conference instance: no meeting, so no. */
    @JvmStatic
    fun hasExtraConfInst(): Boolean = false

    /** Whether the meeting's captions are on: no meeting, so no. */
    @JvmStatic
    fun isCaptionEnabled(): Boolean = false

    /** Whether this user is the meeting's host or co-host: no meeting, so neither. */
    @JvmStatic
    fun isHost(): Boolean = false

    @JvmStatic
    fun isCoHost(): Boolean = false

    /** Whether this user waits in a webinar's green room: no meeting, so no. */
    @JvmStatic
    fun isInGreenRoom(): Boolean = false

    /** Whether the meeting takes registrations: no meeting, so no. */
    @JvmStatic
    fun isRegistrationEnabled(): Boolean = false

    /** Whether this user attends a webinar, and may talk in it: no meeting, so neither. */
    @JvmStatic
    fun isAttendee(): Boolean = false

    @JvmStatic
    fun isAllowedToTalk(): Boolean = false

    /** Whether participants may record when no host is in the meeting: no meeting, so no. */
    @JvmStatic
    fun isNoHostRecordingEnabled(): Boolean = false
}
