/*
 * Lists live transcript outcomes: success, preparing, switching or failed.
 */
package us.zoom.zphone.zpbx.ui.livetranscript

internal enum class PBXLiveTranscriptStatus {
    SUCCESS,
    PREPARING,
    SWITCHING,
    FAILED,
}
