package us.zoom.feature.annotate.toolbar.popup.toolbarpopup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.AnnoPopupManager
import us.zoom.proguard.ToolbarPopupItem
import us.zoom.videomeetings.R

/**
 * Stand-in for the annotation toolbar's stamp popup (not in this tree), written from the toolbar
 * container: a grid of the stamps, [spanCount] across, the current one marked; a picked stamp is
 * handed to [onStampPicked] with its name. Its catalogue (stamp tool numbers 11 to 14, the engine's
 * numbering not being in this tree) gives each stamp's icon and name.
 */
class StampPopupView(
    context: Context,
    popupManager: AnnoPopupManager,
    spanCount: Int,
    private val onStampPicked: (Int, Int) -> Unit,
) : BasePopupView(context, popupManager, spanCount) {

    init {
        contentView = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = listAdapter
        }
        setItems(STAMPS.map { ToolbarPopupItem(it.toolType, it.iconRes, it.nameRes) })
        setListener(object : Listener {
            override fun onItemSelected(value: Int, iconRes: Int, descriptionRes: Int) {
                onStampPicked(value, descriptionRes)
            }
        })
    }

    companion object {
        private val STAMPS = listOf(
            PenPopupView.ToolItem(11, R.drawable.zm_ic_anno_stamp_check, R.string.zm_anno_stamp_check),
            PenPopupView.ToolItem(12, R.drawable.zm_ic_anno_stamp_cross, R.string.zm_anno_stamp_cross),
            PenPopupView.ToolItem(13, R.drawable.zm_ic_anno_stamp_star, R.string.zm_anno_stamp_star),
            PenPopupView.ToolItem(14, R.drawable.zm_ic_anno_stamp_heart, R.string.zm_anno_stamp_heart),
        )

        @JvmStatic
        fun getStampItems(): List<PenPopupView.ToolItem> = STAMPS

        @JvmStatic
        fun findStampItem(toolType: Int): PenPopupView.ToolItem? = STAMPS.firstOrNull { it.toolType == toolType }
    }
}
