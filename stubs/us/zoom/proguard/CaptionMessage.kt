package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption message (not in this tree): one transcribed line, as the caption
 * API and the live-transcript callback build it from the engine's `CCMessage` (the caption API named it
 * `TranscriptionMessage`, the same ten values in the same order).
 */
data class CaptionMessage(
    val id: String,
    val text: String?,
    val speakerId: Long,
    val speakerName: String?,
    val timestamp: Long,
    val sourceLanguageId: Int,
    val targetLanguageId: Int,
    val isTranslated: Boolean,
    val originalText: String?,
    val avatarPath: String?,
)
