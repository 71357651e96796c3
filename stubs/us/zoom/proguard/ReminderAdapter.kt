package us.zoom.proguard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.ZmMeetingReminderItem
import us.zoom.videomeetings.databinding.ZmItemReminderSettingBinding

/**
 * Stand-in for the meeting SDK's reminder choice list adapter (not in this tree): one row a choice,
 * its label and a check on the selected one; a tap on a row goes to the click listener. With
 * accessibility on, a row also reads out whether it is selected.
 */
class ReminderAdapter(private val accessibilityEnabled: Boolean) : RecyclerView.Adapter<ReminderAdapter.Holder>() {

    interface OnItemClickListener {
        fun onItemClick(v: View, position: Int)
    }

    class Holder(val binding: ZmItemReminderSettingBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<ZmMeetingReminderItem>()
    private var listener: OnItemClickListener? = null

    fun setmOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun setItems(newItems: List<ZmMeetingReminderItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, item: ZmMeetingReminderItem) {
        items[position] = item
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].mType.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ZmItemReminderSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.txtTitle.text = item.label
        holder.binding.imgSelected.visibility = if (item.isSelect) View.VISIBLE else View.INVISIBLE
        holder.binding.divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        if (accessibilityEnabled) holder.itemView.isSelected = item.isSelect
        holder.itemView.setOnClickListener { v -> listener?.onItemClick(v, holder.bindingAdapterPosition) }
    }
}
