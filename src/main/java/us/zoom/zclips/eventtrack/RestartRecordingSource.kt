/*
 * Three constants naming the dialog a recording restart is attributed to.
 */
package us.zoom.zclips.eventtrack

enum class RestartRecordingSource {
    DiscardDialog, RestartDialog, CancelDialog
}
