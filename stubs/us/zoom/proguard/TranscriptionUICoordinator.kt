package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the live transcription's UI coordinator (not in this tree): a tap on the status bar's transcript
 * icon shows the transcription's dialog, which its owner hands in as `onShowDialog`.
 */
class TranscriptionUICoordinator(private val onShowDialog: () -> Unit) : ITranscriptionUICoordinator {
    override fun show(activity: Activity) {
        Logger4.debug("TranscriptionUICoordinator", "[show] ${activity.javaClass.simpleName}")
        onShowDialog()
    }
}
