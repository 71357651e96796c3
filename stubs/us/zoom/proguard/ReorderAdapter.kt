package us.zoom.proguard

import android.content.ClipData
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the reorder sheet's grid adapter (not in this tree): the items outside the tab bar, each a cell
 * with its name; a long press on a movable cell takes the item out and drags it (the item is the drag's local
 * state). While a drag hovers, one empty cell marks where it would land.
 */
class ReorderAdapter(
    private val items: MutableList<NavigationItem2>,
    private var draggable: Boolean,
) : RecyclerView.Adapter<ReorderAdapter.Cell>() {
    private var placeholder = RecyclerView.NO_POSITION

    class Cell(val text: TextView) : RecyclerView.ViewHolder(text)

    fun getItems(): List<NavigationItem2> = items

    fun showPlaceholder(item: NavigationItem2, position: Int) {
        placeholder = position.coerceIn(0, items.size)
        notifyDataSetChanged()
    }

    fun clearPlaceholder() {
        if (placeholder == RecyclerView.NO_POSITION) return
        placeholder = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun insertItem(item: NavigationItem2, position: Int) {
        items.remove(item)
        items.add(position.coerceIn(0, items.size), item)
        notifyDataSetChanged()
    }

    /** Puts back an item whose drag found no place, at the end. */
    fun restoreItem(item: NavigationItem2) {
        if (!items.contains(item)) {
            items.add(item)
            notifyDataSetChanged()
        }
    }

    /** Stops new drags. */
    fun release() {
        draggable = false
    }

    override fun getItemCount(): Int = items.size + if (placeholder == RecyclerView.NO_POSITION) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Cell =
        Cell(TextView(parent.context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: Cell, position: Int) {
        val item = itemAt(position)
        holder.text.text = item?.let { holder.text.context.getString(it.getNameRes()) }
        holder.text.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        holder.text.setOnLongClickListener(
            if (item != null && draggable && item.isOrderChangeable()) View.OnLongClickListener { view ->
                items.remove(item)
                notifyDataSetChanged()
                view.startDragAndDrop(ClipData.newPlainText(item.uniqueId(), item.uniqueId()), View.DragShadowBuilder(view), item, 0)
            } else null
        )
    }

    private fun itemAt(position: Int): NavigationItem2? = when {
        placeholder == RecyclerView.NO_POSITION || position < placeholder -> items.getOrNull(position)
        position == placeholder -> null
        else -> items.getOrNull(position - 1)
    }
}
