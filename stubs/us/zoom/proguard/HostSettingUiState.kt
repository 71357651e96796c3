package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption host-settings state (not in this tree): the host's caption
 * settings as their controller reads them.
 */
data class HostSettingUiState(
    val isAllowCaptionOn: Boolean = false,
    val isCaptionEnabled: Boolean = true,
    val isCaptionLanguageLocked: Boolean = false,
    val isTranslationEnabled: Boolean = false,
    val isTranslationOn: Boolean = false,
    val isSpeakingLanguageLocked: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
    val isHost: Boolean = false,
    val isCoHost: Boolean = false,
)
