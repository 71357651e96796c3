package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's caption UI state (not in this tree): what the caption pages show: the
 * settings page's lock, and the live transcript's current original and translated lines.
 */
data class CaptionUiState(
    val isLocked: Boolean = false,
    val contentMessage: CaptionMessage? = null,
    val translationMessage: CaptionMessage? = null,
    val isUpdating: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun default(): CaptionUiState = CaptionUiState()
    }
}
