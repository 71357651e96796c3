package us.zoom.proguard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.databinding.ZmPttMemberListItemBinding

/**
 * Stand-in for the push-to-talk channel's member list (not in this tree): one row per online member, its avatar and
 * name; [filter] keeps the members whose name holds the typed text (any case), and [updateUsers] takes the engine's
 * newest member list under the same filter.
 */
class PttMemberListAdapter(private var users: List<PttChannelUser>) :
    RecyclerView.Adapter<PttMemberListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ZmPttMemberListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var query = ""
    private var shown: List<PttChannelUser> = users

    fun updateUsers(users: List<PttChannelUser>) {
        this.users = users
        filter(query)
    }

    fun filter(query: String) {
        this.query = query
        shown = if (query.isEmpty()) users else users.filter { it.name.contains(query, ignoreCase = true) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ZmPttMemberListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = shown[position]
        holder.binding.zmPttMemberAvatar.updateName(user.name, user.id)
        holder.binding.zmPttMemberName.text = user.name
    }

    override fun getItemCount(): Int = shown.size
}
