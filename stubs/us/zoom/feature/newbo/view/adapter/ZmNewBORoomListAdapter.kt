package us.zoom.feature.newbo.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.BORoomItem
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's breakout-room list adapter (not in this tree): one row a room, its name and how
 * many are in it, checked while picked; a tap on a row is handed to the click listener with its position. With
 * accessibility on, a row's id is its room's, so rows keep their identity across updates.
 */
class ZmNewBORoomListAdapter(private val isAccessibleEnabled: Boolean, private val context: Context?) :
    RecyclerView.Adapter<ZmNewBORoomListAdapter.RoomViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(viewItem: View, position: Int)
    }

    class RoomViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    private val rooms = ArrayList<BORoomItem>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setmOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setData(data: List<BORoomItem>) {
        rooms.clear()
        rooms.addAll(data)
        notifyDataSetChanged()
    }

    fun updateItem(index: Int, item: BORoomItem) {
        if (index !in rooms.indices) return
        rooms[index] = item
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = rooms.size

    override fun getItemId(position: Int): Long = if (isAccessibleEnabled) rooms[position].getId() else RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder =
        RoomViewHolder(
            LayoutInflater.from(context ?: parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val room = rooms[position]
        val count = room.getParticipantCount().toInt()
        holder.text.text = room.getName() + " " +
            holder.text.resources.getQuantityString(R.plurals.zm_lbl_participant_184616, count, count)
        holder.text.isChecked = room.isSelected()
        holder.text.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(view, at)
        }
    }
}
