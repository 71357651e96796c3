/*
 * Turns one home-screen section's CatCntnItem list into RecyclerView cards in one of four styles:
 * circle, square, a default poster, or a wide "binge" card with an extra banner image.
 * getItemViewType makes the first choice from section type, shape and banner settings, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then repeats the same section
 * and shape tests to pass the holder to bindCircle, bindSquare, bindDefault or its own inline
 * binge code, so all three must agree or a cast fails. Each binder sizes its card from the display
 * width divided by the column count, loads the thumbnail through ImageUrlResolver and Glide, and
 * sends taps to clickListener.onItemClick. Binders also write back into the adapter's sectionType
 * and columns fields, so those values can change after the first bind.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bratemex.aol.R
import com.bratemex.aol.data.local.PrefManager
import com.bratemex.aol.model.home.CatCntnItem
import com.bratemex.aol.utils.ImageUrlResolver

/**
 * Constructor values fix the section's look for the adapter's whole life, except sectionType and
 * columns, which the binders rewrite. items is read by adapter position in every binder.
 * bannerUrls is indexed by that same position, so banner i is shown on the card for item i.
 */
class HomeAdapter(

    val context: Context,
    var sectionType: String?,
    private val shape: String?,
    private var columns: String?,
    private val items: ArrayList<CatCntnItem>?,
    private val showBanners: Boolean,
    private val bannerUrls: ArrayList<String>?,
    val sectionTitle : String?,
    val clickListener: ContentActionCallback

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The count comes straight from items, so the adapter needs a non-null list here. The !!
     * throws if items is null, even though the binders themselves can handle a null item.
     */
    override fun getItemCount(): Int {
        return items?.size!!
    }
    /**
     * Returns 4 for the binge card, 2 for genre sections and 3 for everything else;
     * onCreateViewHolder then splits 3 by shape. Example: sectionType "movies", shape
     * "rectangle_16x9", showBanners true and one banner URL gives 4. The same inputs with shape
     * "circle" give 3. "shows" and "list" must match exactly here, so "Shows" with banners also
     * gives 4.
     */
    override fun getItemViewType(position: Int): Int {
        // Binge layout is used when banner images are given
        if (showBanners && !bannerUrls.isNullOrEmpty() && sectionType != "shows" && sectionType != "list" && !sectionType.equals("genre", ignoreCase = true)
            && !shape.equals("circle", ignoreCase = true) && !shape.equals("square", ignoreCase = true)) {
            // A non-empty banner list overrides every section type except shows, list and genre,
            // and every shape except circle and square, as onBindViewHolder binds those first.
            return 4
        }
        // Genre ignores case here and in onBindViewHolder, so both pick CircleViewHolder for
        // "Genre" or "GENRE".
        return if (sectionType.equals("genre", ignoreCase = true)) 2 else 3
    }

    /**
     * The view type only picks the layout. onBindViewHolder re-derives the same choice from the
     * adapter fields and casts the holder it receives, so the layouts picked here must line up
     * with the branches there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_adapter_ad_banner, parent, false)
                AdBannerViewHolder(view)
            }

            // Genre sections reuse the circle layout whatever their shape. onBindViewHolder casts
            // genre holders to CircleViewHolder without checking the shape.
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_adapter_cricle_layout, parent, false)
                CircleViewHolder(view)
            }
            3 -> {
                // Circle and square are matched ignoring case, the same way onBindViewHolder
                // matches them. A null, empty or unmatched shape falls through to the default
                // poster layout.
                if (shape != null && !TextUtils.isEmpty(shape)){
                    if (shape.equals("circle", ignoreCase = true)) {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.home_adapter_cricle_layout, parent, false)
                        CircleViewHolder(view)
                    } else if (shape.equals("square", ignoreCase = true)) {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.home_adapter_squre, parent, false)
                        SquareViewHolder(view)
                    } else {
                        val view = LayoutInflater.from(parent.context)
                            .inflate(R.layout.home_adapter_default, parent, false)
                        DefaultViewHolder(view)
                    }
                }else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.home_adapter_default, parent, false)
                    DefaultViewHolder(view)
                }

            }

            // Only the binge layout carries bingeImage, which the inline binge code in
            // onBindViewHolder fills from bannerUrls.
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_adapter_default_benje, parent, false)
                BingeViewHolder(view)
            }
            else -> {
                // Any type not listed gets the default poster layout.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_adapter_default, parent, false)
                DefaultViewHolder(view)
            }
        }
    }

    /**
     * Section names other than genre are compared case-sensitively in this method, while shapes ignore case. Each
     * cast below depends on onCreateViewHolder having chosen the matching layout for the same
     * shape.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Sections are tested in the order shows, genre, list, then everything else, and each
        // branch returns, so one binder runs per item. For circle-shaped shows sections,
        // bindCircle renames sectionType from "shows" to "default" on its first call. Later items
        // then skip this branch and take the final else, which also binds a circle but hides
        // genreName.
        if (sectionType.equals("shows")) {
            if (shape.equals("circle", ignoreCase = true)) {
                bindCircle(holder as CircleViewHolder, position)
            } else if (shape.equals("square", ignoreCase = true)) {
                bindSquare(holder as SquareViewHolder, position)
            } else {
                bindDefault(holder as DefaultViewHolder, position)
            }
            return
        } else if (sectionType.equals("genre", ignoreCase = true)) {
            (holder as CircleViewHolder).genreName.visibility = View.VISIBLE
            // genreName is made visible before binding. bindCircle then sets its text to the item
            // title and, because sectionType is genre, also shows categoryTitle.
            bindCircle(holder, position)
            return
        } else if (sectionType.equals("list")) {
            if (shape.equals("circle", ignoreCase = true)) {
                // After binding, the list variant also paints the circle card with
                // background_color. That colour overrides whatever background the layout set.
                bindCircle(holder as CircleViewHolder, position)
                (holder as CircleViewHolder).card.setBackgroundColor(context.getColor(R.color.background_color))
            } else if (shape.equals("square", ignoreCase = true)) {
                bindSquare(holder as SquareViewHolder, position)
            } else {
                bindDefault(holder as DefaultViewHolder, position)
            }
            return
        } else {
            // For all other sections, circle and square bind as usual. The binge card is built
            // inline only when banners exist, and everything else uses bindDefault. genreName is
            // hidden before a non-genre circle is bound.
            if (shape.equals("circle", ignoreCase = true)) {
                (holder as CircleViewHolder).genreName.visibility = View.GONE
                bindCircle(holder, position)
            } else if (shape.equals("square", ignoreCase = true)) {
                bindSquare(holder as SquareViewHolder, position)
            } else if (showBanners && !bannerUrls.isNullOrEmpty()) {
                // Reached only under the same conditions for which getItemViewType returned 4,
                // because both tests read the same showBanners, bannerUrls, sectionType and shape
                // values. That is why the cast to BingeViewHolder holds.
                val bingeHolder = holder as app.home.HomeAdapter.BingeViewHolder
                val statIc = bingeHolder.freeTag
                val typeIc = bingeHolder.contentType
                val primeIc = bingeHolder.packageMode
                // Three dp sizes are converted to whole pixels for the current density: 15 dp, 20
                // dp and 40 dp. At density 3.0 these are 45, 60 and 120 px, and toInt drops any
                // fraction.
                val margin: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
                val margin4: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()
                val itemW4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, context.resources.displayMetrics).toInt()
                // cardWidth holds the card width, screenWidth the card height
                var screenWidth = 0
                var cardWidth = 0
                // This writes "5" into the adapter field, not a local value. Later binds in every
                // binder then divide by 5 on a tablet.
                if (context.resources.getBoolean(R.bool.isTablet)) {
                    columns = "5"
                }
                // For 16:9 the height is derived from the width as cardWidth / 16 * 9. The division
                // truncates first: with cardWidth 330, 330 / 16 = 20, and 20 * 9 = 180.
                if (shape.equals("rectangle_16x9", ignoreCase = true)) {
                    // Reads the full display width in pixels. If the lookup throws, screenWidth
                    // stays 0 and the sizes below are computed from 0.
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
                    // Width is the screen split by the column count, with 3 when columns is null,
                    // minus 20 dp. Example: 1080 px, columns "3", density 3 gives 1080 / 3 - 60 =
                    // 300 wide. The height is then 300 / 16 = 18, times 9 = 162.
                    cardWidth = (screenWidth / (columns ?: "3").toInt() - margin4)
                    screenWidth = cardWidth / 16 * 9
                } else if (shape.equals("vertical_9x16", ignoreCase = true)) {

                    if (bannerUrls!!.size > 0) {
                        // On tablets the width is a third of the screen minus 40 dp. The height is
                        // (screen / 4 - 70 px) / 9 * 16, truncating at each integer step. Example:
                        // 1600 px at density 2 gives 1600 / 3 = 533, minus 80 = 453 wide. The
                        // height is (400 - 70) / 9 = 36, times 16 = 576.
                        if (context.resources.getBoolean(R.bool.isTablet)) {
                            cardWidth = try {
                                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val display = wm.defaultDisplay
                                val size = Point()
                                display.getSize(size)
                                size.x
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                0
                            }
                            cardWidth = (cardWidth / 3 - itemW4)
                            val s = try {
                                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val display = wm.defaultDisplay
                                val size = Point()
                                display.getSize(size)
                                size.x
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                0
                            }
                            // The 70 here is raw pixels, not dp, unlike itemW4.
                            screenWidth = ((s / 4 - 70) / 9 * 16)
                        } else {
                            // On phones the width is half the screen minus 40 dp. The height takes
                            // a third of the screen as the 9 side, scales it to 16, then subtracts
                            // 40 dp. Example: 1080 px at density 3 gives 540 - 120 = 420 wide. The
                            // height is 1080 / 3 = 360, then 360 / 9 * 16 = 640, minus 120 = 520.
                            cardWidth = try {
                                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val display = wm.defaultDisplay
                                val size = Point()
                                display.getSize(size)
                                size.x
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                0
                            }
                            cardWidth = (cardWidth / 2 - itemW4)
                            screenWidth = (try {
                                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val display = wm.defaultDisplay
                                val size = Point()
                                display.getSize(size)
                                size.x
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                0
                            } / 3 / 9 * 16 - itemW4)
                        }
                    } else {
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
                        cardWidth = (screenWidth / columns!!.toInt() - margin)
                        // 9:16 height from width. With cardWidth 200: 200 / 9 = 22, 22 * 16 = 352.
                        screenWidth = cardWidth / 9 * 16
                    }
                } else if (shape.equals("circle", ignoreCase = true)) {

                    screenWidth = try {
                        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        size.x
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        0
                    }
                    cardWidth = (screenWidth / columns!!.toInt() - margin)
                    screenWidth = cardWidth
                } else if (shape.equals("square", ignoreCase = true)) {

                    screenWidth = try {
                        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        size.x
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        0
                    }
                    cardWidth = (screenWidth / columns!!.toInt() - margin)
                    screenWidth = cardWidth
                } else {
                    // Any other shape, including null, gets a portrait card: screen / columns (3
                    // when null) minus 15 dp, then cardWidth / 9 * 16. Example: 1080 px, columns
                    // "3", density 3 gives 360 - 45 = 315 wide. The height is 315 / 9 = 35, times
                    // 16 = 560.
                    screenWidth = try {
                        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        size.x
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        0
                    }
                    cardWidth = (screenWidth / (columns ?: "3").toInt() - margin)
                    screenWidth = cardWidth / 9 * 16
                }
                // A null items list leaves item null. Binding still runs with a null item, and the
                // click reports null.
                var item: CatCntnItem? = null
                if (items != null) {
                    item = items!![position]
                }
                // These params replace the card's params on every bind. A recycled card therefore
                // always takes the size computed for the current item rather than the one it was
                // last bound with.
                val layoutParams: ViewGroup.MarginLayoutParams =
                    RecyclerView.LayoutParams(
                        cardWidth,
                        screenWidth
                    )
                // Margins here are raw pixel values, not dp.
                if (bannerUrls.size > 0) {
                    layoutParams.setMargins(0, 0, 0, 0)
                } else {
                    layoutParams.setMargins(0, 0, 16, 0)
                }

                val cardView: CardView = bingeHolder.card
                val imageView = bingeHolder.thumbnail
                val bingImage = bingeHolder.bingeImage
                val progressBar = bingeHolder.seekBar
                // The progress bar on this card is hidden on every bind, whatever state a recycled
                // view left it in.
                progressBar.visibility = View.GONE

                cardView.layoutParams = layoutParams
                // The banner at the item's index goes into bingeImage. Items past the end of
                // bannerUrls hide bingeImage, which also hides a banner left over on a recycled
                // view. DiskCacheStrategy.DATA keeps the downloaded source bytes on disk, so
                // reloads at other sizes reuse them.
                if (bannerUrls.size > 0) {
                    if (position < bannerUrls.size) {
                        bingImage.visibility = View.VISIBLE
                        Glide.with(context)
                            .load(bannerUrls[position])
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.place_holder_square)
                            .into(bingImage)
                    } else {
                        bingImage.visibility = View.GONE
                    }

                }
                // contentType picks the type icon for video, audio or ebook, ignoring case. Any
                // other value leaves the icon's current image unchanged.
                if (item?.contentType != null){
                    if (item.contentType.equals("video", ignoreCase = true)) {
                        typeIc.setImageResource(R.drawable.ic_trailer)
                    } else if (item.contentType.equals("audio", ignoreCase = true)) {
                        typeIc.setImageResource(R.drawable.fluent_headphones_sound_wave_32_regular)
                    } else if (item.contentType.equals("ebook", ignoreCase = true)) {
                        typeIc.setImageResource(R.drawable.majesticons_book_open_line)
                    }
                    // A PrefManager is built on each bind just to read the subscription flag. The
                    // flag is compared with the string "1", so any other stored value counts as
                    // not subscribed.
                    val prefManager = PrefManager(context)
                    // A PRIME package shows the lock icon on packageMode in both branches.
                    // Otherwise a paid item shows the prime icon unless the user is subscribed,
                    // and a non-paid item shows freeTag unless subscribed. Example: accessType
                    // "paid", packageMode "basic", not subscribed gives ic_prime_icon on
                    // packageMode, with freeTag hidden.
                    if (item.accessType != null && item.accessType.equals("paid", ignoreCase = true)) {
                        if (item.packageMode != null && item.packageMode.equals("PRIME", ignoreCase = true)) {
                            primeIc.visibility = View.VISIBLE
                            primeIc.setImageResource(R.drawable.ic_lock_24)
                        } else {
                            if (prefManager.getPrefData("user_subscribe") == "1") {
                                primeIc.visibility = View.GONE
                            } else {
                                primeIc.visibility = View.VISIBLE
                                primeIc.setImageResource(R.drawable.ic_prime_icon)
                            }
                        }
                        statIc.visibility = View.GONE
                    } else {
                        if (item.packageMode != null && item.packageMode.equals("PRIME", ignoreCase = true)) {
                            primeIc.visibility = View.VISIBLE
                            primeIc.setImageResource(R.drawable.ic_lock_24)
                        } else {
                            if (prefManager.getPrefData("user_subscribe") == "1") {
                                primeIc.visibility = View.GONE
                                statIc.visibility = View.GONE
                            } else {
                                // The free-tag image is loaded into packageMode but kept hidden;
                                // the marker the user sees is freeTag.
                                primeIc.setImageResource(R.drawable.ic_free_tag)
                                primeIc.visibility = View.GONE
                                statIc.visibility = View.VISIBLE
                            }
                        }
                    }

                }


                val thumbUrl: String?
                val thumb: String
                val shape1: String? = shape
                // The resolver gets group flag "1" only when groupInfo is set and isGroup is
                // non-blank and equals "1", ignoring case. Every other case passes "0", including
                // a null item, which still goes to the resolver.
                thumbUrl = if (item?.groupInfo != null) {
                    if (!item.isGroup.isNullOrBlank()) {
                        if (item.isGroup.equals("1", ignoreCase = true)) {
                            ImageUrlResolver.getThumbUrl(
                                item,
                                sectionType,
                                shape,
                                "1"
                            )
                        } else {
                            ImageUrlResolver.getThumbUrl(
                                item,
                                sectionType,
                                shape,
                                "0"
                            )
                        }
                    } else {
                        ImageUrlResolver.getThumbUrl(
                            item,
                            sectionType,
                            shape,
                            "0"
                        )
                    }
                } else {
                    ImageUrlResolver.getThumbUrl(
                        item,
                        sectionType,
                        shape,
                        "0"
                    )
                }
                // The placeholder follows the card's orientation: horizontal only for 16:9,
                // vertical for every other shape.
                val defImg: Int = if (shape1.equals("rectangle_16x9", ignoreCase = true)) {
                    R.drawable.place_holder_horizontal
                } else {
                    R.drawable.place_holder_vertical
                }
                // TextUtils.isEmpty rejects only empty strings. A URL made of spaces therefore
                // still reaches Glide here, unlike the isBlank checks in the other binders.
                if (thumbUrl != null && !TextUtils.isEmpty(thumbUrl)) {
                    thumb =
                        thumbUrl

                    Glide.with(imageView.context)
                        .load(thumb)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(defImg)
                        .into(imageView)
                } else imageView.setImageResource(
                    defImg
                )
                // Icons stay visible only for ad items
                val isAd = item?.isAd
                // This runs after the access-type rules, so for non-ad items it overrides whatever
                // those rules made visible. A null item, or a null isAd, counts as not an ad.
                if (isAd == null || isAd != 1) {
                    typeIc.visibility = View.GONE
                    primeIc.visibility = View.GONE
                    statIc.visibility = View.GONE
                }

                // The item is captured in a val so the listener reports this bind's item.
                // Rebinding the holder installs a new listener in place of the old one.
                val finalCatCntnItem: CatCntnItem? = item
                cardView.setOnClickListener { clickListener.onItemClick(finalCatCntnItem) }
            } else {
                // Other sections without banners reach here, matching the default-layout case that
                // onCreateViewHolder inflated for type 3.
                bindDefault(holder as DefaultViewHolder, position)
            }
        }
    }

    /**
     * Sizes a circle card to one column's width and lets its height follow the content. It then
     * sets the title text, loads the thumbnail with a square placeholder and installs the click
     * listener. Example: 1080 px at density 3 with columns "4" gives 1080 / 4 - 30 = 240 px wide.
     */
    fun bindCircle(holder: CircleViewHolder, position: Int) {
        val itemW = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
        // When columns is set, tablets first force "5" into the field and then divide by it. When
        // columns is null, the divisor is 3 even on a tablet, and the field stays null.
        val itemWidth: Int = if (columns != null) {
            if (context.resources.getBoolean(R.bool.isTablet)) {
                columns = "5"
            }
            // If the display lookup fails, the width is taken as 0.
            val width = try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
            width / columns!!.toInt() - itemW
        } else {
            val width = try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
            width / 3 - itemW
        }


        var item: CatCntnItem? = null
        if (items != null) {
            item = items!![position]
        }

        val cardView: LinearLayout = holder.card
        val tv: TextView = holder.genreName
        val catTitle: AppCompatTextView = holder.categoryTitle
        val imageView: ImageView = holder.thumbnail
        // The circle card's height follows its content.
        holder.card.layoutParams =
            RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        tv.text = item?.title
        val defImg: Int = R.drawable.place_holder_square
        // sectionType is the adapter's field, so this rename from "shows" to "default" lasts for
        // every later call. That includes getItemViewType, onBindViewHolder and the resolver calls
        // below.
        if (sectionType.equals("shows", ignoreCase = true)) {
            sectionType = "default"
        }
        val thumb: String
        val thumbUrl: String?
        thumbUrl = if (item != null) {
            if (item.groupInfo != null) {
                if (!item.isGroup.isNullOrBlank()) {
                    if (item.isGroup.equals("1", ignoreCase = true)) {
                        ImageUrlResolver.getThumbUrl(
                            item,
                            sectionType,
                            shape,
                            "1"
                        )
                    } else {
                        ImageUrlResolver.getThumbUrl(
                            item,
                            sectionType,
                            shape,
                            "0"
                        )
                    }
                } else {
                    ImageUrlResolver.getThumbUrl(
                        item,
                        sectionType,
                        shape,
                        "0"
                    )
                }
            } else {
                ImageUrlResolver.getThumbUrl(
                    item,
                    sectionType,
                    shape,
                    "0"
                )
            }
        } else {
            ImageUrlResolver.getThumbUrl(
                item,
                sectionType,
                shape,
                "0"
            )
        }
        // A null or blank URL sets the square placeholder directly instead of going through Glide.
        if (thumbUrl != null && !thumbUrl.isBlank()) {
            thumb =
                thumbUrl

            Glide.with(imageView.context)
                .load(thumb)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(defImg)
                .into(imageView)
        } else imageView.setImageResource(
            defImg
        )
        // categoryTitle shows the title only for genre sections. A shows section has already been
        // renamed by this point, so its categoryTitle is hidden too.
        if (sectionType.equals("genre", ignoreCase = true)) {
            catTitle.visibility = View.VISIBLE
            catTitle.text = item?.title
        } else {
            catTitle.visibility = View.GONE
        }

        // Taps on the circle card report this bind's item, or null when items is null.
        val finalCatCntnItem1: CatCntnItem? = item
        cardView.setOnClickListener { clickListener.onItemClick(finalCatCntnItem1) }
    }

    /**
     * Binds a square card whose height equals its width. Columns are matched as the strings "2" to
     * "5", and null or any other value divides by 3. Tablets are not forced to 5 here unless
     * another binder has already rewritten the field. Example: 1080 px at density 3 with columns
     * "2" gives 540 - 30 = 510 px square.
     */
    fun bindSquare(holder: app.home.HomeAdapter.SquareViewHolder, position: Int) {
        val itemW = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
        val itemWidth: Int
        itemWidth = if (columns.equals("2", ignoreCase = true)) {
            val width: Int
            width = try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
            width / 2 - itemW
        } else if (columns.equals("3", ignoreCase = true)) {
            val width = try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
            width / 3 - itemW
        } else if (columns.equals("4", ignoreCase = true)) {
            val width = try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
            width / 4 - itemW
        } else if (columns.equals("5", ignoreCase = true)) {
            val width = try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
            width / 5 - itemW
        } else {
            val width = try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                size.x
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                0
            }
            width / 3 - itemW
        }

        var item: CatCntnItem? = null
        if (items != null) {
            item = items!![position]
        }
        val cardView: CardView = holder.card
        val imageView: ImageView = holder.thumbnail
        val lockItem: ImageView = holder.statusIcon
        // The card gets equal width and height, so the layout's thumbnail fills a true square.
        holder.card.layoutParams =
            RecyclerView.LayoutParams(itemWidth, itemWidth)
        var status: String? = null
        if (item?.accessType != null) status = item.accessType
        if (status != null && status.length != 0) {
            if (item?.accessType.equals("paid", ignoreCase = true)) {
                lockItem.visibility = View.GONE
            } else {
                lockItem.visibility = View.GONE
            }
        }
        val defImg: Int = R.drawable.place_holder_square
        val thumbUrl: String?
        val thumb: String
        // Square thumbnails always ask ImageUrlResolver for the "default" section type, whatever
        // the adapter's sectionType. The group flag follows the usual isGroup rule, but here an
        // empty rather than blank value counts as absent.
        thumbUrl = if (item != null) {
            if (item.groupInfo != null) {
                if (!item.isGroup.isNullOrEmpty()) {
                    if (item.isGroup.equals("1", ignoreCase = true)) {
                        ImageUrlResolver.getThumbUrl(
                            item,
                            "default",
                            shape,
                            "1"
                        )
                    } else {
                        ImageUrlResolver.getThumbUrl(
                            item,
                            "default",
                            shape,
                            "0"
                        )
                    }
                } else {
                    ImageUrlResolver.getThumbUrl(
                        item,
                        "default",
                        shape,
                        "0"
                    )
                }
            } else {
                ImageUrlResolver.getThumbUrl(
                    item,
                    "default",
                    shape,
                    "0"
                )
            }
        } else {
            ImageUrlResolver.getThumbUrl(
                item,
                "default",
                shape,
                "0"
            )
        }
        // Without a URL, the placeholder drawable is itself loaded through Glide. Because Glide's
        // into() replaces the view's earlier request, a load still pending on a recycled ImageView
        // cannot overwrite it.
        if (thumbUrl != null && !thumbUrl.isBlank()) {
            thumb =
                thumbUrl
            Glide.with(imageView.context)
                .load(thumb)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(defImg)
                .into(imageView)
        } else Glide.with(imageView.context)
            .load(defImg)
            .placeholder(defImg)
            .into(imageView)
        if (!item?.accessType.isNullOrBlank()) {
            if (item?.accessType.equals(
                    "paid",
                    ignoreCase = true
                )
            ) {
                lockItem.visibility = View.GONE
            } else {
                lockItem.visibility = View.GONE
            }
        }
        // Taps on the square card report this bind's item.
        val finalCatCntnItem2: CatCntnItem? = item
        holder.card.setOnClickListener { clickListener.onItemClick(finalCatCntnItem2) }
    }

    /**
     * Binds a poster card: sizes it from the shape and column count, sets the type and access
     * icons, loads the thumbnail and installs the click listener. A blank columns is filled in as
     * 5 on tablets or 3 on phones. That value is stored in the field, so later binds in every
     * binder use it.
     */
    fun bindDefault(holder: DefaultViewHolder, position: Int) {
        val margin: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
        val margin4: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics).toInt()
        // cardWidth holds the card width, screenWidth the card height
        var screenWidth = 0
        var cardWidth = 0

        if (context.resources.getBoolean(R.bool.isTablet)) {
            if (columns.isNullOrBlank()) {
                columns = "5"
            }
        } else {
            if (columns.isNullOrBlank()) {
                columns = "3"
            }
        }
        // 16:9 cards subtract 20 dp per column; the other shapes subtract 15 dp. Example: 1080 px,
        // density 3, columns "3" gives 360 - 60 = 300 wide and 162 tall.
        if (shape.equals("rectangle_16x9", ignoreCase = true) && !columns.isNullOrBlank()) {
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cardWidth = (screenWidth / columns!!.toInt() - margin4)
            // 16:9 height: cardWidth / 16 * 9, truncating first. With cardWidth 330 that gives 180.
            screenWidth = cardWidth / 16 * 9
        } else if (shape.equals("vertical_9x16", ignoreCase = true)) {
            // If the display lookup fails, screenWidth stays 0 and the card is sized from 0.
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cardWidth = (screenWidth / columns!!.toInt() - margin)
            // 9:16 height: cardWidth / 9 * 16. With cardWidth 200 that gives 352.
            screenWidth = cardWidth / 9 * 16
        } else if (shape.equals("circle", ignoreCase = true)) {
            // Circle and square shapes here give a square card, with the height copied from the
            // width. Example: 1080 px, density 3, columns "4" gives 270 - 45 = 225 by 225.
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cardWidth = (screenWidth / columns!!.toInt() - margin)
            screenWidth = cardWidth
        } else if (shape.equals("square", ignoreCase = true)) {
            try {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                val size = Point()
                display.getSize(size)
                screenWidth = size.x
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cardWidth = (screenWidth / columns!!.toInt() - margin)
            screenWidth = cardWidth
        } else {
            // The ad banner section types skip sizing, leaving both values at 0, so their card
            // gets 0 by 0 layout params.
            if (!sectionType.equals("custom_ad_banner", ignoreCase = true) && !sectionType.equals("google_ad_banner", ignoreCase = true)) {
                if (!columns.isNullOrBlank()) {
                    try {
                        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        screenWidth = size.x
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    cardWidth = (screenWidth / columns!!.toInt() - margin)
                } else {
                    try {
                        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        val size = Point()
                        display.getSize(size)
                        screenWidth = size.x
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    cardWidth = screenWidth / 5 - margin
                }
                // Example: 1080 px, density 3, columns "3" gives 360 - 45 = 315 wide, and 315 / 9
                // * 16 = 560 tall.
                screenWidth = cardWidth / 9 * 16
            }
        }

        var item: CatCntnItem? = null
        if (items != null) {
            item = items!![position]
        }
        // Width is cardWidth and height is screenWidth. At this point screenWidth holds the derived
        // height, not the screen width.
        val layoutParams = RecyclerView.LayoutParams(cardWidth, screenWidth)

        // The right and bottom margins are 16 raw pixels, spacing the cards in both directions.
        layoutParams.setMargins(0, 0, 16, 16)

        val cardView: CardView = holder.card
        val imageView = holder.thumbnail
        val lockIc = holder.freeTag
        val typeIc = holder.contentType
        val primeIc = holder.packageMode
        val progressBar = holder.seekBar
        // The progress bar on this card is hidden on every bind.
        progressBar.visibility = View.GONE

        cardView.layoutParams = layoutParams
        // Same content-type and access-icon rules as the binge card: PRIME shows the lock icon,
        // paid items show the prime icon unless subscribed, and free items show freeTag unless
        // subscribed.
        if (item?.contentType != null){
            if (item.contentType.equals("video", ignoreCase = true)) {
                typeIc.setImageResource(R.drawable.ic_trailer)
            } else if (item.contentType.equals("audio", ignoreCase = true)) {
                typeIc.setImageResource(R.drawable.fluent_headphones_sound_wave_32_regular)
            } else if (item.contentType.equals("ebook", ignoreCase = true)) {
                typeIc.setImageResource(R.drawable.majesticons_book_open_line)
            }
            val prefManager = PrefManager(context)
            if (item.accessType != null && item.accessType.equals("paid", ignoreCase = true)) {
                if (item.packageMode != null && item.packageMode.equals("PRIME", ignoreCase = true)) {
                    primeIc.visibility = View.VISIBLE
                    primeIc.setImageResource(R.drawable.ic_lock_24)
                } else {
                    if (prefManager.getPrefData("user_subscribe") == "1") {
                        primeIc.visibility = View.GONE
                    } else {
                        primeIc.visibility = View.VISIBLE
                        primeIc.setImageResource(R.drawable.ic_prime_icon)
                    }
                }
                lockIc.visibility = View.GONE
            } else {
                if (item.packageMode != null && item.packageMode.equals("PRIME", ignoreCase = true)) {
                    primeIc.visibility = View.VISIBLE
                    primeIc.setImageResource(R.drawable.ic_lock_24)
                } else {
                    if (prefManager.getPrefData("user_subscribe") == "1") {
                        primeIc.visibility = View.GONE
                        lockIc.visibility = View.GONE
                    } else {
                        primeIc.setImageResource(R.drawable.ic_free_tag)
                        primeIc.visibility = View.GONE
                        lockIc.visibility = View.VISIBLE
                    }
                }
            }
        }

        val thumb: String
        // Group flag "1" only when groupInfo is set and isGroup is non-empty and equals "1",
        // ignoring case. Everything else, including a null item, sends "0".
        val thumbUrl: String?
        thumbUrl = if (item?.groupInfo != null && item.isGroup != null && !TextUtils.isEmpty(item.isGroup)) {
            if (item.isGroup!!.equals("1", ignoreCase = true)) {
                ImageUrlResolver.getThumbUrl(
                    item,
                    sectionType,
                    shape,
                    "1"
                )
            } else {
                ImageUrlResolver.getThumbUrl(
                    item,
                    sectionType,
                    shape,
                    "0"
                )
            }
        } else {
            ImageUrlResolver.getThumbUrl(
                item,
                sectionType,
                shape,
                "0"
            )
        }
        // Horizontal placeholder for 16:9 cards, vertical for all other shapes, the same rule the
        // binge card uses.
        val defImg: Int
        defImg = if (shape.equals("rectangle_16x9", ignoreCase = true)) {
            R.drawable.place_holder_horizontal
        } else {
            R.drawable.place_holder_vertical
        }
        // A null or blank URL sets the placeholder directly; otherwise Glide loads the URL with
        // that placeholder.
        if (thumbUrl != null && !thumbUrl.isBlank()) {
            thumb =
                thumbUrl
            Glide.with(imageView.context)
                .load(thumb)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(defImg)
                .into(imageView)
        } else imageView.setImageResource(
            defImg
        )
        // Ad items hide all three icons here. The binge card does the reverse and hides them for
        // non-ad items.
        if (item != null) {
            val isAd = item.isAd
            if (isAd != null && isAd == 1) {
                typeIc.visibility = View.GONE
                primeIc.visibility = View.GONE
                lockIc.visibility = View.GONE
            }
        }
        // Taps on the poster card report this bind's item, or null when items is null.
        val finalCatCntnItem: CatCntnItem? = item
        cardView.setOnClickListener { clickListener.onItemClick(finalCatCntnItem) }
    }


    /**
     * Holds the poster card's views, looked up once when the holder is created so that binds need
     * no further findViewById calls. bindDefault shows or hides the three icons by content type,
     * package and access.
     */
    inner class DefaultViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        val card: CardView
        val thumbnail: ImageView
        val contentType : AppCompatImageView
        val packageMode : AppCompatImageView
        val freeTag : AppCompatImageView
        val seekBar: ProgressBar
        init {
            card = view.findViewById(R.id.cardView)
            thumbnail = view.findViewById(R.id.video_thumbnail_iv)
            seekBar = view.findViewById(R.id.content_seek_bar)
            contentType = view.findViewById(R.id.contentType)
            packageMode = view.findViewById(R.id.packageMode)
            freeTag = view.findViewById(R.id.freeTag)
        }
    }

    /**
     * Views of the circle layout, which genre sections also use. Its card is a LinearLayout, not a
     * CardView. onBindViewHolder toggles genreName, and bindCircle toggles categoryTitle.
     */
    inner class CircleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: LinearLayout
        val genreName: TextView
        val thumbnail : ImageView
        val categoryTitle : AppCompatTextView
        init {
            card = view.findViewById(R.id.cardView)
            genreName = view.findViewById(R.id.genureNameTv)
            thumbnail = view.findViewById(R.id.video_thumbnail_iv)
            categoryTitle = view.findViewById(R.id.categoryTitle)
        }
    }

    /**
     * Views of the square layout. statusIcon is the lock view whose visibility bindSquare sets.
     */
    inner class SquareViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView
        val thumbnail : ImageView
        val statusIcon : ImageView
        init {
            card = view.findViewById(R.id.cardView)
            thumbnail = view.findViewById(R.id.video_thumbnail_iv)
            statusIcon = view.findViewById(R.id.contentStatusIc)
        }
    }


    /**
     * Views of the binge card: the same ids as the poster card plus bingeImage, which shows the
     * banner at the item's position.
     */
    inner class BingeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView
        val thumbnail : AppCompatImageView
        val seekBar: ProgressBar
        val bingeImage : AppCompatImageView
        val contentType : AppCompatImageView
        val packageMode : AppCompatImageView
        val freeTag : AppCompatImageView
        init {
            card = view.findViewById(R.id.cardView)
            thumbnail = view.findViewById(R.id.video_thumbnail_iv)
            seekBar = view.findViewById(R.id.content_seek_bar)
            bingeImage = view.findViewById(R.id.bingeImage)
            contentType = view.findViewById(R.id.contentType)
            packageMode = view.findViewById(R.id.packageMode)
            freeTag = view.findViewById(R.id.freeTag)
        }
    }


    /**
     * Holder for the ad banner layout, with no view references of its own. As a nested rather than
     * inner class, it holds no reference to the adapter.
     */
    class AdBannerViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
