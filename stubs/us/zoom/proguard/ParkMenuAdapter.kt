package us.zoom.proguard

import android.content.Context

/**
 * Stand-in for the park menu's adapter (not in this tree): the park targets, each followed by its codes while it is
 * expanded; a target's expansion is toggled by its row.
 */
class ParkMenuAdapter(context: Context?) : BaseContextMenuAdapter<ParkMenuItem>(context) {
    private val targets = ArrayList<ParkMenuItem>()

    override fun addAll(items: Collection<ParkMenuItem>?) {
        if (items == null) return
        targets.addAll(items)
        showRows()
    }

    fun setItems(items: List<ParkMenuItem>) {
        targets.clear()
        addAll(items)
    }

    /** Expands or collapses the target at [position]; a code's row has nothing to toggle. */
    fun toggleExpand(position: Int) {
        val item = getItem(position) ?: return
        if (item.getChildren().isEmpty()) return
        item.setExpanded(!item.isExpanded())
        showRows()
    }

    private fun showRows() {
        data.clear()
        super.addAll(targets.flatMap { if (it.isExpanded()) listOf(it) + it.getChildren() else listOf(it) })
    }
}
