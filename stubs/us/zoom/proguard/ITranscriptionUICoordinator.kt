package us.zoom.proguard

import android.app.Activity

/** Stand-in for the live transcription's UI coordinator contract (not in this tree): it shows the transcription's UI. */
interface ITranscriptionUICoordinator {
    fun show(activity: Activity)
}
