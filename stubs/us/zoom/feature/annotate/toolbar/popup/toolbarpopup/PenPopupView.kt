package us.zoom.feature.annotate.toolbar.popup.toolbarpopup

import android.content.Context
import android.view.LayoutInflater
import us.zoom.proguard.AnnoPopupManager
import us.zoom.proguard.ToolbarPopupItem
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAnnoToolbarPopupDrawBinding

/**
 * Stand-in for the annotation toolbar's draw popup (not in this tree), written from the toolbar
 * container: three grids, the pens, the shapes and the line widths, each marking the current one;
 * a picked pen or shape is handed to [onToolPicked], a picked width to [onWidthPicked], each with the
 * entry's name. Its catalogue (the engine's tool numbering is not in this tree: pen 1, the
 * container's default, highlighter 2, then line 4, arrow 6, rectangle 8, oval 10; widths 2, 4, 8)
 * gives each tool's icon and name.
 */
class PenPopupView(
    context: Context,
    popupManager: AnnoPopupManager,
    private val onToolPicked: (Int, Int) -> Unit,
    private val onWidthPicked: (Int, Int) -> Unit,
) : BasePopupView(context, popupManager, 4) {

    class ToolItem(val toolType: Int, val iconRes: Int, val nameRes: Int)

    private val binding = ZmAnnoToolbarPopupDrawBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        contentView = binding.root
        binding.mPenView.setList(getPenItems().map { ToolbarPopupItem(it.toolType, it.iconRes, it.nameRes) })
        binding.mShapesView.setList(getShapeItems().map { ToolbarPopupItem(it.toolType, it.iconRes, it.nameRes) })
        binding.mWidthView.setList(LINE_WIDTHS.map { ToolbarPopupItem(it[0], it[2], it[1]) })
        val toolListener = object : Listener {
            override fun onItemSelected(value: Int, iconRes: Int, descriptionRes: Int) {
                selectTool(value)
                onToolPicked(value, descriptionRes)
            }
        }
        binding.mPenView.setListener(toolListener)
        binding.mShapesView.setListener(toolListener)
        binding.mWidthView.setListener(object : Listener {
            override fun onItemSelected(value: Int, iconRes: Int, descriptionRes: Int) {
                onWidthPicked(value, descriptionRes)
            }
        })
    }

    fun selectTool(toolType: Int) {
        binding.mPenView.setSelectedValue(toolType)
        binding.mShapesView.setSelectedValue(toolType)
    }

    fun selectLineWidth(width: Int) {
        binding.mWidthView.setSelectedValue(width)
    }

    companion object {
        private val PENS = listOf(
            ToolItem(1, R.drawable.zm_ic_anno_tool_pen, R.string.zm_anno_tool_pen),
            ToolItem(2, R.drawable.zm_ic_anno_tool_highlighter, R.string.zm_anno_tool_highlighter),
        )
        private val SHAPES = listOf(
            ToolItem(4, R.drawable.zm_ic_anno_tool_line, R.string.zm_anno_tool_line),
            ToolItem(6, R.drawable.zm_ic_anno_tool_arrow, R.string.zm_anno_tool_arrow),
            ToolItem(8, R.drawable.zm_ic_anno_tool_rectangle, R.string.zm_anno_tool_rectangle),
            ToolItem(10, R.drawable.zm_ic_anno_tool_oval, R.string.zm_anno_tool_oval),
        )

        /** Each entry is (width, name, icon). */
        private val LINE_WIDTHS = listOf(
            intArrayOf(2, R.string.zm_anno_width_thin, R.drawable.zm_ic_anno_width_thin),
            intArrayOf(4, R.string.zm_anno_width_medium, R.drawable.zm_ic_anno_width_medium),
            intArrayOf(8, R.string.zm_anno_width_thick, R.drawable.zm_ic_anno_width_thick),
        )

        @JvmStatic
        fun getPenItems(): List<ToolItem> = PENS

        @JvmStatic
        fun getShapeItems(): List<ToolItem> = SHAPES

        private fun find(toolType: Int): ToolItem? = (PENS + SHAPES).firstOrNull { it.toolType == toolType }

        /** The tool's icon; the pen's for a tool not in the catalogue. */
        @JvmStatic
        fun getIconRes(toolType: Int): Int = find(toolType)?.iconRes ?: PENS[0].iconRes

        /** The tool's name, -1 for a tool not in the catalogue. */
        @JvmStatic
        fun getNameRes(toolType: Int): Int = find(toolType)?.nameRes ?: -1

        /** The line width's name, -1 for a width not offered. */
        @JvmStatic
        fun getLineWidthNameRes(lineWidth: Int): Int = LINE_WIDTHS.firstOrNull { it[0] == lineWidth }?.get(1) ?: -1
    }
}
