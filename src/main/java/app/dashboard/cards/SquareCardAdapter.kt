/*
 * Paged RecyclerView adapter for square playlist cards. Each bind loads the thumbnail, fills in
 * the title, description and likes, and shows a drag handle when dragging is enabled. It picks an
 * add or remove icon from the item's isPlaylist value and records that choice in the item's
 * isIconChanged field. Share, add/remove and banner taps each get a listener holding the shared
 * ItemActionHandler, the bound Content and the holder. The drag handle's listener reaches
 * playlistHelper through this adapter.
 */
package app.dashboard.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.thumb.findThumbUrl
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.mylist.ItemActionHandler
import com.bratemex.aol.ui.dashboard.mylist.ListRef
import com.bratemex.aol.utils.AppUtils
import devicelimit.ContentDiffCallback
import androidx.paging.PagingDataAdapter as BaseListAdapter

class SquareCardAdapter(
    private val context: Context,
    private val itemListener: ItemActionHandler,
    val playlistHelper: ListRef
) : BaseListAdapter<Content, RecyclerView.ViewHolder>(ContentDiffCallback) {
    /**
     * This flag is read only during binding, so toggling it changes rows as they are rebound.
     */
    var dragEnabled: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_square_card, parent, false)
        return SquareCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content: Content? = getItem(position)
        val context = this.context
        val squareHolder = holder as SquareCardViewHolder
        // A new DragTouchListener is attached on every bind so that it refers to the holder
        // currently showing this position.
        if (dragEnabled) {
            squareHolder.dragHandle.visibility = View.VISIBLE
            squareHolder.dragHandle.setOnTouchListener(
                DragTouchListener(
                    this,
                    squareHolder
                )
            )
        } else {
            squareHolder.dragHandle.visibility = View.GONE
        }

        // An empty string is passed as the layout type, unlike ContentListAdapter, which passes
        // its layoutType.
        AppUtils.loadImage(context, findThumbUrl(content, null), squareHolder.bannerView, "")

        val title = content?.title
        squareHolder.titleView.text = title

        // Only an exactly empty description hides the view. A null item or null des takes the else
        // branch, which shows the view with null text.
        if (content?.des?.isEmpty() == true) squareHolder.descriptionView.visibility =
            View.GONE else {
            squareHolder.descriptionView.visibility = View.VISIBLE
            val des = content?.des
            squareHolder.descriptionView.text = des
        }


        // The same rule applies to likes: only an empty likeCount hides the count and icon
        // together, and null still shows them.
        if (content?.likeCount?.isEmpty() == true) {
            squareHolder.likeCountView.setVisibility(View.GONE)
            squareHolder.likeIcon.setVisibility(View.GONE)
        } else {
            squareHolder.likeCountView.setVisibility(View.VISIBLE)
            squareHolder.likeIcon.setVisibility(View.VISIBLE)
            val likes = content?.likeCount
            squareHolder.likeCountView.text = likes
        }

        squareHolder.shareView.setVisibility(View.VISIBLE)
        squareHolder.addPlaylistView.setVisibility(View.VISIBLE)

        // An isPlaylist value of 1 means the item is already in the playlist, so the remove icon
        // is shown. Any other value, including a null item, shows the add icon. isIconChanged is
        // set to "remove" or "add" to match the icon.
        if (content?.isPlaylist == 1) {
            squareHolder.addPlaylistView.setImageResource(R.drawable.ic_remove)
            content?.isIconChanged = "remove"
        } else {
            squareHolder.addPlaylistView.setImageResource(R.drawable.ic_add)
            content?.isIconChanged = "add"
        }

        // The listeners are rebuilt on each bind so they capture this position's content, which
        // may be null for a placeholder.
        val shareClickListener = ShareClickListener(itemListener, content, squareHolder)

        squareHolder.shareView.setOnClickListener(shareClickListener)

        val holderListener = AddPlaylistClickListener(itemListener, content, squareHolder)
        squareHolder.addPlaylistView.setOnClickListener(holderListener)
        squareHolder.bannerView.setOnClickListener(
            BannerClickListener(
                itemListener,
                content,
                squareHolder
            )
        )
    }

    /**
     * Caches view lookups from layout_square_card. Each id must exist there, because the
     * properties are non-null.
     */
    inner class SquareCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerView: AppCompatImageView = view.findViewById(R.id.bannerViewAll)
        val addPlaylistView: AppCompatImageView = view.findViewById(R.id.addPlaylist)
        val likeIcon: AppCompatImageView = view.findViewById(R.id.likeImage)
        val shareView: AppCompatImageView = view.findViewById(R.id.share)
        val titleView: TextView = view.findViewById(R.id.title)
        val descriptionView: TextView = view.findViewById(R.id.description)
        val likeCountView: TextView = view.findViewById(R.id.like)
        val dragHandle: AppCompatImageView = view.findViewById(R.id.dragHandle)

    }
}
