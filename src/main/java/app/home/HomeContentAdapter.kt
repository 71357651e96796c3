/*
 * Shows up to ten Content items as cards whose pixel size is worked out on every bind from the
 * screen width, the columns count and the row shape. onCreateViewHolder inflates one card layout,
 * and ContentViewHolder keeps its child views. onBindViewHolder then sizes the card, fills the
 * season/episode text, progress bar, type icon and thumbnail, and wires the delete and card
 * clicks. The columns property is shared state: the first bind replaces a blank value with a
 * device default that later binds reuse. Clicks leave through ContentActionCallback and through a
 * ContentRemoveClickListener built on each bind.
 */
package app.home

import android.content.Context
import android.util.TypedValue
import android.graphics.Point
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.thumb.findThumbUrl
import app.ui.callbacks2.ContentActionCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bratemex.aol.R
import com.bratemex.aol.model.content.Content

/**
 * items may hold more than ten entries, but only the first ten are shown. A null items list makes
 * getItemCount throw, because it uses items!!.
 */
class HomeContentAdapter(
    val context: Context,
    val shape: String?,
    var columns: String?,
    @JvmField val items: ArrayList<Content>?,
    val sectionType: String?,
    @JvmField val clickListener: ContentActionCallback?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caps the row at ten cards: 25 items report 10, and 4 items report 4.
     */
    override fun getItemCount(): Int {
        return when {
            items!!.size > 10 -> 10
            else -> items.size
        }
    }

    /**
     * Returns 2 for a genre section, ignoring case, and 3 otherwise. onCreateViewHolder ignores
     * the type and inflates the same layout for both.
     */
    override fun getItemViewType(position: Int): Int {
        if(sectionType.equals("genre",true)){
            return 2
        }
        return 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ContentViewHolder.
        val viewHolder = holder as ContentViewHolder
        val packageModeIcon = viewHolder.packageModeIcon
        val cardView = viewHolder.cardView
        val deleteIcon = viewHolder.deleteIcon
        // Hidden first so a recycled card does not keep the icon. It is shown again below only
        // when playDuration is set and the item is not an ad.
        deleteIcon.visibility = TextView.GONE
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so margin1 is 15dp and margin2 is 20dp, both
        // converted to pixels. margin2 is used only for 16x9 cards.
        val margin1 =
            TypedValue.applyDimension(1, 15f, context.resources.displayMetrics).toInt()
        val margin2 =
            TypedValue.applyDimension(1, 20f, context.resources.displayMetrics).toInt()
        // On tablets a null, empty or blank columns value becomes "5". On phones it becomes "3".
        // The property itself is overwritten, so the default sticks for later binds.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            if (columns.isNullOrEmpty() || columns!!.isNullOrBlank()) {
                columns = "5"
            }
        } else {
            if (columns.isNullOrBlank()) {
                columns = "3"
            }
        }
        // Item size follows the row shape and the screen width split into columns
        val width: Int
        val height: Int
        val numberOfColumns = columns
        // Example: a 1080px screen, columns "3" and density 2.75 give margin2 = 55, width = 1080 /
        // 3 - 55 = 305 and height = (305 / 16) * 9 = 19 * 9 = 171, since integer division
        // truncates first.
        if (shape.equals("rectangle_16x9", true) && numberOfColumns != null && !numberOfColumns.isNullOrBlank()) {
            var displayWidth = 0
            try {
                // Any exception while reading the display is printed and leaves displayWidth at 0.
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display?.getSize(size)
                displayWidth = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // columns must parse as a nonzero integer. toInt throws NumberFormatException on text
            // such as "3.5", and "0" throws ArithmeticException in the division.
            width = (displayWidth / columns!!.toInt() - margin2)
            height = (width / 16) * 9
        } else if (shape.equals("vertical_9x16", true)) {
            var displayWidth2 = 0
            try {
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display?.getSize(size)
                displayWidth2 = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            width = (displayWidth2 / columns!!.toInt() - margin1)
            // Example: 1080px, columns "3" and margin1 = 41 give width 319 and height (319 / 9) *
            // 16 = 35 * 16 = 560.
            height = (width / 9) * 16
        } else if (shape.equals("circle", true)) {
            var displayWidth2 = 0
            try {
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display?.getSize(size)
                displayWidth2 = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            width = (displayWidth2 / columns!!.toInt() - margin1)
            // Circle and square cards use the same width formula as vertical cards and are kept
            // square.
            height = width
        } else if (shape.equals("square", true)) {
            var displayWidth2 = 0
            try {
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display?.getSize(size)
                displayWidth2 = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }

            width = (displayWidth2 / columns!!.toInt() - margin1)
            height = width
        } else if (sectionType.equals("custom_ad_banner", true) || sectionType.equals(
                "google_ad_banner",
                true
            )
        ) {
            // Ad banner sections get a 0 by 0 layout size. The shape checks above come first, so
            // this applies only when the shape matches none of them.
            width = 0
            height = width
        } else {

            if (columns != null && !TextUtils.isEmpty(columns)) {
                var displayWidth2 = 0
                try {
                    val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display?.getSize(size)
                    displayWidth2 = size.x
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                width = (displayWidth2 / columns!!.toInt() - margin1)
            } else {

                var displayWidth2 = 0
                try {
                    val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display?.getSize(size)
                    displayWidth2 = size.x
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // With no columns value, the screen is split into five columns.
                val w = displayWidth2 / 5
                width = w - margin1
            }

            // Dividing before multiplying truncates to a multiple of 16: a width of 319 gives 35 *
            // 16 = 560.
            var h = width / 9
            height = h * 16

        }
        val content = items?.get(position)
        // The card gets this size, with right and bottom margins of 16 and 10 pixels.
        val layoutParams = RecyclerView.LayoutParams(width, height)
        layoutParams.setMargins(0, 0, 16, 10)
        val seasonEpisodeText = viewHolder.seasonEpisodeText
        val seasonEpisodeHeader = viewHolder.seasonEpisodeHeader
        val thumbnailView = viewHolder.thumbnailView
        val contentTypeIcon = viewHolder.contentTypeIcon
        val seekBar = viewHolder.seekBar
        cardView.layoutParams = layoutParams
        if (content != null) {
            // Only grouped content (isGroup "1") gets text, such as "2:5" for season 2, episode 5,
            // or the episode number alone when no season is set. The header card is hidden in
            // every branch.
            if (content.isGroup != null && !content.isGroup.isNullOrBlank() && content.isGroup == "1"
            ) {
                seasonEpisodeHeader.visibility = CardView.GONE
                if (content.seasonNumber != null && !content.seasonNumber.isNullOrBlank()
                ) {
                    seasonEpisodeText.text = content.seasonNumber + ":" + content.episodeNumber
                } else {
                    seasonEpisodeText.text = content.episodeNumber
                }
            } else {
                seasonEpisodeHeader.visibility = CardView.GONE
            }
        } else {
            seasonEpisodeHeader.visibility = CardView.GONE
        }
        // A non-empty playDuration shows the progress bar and the delete icon. content.duration
        // must then be non-null, or the !! throws.
        if (content?.playDuration != null && !TextUtils.isEmpty(content.playDuration)) {
            seekBar.visibility = ProgressBar.VISIBLE
            deleteIcon.visibility = AppCompatImageView.VISIBLE
            val content_duration = content.duration
            // Duration is given as h:m:s, m:s or s
            val durationParts: Array<String> =
                content_duration!!.split(":").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Example: "1:02:30" gives 1 * 3600 + 2 * 60 + 30 = 3750 seconds, so max becomes
            // 3750000. More than three parts leaves the value at 0, and a non-numeric part throws.
            var durationValue = 0
            when (durationParts.size) {
                3 -> {
                    durationValue = durationParts[0].toInt()
                    var min = durationParts[1].toInt() * 60
                    var sec: Int = durationParts[2].toInt()

                    durationValue = durationValue * 3600 + min + sec

                }

                2 -> {
                    durationValue =
                        durationParts[0].toInt() * 60 + durationParts[1].toInt()
                }

                1 -> {
                    durationValue = durationParts[0].toInt()
                }
            }
            val playDuration: Int
            playDuration = content.playDuration!!.toInt()
            // Zero values skip the assignment, so a recycled bar keeps its earlier max or
            // progress. max is in thousandths of a second, and playDuration is used as the
            // progress without conversion.
            if (durationValue > 0) seekBar.max = durationValue * 1000
            if (playDuration > 0) seekBar.progress = playDuration
        } else {
            seekBar.visibility = ProgressBar.GONE
        }
        packageModeIcon.visibility = AppCompatImageView.GONE
        val contentType = content?.contentType
        // A type other than video, audio or ebook, compared ignoring case, leaves the icon the
        // recycled view already had.
        if (contentType != null) {
            if (contentType.equals("video", true)) {
                contentTypeIcon.setImageResource(R.drawable.ic_trailer)
            } else if (contentType.equals("audio", true)) {

                contentTypeIcon.setImageResource(R.drawable.fluent_headphones_sound_wave_32_regular)

            } else if (contentType.equals("ebook", true)) {
                contentTypeIcon.setImageResource(R.drawable.majesticons_book_open_line)
            }
        }
        // Ads override the progress settings above, hiding the bar and the delete icon even when
        // playDuration is set.
        if (content != null && content.isAd != null && content.isAd == 1) {
            packageModeIcon.visibility = AppCompatImageView.GONE
            seekBar.visibility = ProgressBar.GONE
            deleteIcon.visibility = AppCompatImageView.GONE
        }
        // findThumbUrl is called with null as its second argument. A null or empty result shows
        // the shape's placeholder directly, without a Glide load.
        val thumbUrl = findThumbUrl(content, null)
        val placeHolder: Int
        if (shape.equals("rectangle_16x9", true)) {
            placeHolder = R.drawable.place_holder_horizontal
        } else {
            placeHolder = R.drawable.place_holder_vertical
        }
        if (thumbUrl == null || TextUtils.isEmpty(thumbUrl)) {
            thumbnailView.setImageResource(placeHolder)
        } else {

            // DiskCacheStrategy.DATA keeps the downloaded source on disk, and the placeholder
            // shows until the image arrives.
            Glide.with(thumbnailView.context)
                .load(thumbUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeHolder)
                .into(thumbnailView)
        }
        // The remove listener captures the position and the content as they are at bind time.
        deleteIcon.setOnClickListener(ContentRemoveClickListener(this, position, content))
        // The card click passes the item's fields and the section type to the callback, with an
        // empty string as the third argument. Nothing is sent when clickListener is null.
        cardView.setOnClickListener { clickListener?.onItemAction(content?.id, sectionType, "", content?.title, content?.contentType, content?.isGroup, content?.seasonId, content?.isAd, content?.adUrl) }
    }


    /**
     * Every view type gets the same home_adapter_default layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.home_adapter_default, parent, false)
        return ContentViewHolder(v)
    }

    /**
     * Holds the card's child views, looked up once per inflated view so that every bind reuses
     * them.
     */
    inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: CardView = view.findViewById(R.id.cardView)
        val thumbnailView: AppCompatImageView = view.findViewById(R.id.video_thumbnail_iv)
        val deleteIcon: AppCompatImageView = view.findViewById(R.id.delete)
        val contentTypeIcon: AppCompatImageView = view.findViewById(R.id.contentType)
        val packageModeIcon: AppCompatImageView = view.findViewById(R.id.packageMode)
        val seekBar: ProgressBar = view.findViewById(R.id.content_seek_bar)
        val seasonEpisodeText: TextView = view.findViewById(R.id.seasonEpisodeIndicator)
        val seasonEpisodeHeader: CardView = view.findViewById(R.id.seasonEpisodeHeaderCard)

    }
}
