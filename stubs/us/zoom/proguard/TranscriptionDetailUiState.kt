package us.zoom.proguard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Stand-in for the transcription detail page's state (not in this tree): whether the page shows, and the
 * text of its primary (stop, or ask the host to stop) button; a page's arguments carry it.
 */
@Parcelize
data class TranscriptionDetailUiState(
    val isVisible: Boolean = false,
    val primaryButtonText: String = "",
) : Parcelable {
    companion object {
        /** The state a page shows before it is told any. */
        fun create(): TranscriptionDetailUiState = TranscriptionDetailUiState()
    }
}
