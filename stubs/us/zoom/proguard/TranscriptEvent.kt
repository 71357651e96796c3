package us.zoom.proguard

/**
 * Stand-in for the meeting toolbar's one-shot requests to its page (not in this tree): open video effects, ask for
 * the microphone or camera permission (with the request code the grant is matched against), and ask to end.
 */
sealed class TranscriptEvent {
    class OpenVideoEffects : TranscriptEvent()
    class AudioPermission(val requestCode: Int) : TranscriptEvent()
    class VideoPermission(val requestCode: Int) : TranscriptEvent()
    class RequestEnd : TranscriptEvent()
}
