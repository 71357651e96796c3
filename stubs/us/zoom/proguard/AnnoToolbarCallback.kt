package us.zoom.proguard

import android.content.Context
import us.zoom.feature.annotate.toolbar.enums.ToolbarViewName

/**
 * Stand-in for the annotation toolbar's callback type (not in this tree): what the toolbar and its
 * popups ask of one annotation instance. The meeting's business line implements it
 * (`AnnoToolbarCallbackImpl`, with every member below) and registers it with [AnnoManager]; the
 * drag, context and entrance-shown notices, which that implementation does not write, do nothing by default.
 */
interface AnnoToolbarCallback {
    fun canControl(): Boolean
    fun onEntryPointClick()
    fun closeToolbar()
    fun getCurrentTool(): Int
    fun redo()
    fun undo()
    fun setAnnoTool(toolType: Int, needCallCommon: Boolean)
    fun setColor(color: Int)
    fun getToolColor(): Int
    fun afterUpdateColorUI(color: Int)
    fun isTextToolAvailable(): Boolean
    fun setLineWidth(thickness: Int)
    fun getLineWidth(tool: Int): Int
    fun clearDrawings(type: Int)
    fun canUseTool(): Boolean
    fun isToolValid(toolType: Int): Boolean
    fun isToolbarViewEnabled(name: ToolbarViewName): Boolean
    fun isPresenter(): Boolean
    fun isCompactLayout(): Boolean
    fun setTextFontSize(size: Int)
    fun setTextBold(bold: Boolean)
    fun setTextItalic(italic: Boolean)
    fun showToolbar()
    fun dismissToolbar()
    fun onClickTextbox()
    fun onClickSave(context: Context)
    fun refreshUiStatus()
    fun onToolbarDragStart() {}
    fun onToolbarDragEnd() {}
    fun onContextAction(context: Context) {}
    fun onEntranceShown() {}
}
