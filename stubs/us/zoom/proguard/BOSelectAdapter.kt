package us.zoom.proguard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for the meeting SDK's older breakout-room list adapter (not in this tree): one row a room, its name,
 * checked while picked; a tap on a row is handed to the click listener with its position. With accessibility on, a
 * row's id is its room's bid, so rows keep their identity across updates.
 */
class BOSelectAdapter(private val isAccessibleEnabled: Boolean) : RecyclerView.Adapter<BOSelectAdapter.RoomViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    class RoomViewHolder(val text: CheckedTextView) : RecyclerView.ViewHolder(text)

    private val items = ArrayList<BOSelectItem>()
    private var onItemClickListener: OnItemClickListener? = null

    fun setmOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setData(data: List<BOSelectItem>) {
        val copy = ArrayList(data)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long =
        if (isAccessibleEnabled) (items[position].getBO()?.getBid()?.hashCode() ?: 0).toLong() else RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder =
        RoomViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.getBO()?.getName().orEmpty()
        holder.text.isChecked = item.isSelected()
        holder.text.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(view, at)
        }
    }
}
