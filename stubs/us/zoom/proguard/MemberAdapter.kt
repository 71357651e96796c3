package us.zoom.proguard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ZmPttAddMemberListItemBinding

/**
 * Stand-in for a new push-to-talk channel's member pick list (not in this tree): one row per user found, its avatar,
 * name and a check that shows whether it is picked; a tap turns the pick over and hands the member and its new state
 * to [onMemberToggle]. The picks are set from outside by id.
 */
class MemberAdapter(private val onMemberToggle: (ChannelMember, Boolean) -> Unit) :
    ListAdapter<ChannelMember, MemberAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ZmPttAddMemberListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var selectedIds: Set<String> = emptySet()

    fun setSelectedIds(ids: Set<String>) {
        selectedIds = ids
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ZmPttAddMemberListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = getItem(position)
        val selected = member.id in selectedIds
        with(holder.binding) {
            memberAvatar.updateName(member.name, member.id)
            memberName.text = member.name
            memberRadio.isChecked = selected
            root.setOnClickListener { onMemberToggle(member, !selected) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChannelMember>() {
            override fun areItemsTheSame(oldItem: ChannelMember, newItem: ChannelMember) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChannelMember, newItem: ChannelMember) = oldItem == newItem
        }
    }
}
