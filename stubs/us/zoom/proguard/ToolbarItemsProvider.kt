package us.zoom.proguard

import us.zoom.feature.annotate.toolbar.enums.ToolbarViewName
import us.zoom.feature.annotate.toolbar.enums.ToolbarViewType
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ColorPopupView
import us.zoom.videomeetings.R

/**
 * Stand-in for the annotation toolbar's entry list (not in this tree): every button in the order the
 * toolbar shows them, the tools, a divider (no icon, no name), then the edit and close buttons; a new list each call,
 * since the toolbar changes its entries' icons and selection. The colour button starts on red.
 */
object ToolbarItemsProvider {
    @JvmStatic
    fun getDefaultItems(): List<ToolbarItem2> {
        val icon = ToolbarViewType.SHAPE_ICON
        return listOf(
            ToolbarItem2(ToolbarViewName.selectBtn, icon, R.drawable.zm_ic_anno_select, R.string.zm_anno_select_289013),
            ToolbarItem2(ToolbarViewName.textBtn, icon, R.drawable.zm_ic_anno_text, R.string.zm_anno_text_289013),
            ToolbarItem2(ToolbarViewName.penBtn, icon, R.drawable.zm_ic_anno_tool_pen, R.string.zm_anno_draw_289013),
            ToolbarItem2(ToolbarViewName.stampBtn, icon, R.drawable.zm_ic_anno_stamp_check, R.string.zm_anno_stamp_toolbar_484713),
            ToolbarItem2(ToolbarViewName.spotLightBtn, icon, R.drawable.zm_ic_anno_spotlight, R.string.zm_anno_btn_spotlight),
            ToolbarItem2(ToolbarViewName.eraserBtn, icon, R.drawable.zm_ic_anno_eraser, R.string.zm_anno_erase_289013),
            ToolbarItem2(ToolbarViewName.pickColorBtn, icon, ColorPopupView.COLOR_RED, R.string.zm_anno_color_289013),
            ToolbarItem2(ToolbarViewName.divider, ToolbarViewType.DIVIDER, 0, 0),
            ToolbarItem2(ToolbarViewName.undoBtn, icon, R.drawable.zm_ic_anno_undo, R.string.zm_anno_undo),
            ToolbarItem2(ToolbarViewName.redoBtn, icon, R.drawable.zm_ic_anno_redo, R.string.zm_anno_redo),
            ToolbarItem2(ToolbarViewName.deleBtn, icon, R.drawable.zm_ic_anno_clear, R.string.zm_anno_clear),
            ToolbarItem2(ToolbarViewName.saveBtn, icon, R.drawable.zm_ic_anno_save, R.string.zm_btn_save),
            ToolbarItem2(ToolbarViewName.closeBtn, ToolbarViewType.IMAGEVIEW, R.drawable.zm_ic_anno_close, R.string.zm_btn_close),
        )
    }
}
