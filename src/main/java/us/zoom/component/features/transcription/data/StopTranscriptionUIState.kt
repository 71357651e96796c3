/*
 * Parcelable state of the stop-transcription dialog: isVisible controls display, dialogType picks
 * the variant, and the remaining fields carry its checkbox, requester name and flags.
 */
package us.zoom.component.features.transcription.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StopTranscriptionUIState(
    val isVisible: Boolean = false,
    val isCheckboxChecked: Boolean = false,
    val dialogType: StopDialogType = StopDialogType.NONE,
    val requesterName: String = "",
    val isDeleteAssetsHidden: Boolean = false,
    val isWebinar: Boolean = false
): Parcelable {
    enum class StopDialogType {
        /**
         * Default type, used with isVisible false in EMPTY.
         */
        NONE,
        STOP_CONFIRM,
        ASK_HOST,
        REQUEST_RECEIVED
    }

    companion object {
        val EMPTY = StopTranscriptionUIState()
    }
}
