package us.zoom.proguard

import com.belrozo.annotate.protos.AnnotationProtos

/**
 * Stand-in for the annotation engine's UI control (not in this tree; see [AnnoMgr]): no instance's text tool settings without
 * the engine, and going to or deleting a whiteboard page has no engine page to act on.
 */
class AnnoUIControlNative {
    fun getTextToolParams(instId: Long): AnnotationProtos.AnnoTextMenuInfo? = null

    fun switchPage(instId: Long, pageId: Long) {
        Logger4.d("AnnoUIControlNative", "switchPage instId=$instId pageId=$pageId: no engine")
    }

    fun deletePage(instId: Long, pageId: Long) {
        Logger4.d("AnnoUIControlNative", "deletePage instId=$instId pageId=$pageId: no engine")
    }
}
