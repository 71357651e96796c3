package us.zoom.proguard

import com.belrozo.annotate.protos.AnnotationProtos

/** Stand-in for the annotation engine's window (not in this tree; see [AnnoMgr]): a finished text edit is handed to the engine, absent here. */
class AnnoWindowNative {
    fun editTextDidEndEditing(sessionId: Long, data: ShortArray, textData: AnnotationProtos.AnnoTextDataInfo) {}
}
