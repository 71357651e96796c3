package app.dashboard.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A card's delete box: checking it marks the item and adds its id to the selection, unchecking
 * takes it out again.
 */
class DeleteCheckClickListener(
    private val holder: ContentListAdapter.ContentCardViewHolder,
    private val adapter: ContentListAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.peek(position) ?: return
        // A single pick ends the clearing that unchecking select-all started.
        ContentListAdapter.allowDeselect = true
        item.isClicked = holder.deleteCheckBox.isChecked
        if (holder.deleteCheckBox.isChecked) {
            adapter.selectionListener.onItemChecked(adapter.itemCount, item.id)
        } else {
            adapter.selectionListener.onItemUnchecked(item.id)
        }
    }
}
