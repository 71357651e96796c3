/*
 * Paged RecyclerView adapter that shows Content items as square or vertical cards, chosen by the
 * layoutType string. Each bind fills in the title, description, likes, duration, a content-type
 * icon and a thumbnail, and attaches click listeners that hold the holder and this adapter.
 * Selection state lives in companion flags shared by every instance. During a bind those flags can
 * report check or uncheck events to the SelectionListener and update the item's isClicked field,
 * which then drives the delete checkbox.
 */
package app.dashboard.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.favourites.FavouritesFragment.SelectionListener
import app.thumb.findThumbUrl
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.utils.AppUtils
import devicelimit.ContentDiffCallbackB
import androidx.paging.PagingDataAdapter as BaseListAdapter
import java.util.Locale

class ContentListAdapter(
    private val context: Context,
    var layoutType: String,
    val selectionListener: SelectionListener
) : BaseListAdapter<Content, RecyclerView.ViewHolder>(ContentDiffCallbackB) {

    /**
     * Every row gets the same view type because it depends only on layoutType. "square" maps to 0
     * and any other value maps to 1. Changing layoutType affects only rows created afterwards.
     */
    override fun getItemViewType(position: Int): Int {
        return if (layoutType.equals("square")) 0 else 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Both branches build the same holder class, so both layouts must define every id that
        // ContentCardViewHolder looks up.
        return  if (viewType == 0) {
            val view = inflater.inflate(R.layout.square_card, parent, false)
            ContentCardViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.layout_vertical_card, parent, false)
            ContentCardViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {



        val cardHolder = holder as ContentCardViewHolder
        // getItem returns null for unloaded paging placeholders, so each ?. call leaves the field
        // null instead of throwing.
        holder.titleView.text = getItem(position)?.title
         holder.descriptionView.text = getItem(position)?.des
        // The like icon is shown only for a non-null, non-empty likes string.
        if (getItem(position)?.likes != null && getItem(position)?.likes != "") {
            holder.likeIcon.visibility = View.VISIBLE
            holder.likeCountView.text = getItem(position)?.likes
        } else {
            holder.likeIcon.visibility = View.GONE
        }
        // A null or empty duration, or the exact string "00:00:00", hides the time icon. Any other
        // value is shown as "<minutes> m" using the default locale.
        if (getItem(position)?.duration != null && getItem(position)?.duration != "" && getItem(
                position
            )?.duration != "00:00:00"
        ) {
            holder.timeIcon.visibility = View.VISIBLE
            holder.durationView.text = String.format(
                Locale.getDefault(),
                "%d m",
                AppUtils.parseDurationMinutes(getItem(position)?.duration)
            )
        } else {
            holder.timeIcon.visibility = View.GONE
        }
        // Holders are recycled, so the icon is cleared and hidden before each bind to avoid
        // carrying over another item's image.
        holder.contentTypeIcon.setImageDrawable(null)
        holder.contentTypeIcon.visibility = View.GONE
        // A non-null accessType makes the icon visible. The image is then picked by a
        // case-insensitive match on contentType. Any type other than video, audio or ebook leaves
        // the icon visible with no image.
        if (getItem(position)?.accessType != null ) {
            holder.contentTypeIcon.visibility = View.VISIBLE
            if (getItem(position)?.contentType.equals(
                    "video",
                    true
                )
            ) {
                holder.contentTypeIcon.setImageResource(R.drawable.ic_trailer)
            } else if (getItem(
                    position
                )?.contentType.equals("audio", true)
            ) {
                holder.contentTypeIcon.setImageResource(R.drawable.fluent_headphones_sound_wave_32_regular)
            } else if (getItem(
                    position
                )?.contentType.equals("ebook", true)
            ) {
                holder.contentTypeIcon.setImageResource(R.drawable.majesticons_book_open_line)
            }
        }
        // layoutType is passed through so the image loader can treat square and vertical banners
        // differently.
        AppUtils.loadImage(context, findThumbUrl(getItem(position), null), holder.bannerView,"$layoutType")
        val cardClickListener = CardClickListener(cardHolder, this)
        holder.cardLayout.setOnClickListener(cardClickListener)
        holder.deleteCheckBox.setOnClickListener(DeleteCheckClickListener(cardHolder,this))

            // While both selectionMode and selecting are true, each bound item is reported as
            // checked and marked clicked. The count passed is itemCount, the adapter's total, not
            // this position. With selectionMode on and allowDeselect false, the item is reported
            // unchecked, cleared, and selecting is switched off.
            if (selectionMode && selecting) {
                selectionListener.onItemChecked(itemCount, getItem(position)?.id)
                getItem(position)?.isClicked = true
            } else if (selectionMode && !allowDeselect) {
                selectionListener.onItemUnchecked(getItem(position)?.id)
                getItem(position)?.isClicked = false
                selecting = false
            }
            // A null item or a false or unset isClicked leaves the checkbox unchecked.
            holder.deleteCheckBox.isChecked = getItem(position)?.isClicked == true

    }

    /**
     * Every lookup is assigned to a non-null property, so a layout that lacks one of these ids
     * fails when the holder is created.
     */
    class ContentCardViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title)
        val descriptionView: TextView = itemView.findViewById(R.id.description)
        val likeIcon: ImageView = itemView.findViewById(R.id.like)
        val likeCountView: TextView = itemView.findViewById(R.id.likeCount)
        val timeIcon: ImageView = itemView.findViewById(R.id.time)
        val durationView: TextView = itemView.findViewById(R.id.timeDuration)
        val bannerView: AppCompatImageView = itemView.findViewById(R.id.banner)
        val cardLayout: LinearLayoutCompat = itemView.findViewById(R.id.cardLayout)
        val deleteCheckBox : CheckBox = itemView.findViewById(R.id.deleteItem)
        val contentTypeIcon: AppCompatImageView = itemView.findViewById(R.id.contentType)
    }

    /**
     * These flags are static. Every adapter instance shares them, and they are read on every bind.
     */
    companion object {
        var selecting : Boolean = false
        var selectionMode = false
        var allowDeselect : Boolean = true
    }
}
