/*
 * Binds home-screen content items into fixed-size cards for a row that shows at most ten items.
 * Each bind first settles a column count in size, defaulting by device type, then derives the
 * card's pixel size from the screen width, the shape string and a dp gap. It then fills the season
 * label, parses a clock-style duration for the progress bar, picks a type icon, loads the
 * thumbnail with Glide, and chooses paid, lock or free badges from the item and a stored
 * subscription flag. Card taps go to clickListener.onItemAction.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.content.Content

class HomeContentAdapter2(val context: Context,val shape :String?,var size :String?
                       ,val contents :ArrayList<Content>
                       ,val sectionType : String?
                       ,val clickListener: ContentCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // Caps the row at ten cards: a list of 14 items shows only the first 10, while 4 items
        // show all 4.
        return if (contents.size > 10) return 10 else contents.size
    }
    /**
     * Returns 2 for a "genre" section, compared without case, and 3 for anything else;
     * onCreateViewHolder inflates the same layout for both values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (sectionType.equals("genre", true)) {
            2
        } else {
            3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ContentViewHolder
        val cardView = viewHolder.cardView
        val delete = holder.deleteButton
        delete.visibility = View.GONE
        val context = context
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so these turn 15dp and 20dp into pixels for the
        // current density; at density 2.75 they come to 41 and 55.
        val innerGap2 = (TypedValue.applyDimension(1, 15.0F, context.resources.displayMetrics).toInt())
        val innerGap3 = (TypedValue.applyDimension(1, 20.0F, context.resources.displayMetrics).toInt())
        val isTablet = context.resources.getBoolean(R.bool.isTablet)


        // These defaults write back to the adapter's size property, so they persist for every
        // later bind. A null or blank size becomes "5" on a tablet and "3" on a phone.
        if (isTablet) {
            if (size.isNullOrBlank()) {
                size = "5"
            }
        } else {
            if (size.isNullOrBlank()) {
                size = "3"
            }
        }

        val imageW: Int
        val imageH: Int

        // Each sized branch divides the screen width by the column count in size and subtracts a
        // gap; width 1080, size "3" and a 55px gap give 305 wide and (305 / 16) * 9 = 171 high,
        // each division truncating.
        if (shape.equals("rectangle_16x9", ignoreCase = true) && (!size.isNullOrBlank())) {
            var width = 0
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                // Inside this try, size names a local Point that shadows the adapter property;
                // after the try, size is again the column-count string.
                val size = Point()
                display.getSize(size)
                width = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // size must hold a whole number here; toInt throws NumberFormatException on any other
            // text.
            imageW = ((width / size!!.toInt() - innerGap3.toInt()))
            imageH = (imageW / 16) * 9
        } else if (shape.equals("vertical_9x16", ignoreCase = true)) {
            var width = 0
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                width = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            imageW = ((width / size!!.toInt() - innerGap2.toInt()))
            // Portrait cards keep a 9:16 ratio, so a width of 350 gives (350 / 9) * 16 = 38 * 16 =
            // 608.
            imageH = (imageW / 9) * 16
        } else if (shape.equals("circle", ignoreCase = true)) {
            var width = 0
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                width = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Circle and square shapes both use the narrower gap and make the height equal to the
            // width.
            imageW = ((width / size!!.toInt() - innerGap2.toInt()))
            imageH = (imageW)
        } else if (shape.equals("square", ignoreCase = true)) {
            var width = 0
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                width = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            imageW = ((width / size!!.toInt() - innerGap2.toInt()))
            imageH = (imageW)
        } else if (sectionType.equals("custom_ad_banner", ignoreCase = true) || sectionType.equals("google_ad_banner", ignoreCase = true)) {
            imageW = (0)
            imageH = (imageW)
        } else if (size.isNullOrEmpty()) {
            var width = 0
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                width = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            imageW = (width / 5) - innerGap2.toInt()
            imageH = ((imageW / 9) * 16)
        } else {
            var width = 0
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                width = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Any other shape is laid out as a 9:16 portrait card using the narrower gap.
            imageW = ((width / size!!.toInt() - innerGap2.toInt()))
            imageH = ((imageW / 9) * 16)
        }

        val content = contents!![position]
        val layoutParams = RecyclerView.LayoutParams(
            imageW,
            imageH)
        // Margins are raw pixels, not dp: 16 on the right and 10 at the bottom.
        layoutParams.setMargins(0, 0, 16, 10)
        val content_iv = viewHolder.seasonEpisodeIndicator
        val season_card = viewHolder.seasonEpisodeHeaderCard
        val freeTag = viewHolder.freeTagView
        val thumbnail = viewHolder.thumbnailView
        val contentTypeImageView = viewHolder.contentTypeIcon
        val seekBar = holder.seekBar
        val packageMode = viewHolder.packageModeIcon
        cardView.setLayoutParams(layoutParams)
        if (content != null) {
            // The season header card is set GONE on every path; indicator text is filled only for
            // grouped items, so season "2" and episode "5" give "2:5", and a blank season shows
            // the episode alone.
            if (!content.isGroup.isNullOrBlank() && content.isGroup.equals("1")) {
                season_card.visibility = View.GONE
                if (!content.seasonNumber.isNullOrBlank()) {
                    content_iv.text = (content.seasonNumber + ":" + content.episodeNumber)
                } else {
                    content_iv.text = (content.episodeNumber)
                }
            } else {
                season_card.visibility = View.GONE
            }
        } else {
            season_card.visibility = View.GONE
        }


        //PLAY DURATION

        if (content?.playDuration != null && (!TextUtils.isEmpty(content.playDuration))) {
            seekBar.visibility = View.GONE
            delete.visibility = View.GONE
            // duration must then be non-null; it is split on colons and trailing empty parts are
            // dropped, so "12:30:" becomes [12, 30].
            val arr = content.duration!!.split(":").toMutableList()
            while (arr.isNotEmpty() && arr.last().isEmpty()) {
                arr.removeAt(arr.lastIndex)
            }
            // Parts are read as h:m:s by count: "1:02:30" gives 3600 + 120 + 30 = 3750, "12:30"
            // gives 750, and four or more parts give 0; a non-numeric part makes toInt throw.
            val totalSecs = when (arr.size) {
                1 -> arr[0].toInt()
                2 -> arr[0].toInt() * 60 + arr[1].toInt()
                3 -> arr[0].toInt() * 3600 + arr[1].toInt() * 60 + arr[2].toInt()
                else -> 0
            }
            val playedSeconds = content.playDuration.toInt()

            if (totalSecs > 0) {
                // max is set in thousandths of a second, so 3750 seconds becomes 3750000; a zero
                // total leaves the current max in place.
                seekBar.max = totalSecs * 1000
            }

            if (playedSeconds > 0) {
                seekBar.progress = playedSeconds
            }
        } else {
            seekBar.visibility = View.GONE
        }
        // Badge and icon visibility is reset on each bind because holders are recycled and would
        // otherwise keep the previous item's state.
        packageMode.visibility = View.GONE
        freeTag.visibility = View.GONE
        contentTypeImageView.visibility = View.VISIBLE


        // Only video, audio and ebook set an icon; other types leave the icon's current image in
        // place while it stays visible.
        if (content?.contentType != null) {
            if (content.contentType.equals("video", ignoreCase = true)) {
                contentTypeImageView.setImageResource(R.drawable.ic_trailer)
            } else if (content.contentType.equals("audio", ignoreCase = true)) {
                contentTypeImageView.setImageResource( R.drawable.fluent_headphones_sound_wave_32_regular)
            } else if (content.contentType.equals("ebook", ignoreCase = true)) {
                contentTypeImageView.setImageResource(R.drawable.majesticons_book_open_line)
            }
        }


        val imageUrl = findThumbUrl(content, null)

        val placeholder =
            if (shape.equals("rectangle_16x9", ignoreCase = true)) {
                R.drawable.place_holder_horizontal
            } else {
                R.drawable.place_holder_vertical
            }

        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(thumbnail.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(placeholder)
                .into(thumbnail)
        } else {
            // With no URL the placeholder is set directly, replacing any image left from an
            // earlier bind.
            thumbnail.setImageResource(placeholder)
        }

        val prefManager = PrefManager(context!!)

        // A paid PRIME item shows the lock, any other paid item shows the prime icon, an unpaid
        // PRIME item shows the lock, and otherwise the free tag appears unless the stored
        // "user_subscribe" value is "1".
        if (content?.accessType != null && content.accessType.equals("paid", true)) {
            if (content.packageMode != null && content.packageMode.equals("PRIME", true)) {
                packageMode.visibility = View.VISIBLE
                packageMode.setImageResource(R.drawable.ic_lock_24)
            } else {
                packageMode.visibility = View.VISIBLE
                packageMode.setImageResource(R.drawable.ic_prime_icon)
            }
        } else if (content?.packageMode != null && content.packageMode.equals("PRIME", true)) {
            packageMode.visibility = View.VISIBLE
            packageMode.setImageResource(R.drawable.ic_lock_24)
        } else {
            if(prefManager.getPrefData("user_subscribe").equals("1")){
                packageMode.visibility = View.GONE
                freeTag.visibility = View.GONE
            }
            else{
                // The free-tag image goes to packageMode, but that view stays hidden; freeTag is
                // the view shown.
                packageMode.setImageResource(R.drawable.ic_free_tag)
                packageMode.visibility = View.GONE
                freeTag.visibility = View.VISIBLE
            }

        }

        // Hide icons for ads
        // Ensure ad banners don't show these icons
        if (content?.isAd == 1) {
            contentTypeImageView.visibility = View.GONE
            packageMode.visibility = View.GONE
            freeTag.visibility = View.GONE
            delete.visibility = View.GONE
        }


        // The tap reports the section type second, an empty string third, and the ad flag and ad
        // URL last, using the item captured at bind time.
        cardView.setOnClickListener { clickListener.onItemAction(content?.id.orEmpty(), sectionType.orEmpty(), "", content?.title.orEmpty(), content?.contentType.orEmpty(), content?.isGroup.orEmpty(), content?.seasonId.orEmpty(), content?.isAd, content?.adUrl) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same layout is inflated whatever viewType is, so both view types share
        // ContentViewHolder.
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.home_adapter_default, parent, false)
        return ContentViewHolder(layoutView)
    }



    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val thumbnailView: AppCompatImageView = itemView.findViewById(R.id.video_thumbnail_iv)
        val seekBar: ProgressBar = itemView.findViewById(R.id.content_seek_bar)
        val deleteButton: AppCompatImageView = itemView.findViewById(R.id.delete)
        val contentTypeIcon: AppCompatImageView = itemView.findViewById(R.id.contentType)
        val packageModeIcon: AppCompatImageView = itemView.findViewById(R.id.packageMode)
        val seasonEpisodeIndicator: TextView = itemView.findViewById(R.id.seasonEpisodeIndicator)
        val seasonEpisodeHeaderCard: CardView = itemView.findViewById(R.id.seasonEpisodeHeaderCard)
        val freeTagView: AppCompatImageView = itemView.findViewById(R.id.freeTag)
    }

}
