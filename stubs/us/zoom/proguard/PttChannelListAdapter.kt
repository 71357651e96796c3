package us.zoom.proguard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ZmPttJoinChannelListItemBinding

/**
 * Stand-in for the push-to-talk channel search list (not in this tree): one row per channel, its name, description
 * and member count; a tapped row goes to [onChannelClick] with the channel and whether it is public.
 */
class PttChannelListAdapter(private val onChannelClick: (PttChannelInfo, Boolean) -> Unit) :
    RecyclerView.Adapter<PttChannelListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ZmPttJoinChannelListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var channels: List<PttChannelInfo> = emptyList()

    fun setData(channels: List<PttChannelInfo>) {
        this.channels = channels
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ZmPttJoinChannelListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        with(holder.binding) {
            channelName.text = channel.channelName
            channelDes.text = channel.description
            memberCount.text = channel.memberCount.toString()
            root.setOnClickListener { onChannelClick(channel, channel.isPublic) }
        }
    }

    override fun getItemCount(): Int = channels.size
}
