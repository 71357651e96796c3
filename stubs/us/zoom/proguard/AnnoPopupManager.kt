package us.zoom.proguard

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.ColorPopupView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.PenPopupView
import us.zoom.feature.annotate.toolbar.popup.toolbarpopup.StampPopupView
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmAnnoToolbarPopupClearBinding

/**
 * Stand-in for the annotation toolbar's popup manager (not in this tree), written from the toolbar
 * container and the colour popup: it shows one popup at a time beside the tapped toolbar entry (the
 * draw, stamp, colour, text-size, clear and "more" popups), remembers the pen or shape and the stamp last
 * picked, and hands the colour popup the toolbar callback of the annotation instance it is bound to.
 */
class AnnoPopupManager(private val context: Context) {

    private var viewInstInfo: AnnoViewInstInfo? = null
    private var current: PopupWindow? = null
    private var penPopup: PenPopupView? = null

    /** The pen or shape picked last, -1 before any. */
    var selectedPenToolType: Int = -1
        private set

    /** The stamp picked last, the first stamp before any. */
    var selectedStampToolType: Int = StampPopupView.getStampItems().first().toolType
        private set

    private var lineWidth: Int = 0

    val callback: AnnoToolbarCallback?
        get() = AnnoManager.getToolbarCallback(viewInstInfo?.getInstId())

    fun bindViewInstInfo(info: AnnoViewInstInfo?) {
        viewInstInfo = info
    }

    fun dismissAll() {
        current?.dismiss()
        current = null
    }

    private fun show(popup: PopupWindow, anchor: View, isVertical: Boolean?) {
        dismissAll()
        current = popup
        PopupPositioner.show(popup, anchor, intArrayOf(0, 0), isVertical)
    }

    fun selectPenTool(toolType: Int) {
        selectedPenToolType = toolType
        penPopup?.selectTool(toolType)
    }

    fun selectStampTool(toolType: Int) {
        selectedStampToolType = toolType
    }

    fun selectLineWidth(width: Int) {
        lineWidth = width
        penPopup?.selectLineWidth(width)
    }

    fun showPenPopup(
        anchor: View,
        isVertical: Boolean,
        onToolPicked: (Int, Int) -> Unit,
        onWidthPicked: (Int, Int) -> Unit,
    ) {
        val popup = PenPopupView(context, this, { toolType, nameRes ->
            selectedPenToolType = toolType
            onToolPicked(toolType, nameRes)
        }, { width, nameRes ->
            selectLineWidth(width)
            onWidthPicked(width, nameRes)
        })
        if (selectedPenToolType != -1) popup.selectTool(selectedPenToolType)
        popup.selectLineWidth(lineWidth)
        popup.setOnDismissListener { if (penPopup === popup) penPopup = null }
        penPopup = popup
        show(popup, anchor, isVertical)
    }

    fun showStampPopup(spanCount: Int, anchor: View, isVertical: Boolean, onStampPicked: (Int, Int) -> Unit) {
        val popup = StampPopupView(context, this, spanCount) { toolType, nameRes ->
            selectedStampToolType = toolType
            onStampPicked(toolType, nameRes)
        }
        popup.setSelectedValue(selectedStampToolType)
        show(popup, anchor, isVertical)
    }

    fun showColorPopup(
        spanCount: Int,
        anchor: View,
        configSaver: AnnoConfigSaver?,
        isVertical: Boolean,
        onColorPicked: (Int, Int) -> Unit,
    ) {
        val popup = ColorPopupView(context, spanCount, this, configSaver)
        callback?.let { popup.setSelectedValue(it.getToolColor()) }
        popup.setListener(object : us.zoom.feature.annotate.toolbar.popup.toolbarpopup.BasePopupView.Listener {
            override fun onItemSelected(value: Int, iconRes: Int, descriptionRes: Int) {
                onColorPicked(value, descriptionRes)
            }
        })
        show(popup, anchor, isVertical)
    }

    /** The text sizes offered; the picked one is handed on and the popup closes. */
    fun showSizePopup(anchor: View, isVertical: Boolean, onSizePicked: (Int) -> Unit) {
        val popup = SizePopup(context, this)
        popup.setItems(AnnoTextboxConstants.TEXTBOX_SIZES.map { SizePopup.Item(it, it) })
        popup.setListener(object : SizePopup.Listener {
            override fun onSizeSelected(value: Int, show: Int) {
                onSizePicked(value)
                popup.dismiss()
            }
        })
        show(popup, anchor, isVertical)
    }

    /**
     * The clear popup of one who may clear others' drawings: all, one's own, or the viewers'; a
     * choice is handed to the bound instance's toolbar callback as its clear type and the popup
     * closes.
     */
    fun showClearPopup(anchor: View, isVertical: Boolean) {
        val binding = ZmAnnoToolbarPopupClearBinding.inflate(android.view.LayoutInflater.from(context), null, false)
        binding.root.orientation = LinearLayout.VERTICAL
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val choices = listOf(
            Triple(binding.tvClearAll, R.string.zm_anno_clear_all, CLEAR_ALL),
            Triple(binding.tvClearMine, R.string.zm_anno_clear_mine, CLEAR_MINE),
            Triple(binding.tvClearViewer, R.string.zm_anno_clear_viewers, CLEAR_VIEWERS),
        )
        for ((view, label, type) in choices) {
            view.setText(label)
            view.minHeight = ResourceStrings.dip2px(40f)
            view.setOnClickListener {
                popup.dismiss()
                callback?.clearDrawings(type)
            }
        }
        show(popup, anchor, isVertical)
    }

    /** The "more" menu's entries as a column of labels; a tap runs the entry and closes the menu. */
    fun showMorePopup(items: List<AnnoMoreMenuConfig.Item>, anchor: View) {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val popup = PopupWindow(column, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        for (item in items) {
            column.addView(TextView(context).apply {
                text = item.label
                minHeight = ResourceStrings.dip2px(40f)
                setOnClickListener {
                    popup.dismiss()
                    item.action()
                }
            })
        }
        show(popup, anchor, null)
    }

    companion object {
        /** The clear types (the engine's numbering is not in this tree): everything, one's own, the viewers'. */
        const val CLEAR_ALL = 0
        const val CLEAR_MINE = 1
        const val CLEAR_VIEWERS = 2
    }
}
