package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption UI state (not in this tree): what the caption pages show: the
 * settings page's lock, and the live transcript's current original and translated lines, and the caption
 * API's view of the meeting's captions (who may choose which language, which labels and buttons show).
 */
data class CaptionUiState(
    val isLocked: Boolean = false,
    val contentMessage: CaptionMessage? = null,
    val translationMessage: CaptionMessage? = null,
    val isUpdating: Boolean = false,
    val captionsDisabled: Boolean = false,
    val isHost: Boolean = false,
    val isCaptionsFeatureAvailable: Boolean = false,
    val captionLanguageLabel: String? = null,
    val showLanguagePopupButton: Boolean = false,
    val autoCaptionsOn: Boolean = false,
    val autoCaptionsLabel: String? = null,
    val showAutoCaptionsButton: Boolean = false,
    val isHost2: Boolean = false,
    val speakerSelfLabel: String? = null,
    val showNoSelectOption: Boolean = false,
    val isHost3: Boolean = false,
    val requestEnabled: Boolean = false,
    val limitedLabel: Boolean = false,
    val speakerSelfLabel2: String? = null,
    val showNoSelectOption2: Boolean = false,
    val isHost4: Boolean = false,
    val endMarginLocked: Boolean = false,
    val showTranslationBadge: Boolean = false,
    val aiCaptionAvailable: Boolean = false,
    val hideSpeakingLanguageCTA: Boolean = false,
    val showHostDot: Boolean = false,
    val isEnabled: Boolean = false,
    val isEnabled2: Boolean = false,
    val shouldRequestCaption: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun default(): CaptionUiState = CaptionUiState()
    }
}
