/*
 * Names the dialog events of the live transcript screen.
 */
package us.zoom.zphone.zpbx.ui.livetranscript

internal enum class PBXLiveTranscriptDialogEvent {
    TRY_AGAIN,

    SWITCH_LANGUAGE_FAILED,

    MISS_MATCH,
}
