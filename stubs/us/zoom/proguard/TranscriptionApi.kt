package us.zoom.proguard

import com.belrozo.videobox.confapp.ConfAppProtos

/**
 * Stand-in for the live transcription's host API (not in this tree): what the host hands to
 * TranscriptionMgr.setApi. The transcription module reads from it why the ask-to-stop button may not be
 * clicked, and is told when a transcript page shows (the panel, the full screen, the side page, the multitasking page's menu). Nothing in the
 * tree implements it, so the module runs without one.
 */
interface TranscriptionApi {
    val transcriptionInfo: Info?

    fun setTranscriptPanelShowing(showing: Boolean)
    fun setExternalTranscriptVisible(visible: Boolean)
    fun addRef(showing: Boolean)
    /** The transcript's menu shows while its multitasking page is started. */
    fun setMenuVisible(visible: Boolean)

    /** The meeting's transcription state, as far as the module reads it. */
    class Info(val notClickableReason: ConfAppProtos.AskStopTranscriptButtonNotClickableReason)
}
