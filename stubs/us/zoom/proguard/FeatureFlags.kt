package us.zoom.proguard

/**
 * Stand-in for the meeting engine's feature flags for the host tools (not in this tree): whether the
 * host tools' pages are on for the meeting in progress; with the engine stand-in there is no meeting,
 * so they are not.
 */
object FeatureFlags {
    @JvmStatic
    fun isHostToolsPageEnabled(): Boolean = false

    private val meetingFeatures = MeetingFeatures()

    /** The meeting's host features (remove participants, suspend activities): none on without a meeting. */
    @JvmStatic
    fun meetingFeatures(): MeetingFeatures = meetingFeatures

    class MeetingFeatures {
        fun isEnableRemoveParticipants(): Boolean = false

        fun isEnableSuspendActivities(): Boolean = false
    }
}
