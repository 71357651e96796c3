/*
 * Lets the playlist rows be reordered by vertical drag, with swiping and long-press drag turned
 * off. During a drag, onMove only records the first source position and the latest target, in the
 * fragment's selectedPosition and pendingPosition fields. The adapter's list changes once, in
 * clearView, when the drag ends. A value of -1 in both fields means no drag is pending, and
 * clearView resets them to -1 afterwards.
 */
package app.favourites

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.model.user_list.ContentItem
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment
import timber.log.Timber

class PlaylistDragCallback(
    private val fragment: PlaylistFragment
) : ItemTouchHelper.SimpleCallback(
    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
    0
) {

    /**
     * Returning false means a long press never starts a drag; a drag has to be started through
     * ItemTouchHelper.startDrag.
     */
    override fun isLongPressDragEnabled() = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition

        // Only the first onMove of a drag sets the origin. The adapter is not moved during the
        // drag, so every target position stays relative to the original order.
        if (fragment.selectedPosition == -1) {
            fragment.selectedPosition = from
        }

        // This is overwritten on each move, so only the last target counts.
        fragment.pendingPosition = to

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(
        viewHolder: RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        super.onSelectedChanged(viewHolder, actionState)

        // The dragged row grows to 105% over 150 ms, and clearView scales it back to 100%.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder?.itemView?.animate()
                ?.scaleX(1.05f)
                ?.scaleY(1.05f)
                ?.setDuration(150)
                ?.start()
        }
    }

    override fun clearView(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ) {
        super.clearView(recyclerView, viewHolder)

        viewHolder.itemView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(150)
            .start()

        val from = fragment.selectedPosition
        val to = fragment.pendingPosition

        // For example, dragging row 1 to row 3 gives from=1 and to=3. The item is removed at 1,
        // which shifts rows 2 and 3 up, and is then inserted at 3. A drop at the start position
        // changes nothing.
        if (from != -1 && to != -1 && from != to) {

            val adapter = fragment.userPlaylistAdapter
            val movedItem: ContentItem? = adapter.items[from]

            val item = adapter.items.removeAt(from)
            adapter.items.add(to, item)
            adapter.notifyItemMoved(from, to)

            Timber.tag("PLAYLIST_DRAG")
            Timber.d("Item moved: ${movedItem?.playlistName}")

            Timber.tag("PLAYLIST_DRAG")
            Timber.d("From: $from  To: $to")

            adapter.items.forEachIndexed { index, contentItem ->
                Timber.tag("PLAYLIST_ORDER")
                Timber.d("$index -> ${contentItem?.playlistName}")
            }

        }

        // Resetting both fields lets the next drag's first onMove record a fresh origin.
        fragment.selectedPosition = -1
        fragment.pendingPosition = -1
    }
}
