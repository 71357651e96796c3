package us.zoom.proguard

import com.belrozo.annotate.protos.AnnotationProtos

/**
 * Stand-in for the annotation engine's UI control (not in this tree; see [AnnoMgr]): no instance's text tool settings without
 * the engine, and going to or deleting a whiteboard page has no engine page to act on. The toolbar's requests
 * (tool, colour, line width, text style, undo, redo, clear) have no instance to act on: each is logged, and the
 * questions answer as for no instance (tool 0, colour 0, width 4, no tool valid).
 */
class AnnoUIControlNative {
    fun getTextToolParams(instId: Long): AnnotationProtos.AnnoTextMenuInfo? = null

    fun switchPage(instId: Long, pageId: Long) {
        Logger4.d("AnnoUIControlNative", "switchPage instId=$instId pageId=$pageId: no engine")
    }

    fun deletePage(instId: Long, pageId: Long) {
        Logger4.d("AnnoUIControlNative", "deletePage instId=$instId pageId=$pageId: no engine")
    }

    fun onEntryPointClick(instId: Long) = noEngine("onEntryPointClick", instId)

    fun closeToolBar(instId: Long) = noEngine("closeToolBar", instId)

    fun getCurrentTool(instId: Long): Int = 0

    fun redo(instId: Long) = noEngine("redo", instId)

    fun undo(instId: Long) = noEngine("undo", instId)

    fun setAnnoTool(instId: Long, toolType: Int) = noEngine("setAnnoTool $toolType", instId)

    fun setColor(instId: Long, color: Int) = noEngine("setColor $color", instId)

    fun getColor(instId: Long, toolType: Int): Int = 0

    fun setLineWidth(instId: Long, width: Int) = noEngine("setLineWidth $width", instId)

    fun getLineWidth(instId: Long, toolType: Int): Int = 4

    fun clearDrawings(instId: Long, type: Int) = noEngine("clearDrawings $type", instId)

    fun isToolValid(instId: Long, toolType: Int): Boolean = false

    fun setTextFontSize(instId: Long, size: Int) = noEngine("setTextFontSize $size", instId)

    fun setTextBold(instId: Long, bold: Boolean) = noEngine("setTextBold $bold", instId)

    fun setTextItalic(instId: Long, italic: Boolean) = noEngine("setTextItalic $italic", instId)

    /** A whiteboard's page numbers (the engine's: none). */
    fun getAnnoPageInfo(instId: Long): IntArray? = null

    fun newPage(instId: Long) = noEngine("newPage", instId)

    fun requestUpdateUIStatus(instId: Long) = noEngine("requestUpdateUIStatus", instId)

    private fun noEngine(request: String, instId: Long) {
        Logger4.d("AnnoUIControlNative", "$request instId=$instId: no engine")
    }
}
