/*
 * Binds up to ten DataItem entries of a home section into cards whose size is computed from the
 * screen width, a column count and a dp spacing. Podcast sections, where sectionType equals
 * podcast ignoring case, use CircleViewHolder with square cards and a genre label. All other
 * sections use CardViewHolder, whose height follows the aspect ratio named by layoutType.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all decide from the same sectionType
 * test, and the holder casts depend on that test giving the same answer at creation and at
 * binding. Clicks go to SingerItemClickListener for podcast cards and to DataItemClickListener for
 * the rest, each given this adapter and the bound position.
 */
package app.home

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bratemex.aol.R
import com.bratemex.aol.model.singer_list.DataItem
import com.bratemex.aol.utils.AppUtils

class ContentCarouselAdapter(
    val context: Context,
    val layoutType: String?,
    var columns: String?,
    @JvmField val items: ArrayList<DataItem>,
    @JvmField var sectionType: String?,
    @JvmField val listener: ItemsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caps the carousel at ten items: a list of 25 shows 10, and a list of 4 shows all 4.
     */
    override fun getItemCount(): Int {
        return if (this.items.size > 10) {
            10
        } else this.items.size
    }

    /**
     * The type is chosen from sectionType alone, so every position in one adapter shares the same
     * holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (sectionType.equals("podcast", true)
        ) {
            // Podcast sections use the circle layout
            CIRCLE_VIEW_TYPE
        } else {
            // Every other section uses the default card layout
            DEFAULT_VIEW_TYPE
        }
    }


    /**
     * Takes the same podcast test as getItemViewType; the casts below throw ClassCastException if
     * sectionType changes after holders were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (sectionType.equals("podcast", true)) {
            val podcastHolder = holder as CircleViewHolder
            val cardView = podcastHolder.cardView
            val genreNameView = podcastHolder.genreNameView
            genreNameView.visibility = View.VISIBLE // Show genre_name view
            // 10 dp between podcast cards, turned into pixels with the device density: at density
            // 3.0 this is 30 px.
            val spacingDp = 10 // Adjust this value as needed
            val scale = this.context.resources.displayMetrics
            val spacingPx =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp.toFloat(), scale)
                    .toInt()
            if (this.columns != null) {
                // Screen width in pixels from the default display; any exception is printed and
                // the width falls back to 0.
                val screenWidth = try {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    size.x
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    0
                }
                // A columns value that is not a positive decimal integer falls back to three
                // columns.
                val columns: Int = this.columns?.toIntOrNull()?.takeIf { it > 0 } ?: 3
                // Example: a 1080 px screen with columns "4" and 30 px spacing gives 1080 / 4 =
                // 270, then itemSize 240, so each card is 240 × 240 px.
                val imageWidthFinal = (screenWidth / columns)

                val itemSize = imageWidthFinal - spacingPx
                val currentObj = this.items[position]
                // Podcast cards are square, with itemSize used for both width and height.
                cardView.layoutParams = LinearLayout.LayoutParams(itemSize, itemSize)
                if (sectionType.equals("shows", true)) {
                    sectionType = "default"
                }

                // An image loads only for a non-empty URL; otherwise this code leaves the
                // thumbnail untouched.
                if (currentObj.image?.isNotEmpty() == true) {
                    AppUtils.loadImage(
                        this.context,
                        currentObj.image,
                        podcastHolder.thumbnail,
                        ""
                    )
                }
                if (sectionType.equals("podcast", true)) {
                    genreNameView.visibility = View.VISIBLE
                    genreNameView.setText(currentObj.name)
                } else {
                    genreNameView.visibility = View.GONE
                }
                // A new click listener holding the bind-time position is set on every bind.
                cardView.setOnClickListener(SingerItemClickListener(this, position))
            } else {
                val screenWidth = try {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    size.x
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    0
                }
                // With columns null, podcast cards use a fixed three columns, and unlike the
                // default branch nothing is written back to this.columns.
                val columns = 3
                val imageWidthFinal = (screenWidth / columns)

                val itemSize = imageWidthFinal - spacingPx
                val currentObj = this.items[position]
                cardView.layoutParams = LinearLayout.LayoutParams(itemSize, itemSize)
                if (sectionType.equals("shows", true)) {
                    sectionType = "default"
                }

                if (currentObj.image?.isNotEmpty() == true) {
                    AppUtils.loadImage(
                        this.context,
                        currentObj.image,
                        podcastHolder.thumbnail,
                        ""
                    )
                }
                if (sectionType.equals("podcast", true)) {
                    genreNameView.visibility = View.VISIBLE
                    genreNameView.setText(currentObj.name)
                } else {
                    genreNameView.visibility = View.GONE
                }
                cardView.setOnClickListener(SingerItemClickListener(this, position))
            }
        } else {
            val cardViewHolder = holder as CardViewHolder
            val cardView = cardViewHolder.cardView
            val deleteView = cardViewHolder.deleteButton
            deleteView.visibility = View.GONE;

            val imageWidth: Int
            val imageHeight: Int
            // 15 dp spacing serves the vertical, circle, square and fallback layouts;
            // rectangle_16x9 subtracts the 20 dp spacingPx2 instead.
            val spacingDp = 15 // Adjust this value as needed
            val spacingPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacingDp.toFloat(),
                this.context.resources.displayMetrics
            ).toInt()

            val spacingDp2 = 20f // Adjust as needed
            val spacingPx2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp2, context.resources.displayMetrics).toInt()

            // Tablets replace a null or blank columns with "5". Phones replace a null or blank
            // columns with "3". The assignment stays on the adapter for later
            // binds, and after this step columns is never null, which the !! below rely on.
            if (context.resources.getBoolean(R.bool.isTablet)) {
                if (columns == null || columns!!.isBlank()) {
                    this.columns = "5"
                }
            } else {
                if (columns == null || columns!!.isBlank()) {
                    this.columns = "3"
                }
            }


            // Width is screen / columns minus 20 dp, and height divides by 16 before multiplying
            // by 9: at 1080 px, columns "3" and density 3.0, width is 360 − 60 = 300 and height is
            // 18 × 9 = 162. From here on, columns must hold a non-zero decimal integer for toInt
            // and the division to succeed.
            if (layoutType.equals("rectangle_16x9", true) && columns != null && !columns!!.isBlank()) {
                var screenWidth = 0
                try {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    screenWidth = size.x
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                imageWidth = (screenWidth / columns!!.toInt() - spacingPx2)
                imageHeight = (imageWidth / 16) * 9
            } else if (layoutType.equals("vertical_9x16", true)) {
                var screenWidth = 0
                try {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    screenWidth = size.x
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                imageWidth = (screenWidth / columns!!.toInt() - spacingPx)
                imageHeight = (imageWidth / 9) * 16
            } else if (layoutType.equals("circle", true)) {
                var screenWidth = 0
                try {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    screenWidth = size.x
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                imageWidth = (screenWidth / columns!!.toInt() - spacingPx)
                imageHeight = imageWidth
            } else if (layoutType.equals("square", true)) {
                var screenWidth = 0
                try {
                    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display = wm.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    screenWidth = size.x
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                imageWidth = (screenWidth / columns!!.toInt() - spacingPx)
                imageHeight = imageWidth
            } else if (sectionType.equals("custom_ad_banner", true) || sectionType.equals("google_ad_banner", true)
            ) {
                // Ad banner sections take no space here
                imageWidth = 0
                imageHeight = 0
            } else {
                if (columns != null && !TextUtils.isEmpty(columns)) {
                    var screenWidth = 0
                    try {
                        val wm =
                            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        screenWidth = size.x
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    imageWidth = (screenWidth / columns!!.toInt() - spacingPx)
                } else {
                    var screenWidth = 0
                    try {
                        val wm =
                            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        screenWidth = size.x
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    imageWidth = (screenWidth / 5) - spacingPx
                }
                // Any layoutType not named above also gets the portrait 9:16 height.
                imageHeight = (imageWidth / 9) * 16
            }
            val currentObj = this.items[position]
            // The margins are raw pixels, 16 on the right and 10 at the bottom, not converted from
            // dp like the spacing.
            val params = RecyclerView.LayoutParams(imageWidth, imageHeight)
            params.setMargins(0, 0, 16, 10)
            cardView.layoutParams = params
            // These overlays are hidden on every bind, since holders are recycled and this adapter
            // never shows them.
            cardViewHolder.seasonHeaderCard.visibility = View.GONE
            cardViewHolder.seekBar.visibility = View.GONE
            cardViewHolder.deleteButton.visibility = View.GONE
            cardViewHolder.packageModeIcon.visibility = View.GONE
            if (currentObj.image?.isNotEmpty() == true) {
                AppUtils.loadImage(this.context, currentObj.image, cardViewHolder.thumbnail, "")
            }
            cardView.setOnClickListener(DataItemClickListener(this, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType; any value other than CIRCLE_VIEW_TYPE gets the
        // default card layout.
        return if (viewType == CIRCLE_VIEW_TYPE) {
            // Create and return CircleViewHolder
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_adapter_circle_podcast_layout, parent, false)
            CircleViewHolder(view)
        } else {
            // Create and return CardViewHolder
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.home_adapter_default, parent, false)
            CardViewHolder(view)
        }
    }


    /**
     * Views of the default card; onBindViewHolder only hides seekBar, deleteButton,
     * packageModeIcon and seasonHeaderCard and sizes cardView.
     */
    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val thumbnail: AppCompatImageView = itemView.findViewById(R.id.video_thumbnail_iv)
        val seekBar: ProgressBar = itemView.findViewById(R.id.content_seek_bar)
        val deleteButton: AppCompatImageView = itemView.findViewById(R.id.delete)

        init {
            // Looked up but not kept
            val contentType: AppCompatImageView = itemView.findViewById(R.id.contentType)
        }

        val packageModeIcon: AppCompatImageView = itemView.findViewById(R.id.packageMode)

        init {
            // Looked up but not kept
            val seasonEpisodeIndicator: TextView = itemView.findViewById(R.id.seasonEpisodeIndicator)
        }

        val seasonHeaderCard: CardView =
            itemView.findViewById(R.id.seasonEpisodeHeaderCard)
    }

    /**
     * Views of the podcast card; cardView is a LinearLayout, which is why onBindViewHolder gives
     * it LinearLayout.LayoutParams.
     */
    inner class CircleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cardView: LinearLayout = itemView.findViewById(R.id.cardView)
        val genreNameView: TextView = itemView.findViewById(R.id.genureNameTv)
        val thumbnail: AppCompatImageView = itemView.findViewById(R.id.video_thumbnail_iv)
    }

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        const val DEFAULT_VIEW_TYPE = 2

        const val CIRCLE_VIEW_TYPE = 1
    }
}
