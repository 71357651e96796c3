package us.zoom.proguard

/**
 * Stand-in for the engine's transcription feature API (not in this tree): whether the status bar shows the
 * transcript icon for a conference instance. The engine stand-in has no conference: no icon.
 */
object TranscriptionFeatureApi {
    fun isTranscriptIconVisible(confInstInfo: ConfInstInfo2): Boolean = false
}
