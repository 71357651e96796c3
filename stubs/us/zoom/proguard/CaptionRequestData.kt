package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption-request dialog state (not in this tree): what the live-transcript
 * callback builds when a participant asks for captions (who asked, with or without translation, and the texts).
 */
data class CaptionRequestData(
    val isVisible: Boolean,
    val userId: Long,
    val enableTranslation: Boolean,
    val title: String,
    val message: String,
    val acceptButtonText: String,
    val declineButtonText: String,
    val checkboxLabel: String,
    val isAiCaptionAlwaysOn: Boolean,
)
