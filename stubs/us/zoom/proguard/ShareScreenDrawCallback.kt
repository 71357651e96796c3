package us.zoom.proguard

/**
 * Stand-in for the share's draw-bar callback type (not in this tree): what the draw bar over a shared screen asks
 * of its annotation instance. The meeting's business line implements it (`ShareScreenDrawCallbackImpl`, with
 * every member below).
 */
interface ShareScreenDrawCallback {
    fun setEditable(editable: Boolean)
    fun setAnnoTool(toolType: Int)
    fun undo()
    fun redo()
    fun setColorFromUI(color: Int, axResId: Int)
    fun touchColorViewOutSide()
    fun updateColor(color: Int)
    fun getToolColor(toolType: Int): Int
    fun getLineWidth(toolType: Int): Int
    fun setLineWidth(width: Int)
    fun clearDrawings()
    fun getCurrentTool(): Int
}
