package us.zoom.proguard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ZmMmVipChoseItemBinding

/**
 * Stand-in for the starred chats picker's list (not in this tree): one row a chat (its avatar and name). A tap picks
 * the row; a long press starts a drag, which the host moves from row to row ([startDrag]) and ends on the row it
 * picks ([draggedItem], [endDrag]); the dragged row is shown pressed.
 */
class SessionAdapter(items: List<ChatListItem>) : RecyclerView.Adapter<SessionAdapter.Holder>() {
    private var items: List<ChatListItem> = items
    private var onItemClick: ((ChatListItem) -> Unit)? = null
    private var dragPosition = RecyclerView.NO_POSITION

    val isDragging: Boolean get() = dragPosition != RecyclerView.NO_POSITION

    fun setOnItemClickListener(listener: (ChatListItem) -> Unit) {
        onItemClick = listener
    }

    fun submitList(list: List<ChatListItem>) {
        items = list
        dragPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun startDrag(position: Int) {
        if (position == dragPosition || position !in items.indices) return
        val old = dragPosition
        dragPosition = position
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    fun draggedItem(): ChatListItem? = items.getOrNull(dragPosition)

    fun endDrag() {
        val old = dragPosition
        dragPosition = RecyclerView.NO_POSITION
        if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ZmMmVipChoseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.zmMmVipChoseItemName.text = item.title
        holder.binding.zmMmVipChoseItemAvatar.updateName(item.title, item.sessionId)
        holder.itemView.isPressed = position == dragPosition
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
        holder.itemView.setOnLongClickListener {
            startDrag(holder.bindingAdapterPosition)
            true
        }
    }

    class Holder(val binding: ZmMmVipChoseItemBinding) : RecyclerView.ViewHolder(binding.root)
}
