package us.zoom.proguard

/**
 * Stand-in for the transcript button's click decision (not in this tree; the engine's transcription policy): 1 shows
 * the transcript, 2 toggles it, 3 and 4 open the request and disabled dialogs, 5 to 7 are the restricted cases. With
 * no engine there is no policy to apply, so the transcript is shown.
 */
object TranscriptClickActionHelper {
    @JvmStatic
    fun getClickAction(): Int = 1
}
