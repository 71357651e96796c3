/*
 * The one navigation event for live transcript: finishing the screen.
 */
package us.zoom.zphone.zpbx.ui.livetranscript

internal enum class PBXLiveTranscriptNavigationEvent {
    FINISH
}
