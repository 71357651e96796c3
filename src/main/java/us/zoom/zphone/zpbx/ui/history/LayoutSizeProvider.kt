/*
 * Reports fixed layout dimensions to an accessibility delegate: one column, two rows, no
 * scrolling, and an item count equal to the size of the list it was built with. None of the
 * answers depend on the recycler or state arguments.
 */
package us.zoom.zphone.zpbx.ui.history

import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.AccessibilityDelegate2
import us.zoom.proguard.HeaderDataItem

class LayoutSizeProvider(
    private val items: List<HeaderDataItem>
) : AccessibilityDelegate2 {
    fun getItemCount(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return items.size
    }

    override fun getColumnCount(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return 1
    }

    override fun getRowCount(recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return 2
    }

    fun canScroll(recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean {
        return false
    }
}
