package us.zoom.proguard

import android.content.Context

/** Stand-in for the engine's My Notes transcript handling (not in this tree): the result is the engine's to act on; logged. */
object MyNotesHandler {
    @JvmStatic
    fun handleTranscriptResult(
        context: Context,
        confInstInfo: ConfInstInfo2,
        stopStatus: Boolean,
        targetGuid: String,
        triggerByMyself: Boolean,
        autoResume: Boolean,
    ) {
        Logger4.info("MyNotesHandler", "transcript result stop=$stopStatus target=$targetGuid mine=$triggerByMyself resume=$autoResume: no engine")
    }
}
