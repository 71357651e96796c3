package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption settings (not in this tree): what the caption API reads of the
 * meeting's captions; the caption pages' controllers read the values below.
 */
data class CaptionSettings(
    val isCaptionEnabled: Boolean = false,
    val isTranslationEnabled: Boolean = false,
    val showOriginalAndTranslated: Boolean = false,
    val isCaptionsVisibleForUser: Boolean = false,
    val isCaptionsFeatureEnabled: Boolean = false,
    val selectedCaptionsDialogContent: ParticipantInfo? = null,
    val unselectedCaptionsDialogContent: ParticipantInfo? = null,
    val isCaptionsAllowed: Boolean = false,
    val shouldShowLanguageDialog: Boolean = false,
    val isNoSelectionPending: Boolean = false,
    val isHost: Boolean = false,
    val isCaptionsConfigurationEnabled: Boolean = false,
    val isConfigurationAutoStopped: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun default(): CaptionSettings = CaptionSettings()
    }
}
