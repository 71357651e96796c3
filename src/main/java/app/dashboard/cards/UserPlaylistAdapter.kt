/*
 * Shows the user's playlists in a RecyclerView; each bound row hands its item to the listener,
 * which opens the options popup below the row's options button.
 */
package app.dashboard.cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favourites.PlaylistDiffCallback
import app.favourites.PlaylistItemListener
import com.bratemex.aol.R
import com.bratemex.aol.model.user_list.ContentItem
import com.bratemex.aol.ui.dashboard.mylist.PlaylistFragment
import com.bratemex.aol.utils.AppUtils

/**
 * The user's playlists, one row each (thumbnail, name, options button). items is filled by the
 * screen, which then redraws the list.
 */
class UserPlaylistAdapter(
    val items: ArrayList<ContentItem?>,
    private val listener: PlaylistItemListener,
    private val fragment: PlaylistFragment,
    private val diffCallback: PlaylistDiffCallback
) : RecyclerView.Adapter<UserPlaylistAdapter.PlaylistViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PlaylistViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.my_list_playlist_layout, parent, false)
    )

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        // A null entry still binds: the title and thumbnail get null, and a tap passes null to the
        // listener, which then clears the screen's chosen playlist id and name.
        val item = items[position]
        holder.titleView.text = item?.playlistName
        // Uses the fragment's context, so the fragment must be attached while rows bind, or
        // requireContext throws.
        AppUtils.loadImage(fragment.requireContext(), item?.thumbs, holder.thumbView, "square")
        // The row and the options button send the same call, so the popup opens under the options
        // button either way.
        holder.rowView.setOnClickListener { listener.onPlaylistSelected(item, holder.optionsView) }
        holder.optionsView.setOnClickListener { listener.onPlaylistSelected(item, holder.optionsView) }
    }

    class PlaylistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowView: View = itemView.findViewById(R.id.llplaylist)
        val thumbView: ImageView = itemView.findViewById(R.id.ivContentImg)
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val optionsView: View = itemView.findViewById(R.id.userPlayListAdd)
    }
}
