package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the live transcription's host API (not in this tree): what the host hands to
 * TranscriptionMgr.setApi. The transcription module reads from it why the ask-to-stop button may not be
 * clicked. Nothing in the tree implements it, so the module runs without one.
 */
interface TranscriptionApi {
    val transcriptionInfo: Info?

    /** The meeting's transcription state, as far as the module reads it. */
    class Info(val notClickableReason: ConfAppProtos.AskStopTranscriptButtonNotClickableReason)
}
