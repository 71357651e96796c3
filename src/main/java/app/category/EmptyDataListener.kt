package app.category

import app.ui.callbacks2.ListCallback

/**
 * Listener that ignores every list selection.
 */
class EmptyDataListener : ListCallback {

    /**
     * Selections are dropped; id, position and list are never read.
     */
    override fun onListSelect(
        selectedId: String?,
        position: Int,
        dataItemList: ArrayList<*>
    ) {
        // Intentionally empty
    }
}
