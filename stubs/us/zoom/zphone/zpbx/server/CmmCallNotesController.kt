package us.zoom.zphone.zpbx.server

import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * Stand-in for the phone engine's call notes controller (not in this tree; the native engine is not rebuilt): the
 * notes kept per call trace. Without the engine it keeps none and saves none.
 */
class CmmCallNotesController(private val nativeHandle: Long) {

    fun getCallNote(traceId: String): PhoneProtos.CallNoteProto? = null

    fun hasCallNote(traceId: String): Boolean = false

    fun saveCallNote(callNote: PhoneProtos.CallNoteProto): Boolean = false

    fun clearCallNote(traceId: String) {}

    fun clearCallNotes() {}
}
