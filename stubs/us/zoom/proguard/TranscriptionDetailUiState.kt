package us.zoom.proguard

/**
 * Stand-in for the transcription detail page's state (not in this tree): whether the page shows, and the
 * text of its primary (stop, or ask the host to stop) button.
 */
data class TranscriptionDetailUiState(
    val isVisible: Boolean = false,
    val primaryButtonText: String = "",
)
