package us.zoom.proguard

import com.belrozo.annotate.protos.AnnotationProtos

/** Stand-in for the annotation engine's UI control (not in this tree; see [AnnoMgr]): no instance's text tool settings without the engine. */
class AnnoUIControlNative {
    fun getTextToolParams(instId: Long): AnnotationProtos.AnnoTextMenuInfo? = null
}
