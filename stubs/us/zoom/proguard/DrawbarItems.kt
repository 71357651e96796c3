package us.zoom.proguard

import us.zoom.feature.annotate.sharescreendrawbar.drawbar.DrawbarName
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ColorPopupView
import us.zoom.videomeetings.R

/**
 * Stand-in for the share draw bar's item list (not in this tree): the bar's buttons in order, the tools with
 * the annotation toolbar's tool types (spotlight 3, pen 1, highlighter 2, line 4, rectangle 8, oval 10), then
 * undo, redo, clear and the colour button, red at first (the draw callback's default colour).
 */
object DrawbarItems {
    @JvmStatic
    fun getDefaultItems(): List<DrawbarItem> = listOf(
        DrawbarItem(DrawbarName.spolightBtn, 3, R.drawable.zm_ic_anno_spotlight, R.string.zm_anno_btn_spotlight),
        DrawbarItem(DrawbarName.penBtn, 1, R.drawable.zm_ic_anno_tool_pen, R.string.zm_anno_tool_pen),
        DrawbarItem(DrawbarName.highlightBtn, 2, R.drawable.zm_ic_anno_tool_highlighter, R.string.zm_anno_tool_highlighter),
        DrawbarItem(DrawbarName.lineBtn, 4, R.drawable.zm_ic_anno_tool_line, R.string.zm_anno_tool_line),
        DrawbarItem(DrawbarName.rectangleBtn, 8, R.drawable.zm_ic_anno_tool_rectangle, R.string.zm_anno_tool_rectangle),
        DrawbarItem(DrawbarName.ovalBtn, 10, R.drawable.zm_ic_anno_tool_oval, R.string.zm_anno_tool_oval),
        DrawbarItem(DrawbarName.undoBtn, null, R.drawable.zm_ic_anno_undo, R.string.zm_anno_undo),
        DrawbarItem(DrawbarName.redoBtn, null, R.drawable.zm_ic_anno_redo, R.string.zm_anno_redo),
        DrawbarItem(DrawbarName.clearBtn, null, R.drawable.zm_ic_anno_clear, R.string.zm_anno_clear),
        DrawbarItem(DrawbarName.colorBtn, null, ColorPopupView.COLOR_RED, R.string.zm_anno_color_red_289013),
    )
}
