package us.zoom.proguard

/**
 * Stand-in for the live transcription's status observer (not in this tree): a transcription observer told when the
 * transcript indicator shows or hides (ignored unless an observer overrides it).
 */
interface ITranscriptionStatusSink : TranscriptionSink {
    fun onTranscriptIndicatorVisibilityChanged(visible: Boolean) {}
}
